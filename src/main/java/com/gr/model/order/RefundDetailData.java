/*
 * Holds a refund detail response as a BaseEntity subclass. Its data field nests a RefundData that
 * groups refund images, a LogisticDto with a ship name and number, a RefundInfo and a list of
 * RefundBean goods. Only getters are declared, so nothing in the shown code assigns these fields.
 */
package com.gr.model.order;

import com.gr.model.basic_entity.BaseEntity;
import java.io.Serializable;
import java.util.List;

public class RefundDetailData extends BaseEntity {
    private RefundData data;

    public RefundData getData() {
        return data;
    }

    public static class RefundData implements Serializable {
        private List<RefundImg> imgList;
        private LogisticDto logisticDto;
        private RefundInfo refundInfo;
        private List<RefundBean> goodsList;

        public List<RefundImg> getImgList() {
            return imgList;
        }

        public LogisticDto getLogisticDto() {
            return logisticDto;
        }

        public RefundInfo getRefundInfo() {
            return refundInfo;
        }

        public List<RefundBean> getGoodsList() {
            return goodsList;
        }
    }

    /**
     * Shipping name and number kept beside the refund; both stay null unless filled from outside
     * this class.
     */
    public static class LogisticDto implements Serializable {
        private String shipName;
        private String shipNo;

        public String getShipName() {
            return shipName;
        }

        public String getShipNo() {
            return shipNo;
        }
    }
}

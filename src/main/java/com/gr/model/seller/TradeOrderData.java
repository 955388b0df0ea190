/*
 * Wraps a list of DingdanBean orders two levels deep: getData() returns a TradeorderBean, null
 * until set, whose getList() returns the stored list reference unchanged.
 */
package com.gr.model.seller;

import com.gr.model.basic_entity.BaseEntity;
import com.gr.model.order.DingdanBean;

import java.util.List;

public class TradeOrderData extends BaseEntity {
    private TradeorderBean data;


    public TradeorderBean getData() {
        return data;
    }

    public void setData(TradeorderBean data) {
        this.data = data;
    }

    public static class TradeorderBean{
        private List<DingdanBean> list;

        public List<DingdanBean> getList() {
            return list;
        }

        public void setList(List<DingdanBean> list) {
            this.list = list;
        }
    }
}

/*
 * Holds a list of refund history entries, each with an order number, user name, process
 * description and creation time, all kept as Strings with no validation.
 */
package com.gr.model.seller;

import com.gr.model.basic_entity.BaseEntity;

import java.util.List;

public class RefundHisData extends BaseEntity {
    /**
     * Public, so code can assign it directly without setData. Either way it stays null until set,
     * and getData returns the same list reference.
     */
    public List<RefundHisBean> data;

    public List<RefundHisBean> getData() {
        return data;
    }

    public void setData(List<RefundHisBean> data) {
        this.data = data;
    }

    public static class RefundHisBean{
        private String orderNo;
        private String userName;
        private String procDesc;
        private String createTime;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getProcDesc() {
            return procDesc;
        }

        public void setProcDesc(String procDesc) {
            this.procDesc = procDesc;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }

}

/*
 * Mutable request bean for an after-sale application. Setters fill in the order number, refund id,
 * type, reason and remark, plus two string lists of images. Unlike RefundInfo, the refund type
 * here is a string rather than an int.
 */
package com.gr.model.order;

import java.util.List;

public class SaleServiceBean {
    private String orderNo;
    private String refundId;
    private String refundType;
    private String refundReasonId;
    private String refundReasonDesc;
    private String remark;
    /**
     * tempImgArray and imageArray are independent lists; setting one never touches the other.
     */
    private List<String> tempImgArray;
    private List<String> imageArray;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getRefundId() {
        return refundId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getRefundReasonId() {
        return refundReasonId;
    }

    public void setRefundReasonId(String refundReasonId) {
        this.refundReasonId = refundReasonId;
    }

    public String getRefundReasonDesc() {
        return refundReasonDesc;
    }

    public void setRefundReasonDesc(String refundReasonDesc) {
        this.refundReasonDesc = refundReasonDesc;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getTempImgArray() {
        return tempImgArray;
    }

    public void setTempImgArray(List<String> tempImgArray) {
        this.tempImgArray = tempImgArray;
    }

    /**
     * imageArray has a setter but no getter in this class, so the shown methods can only write it.
     */
    public void setImageArray(List<String> imageArray) {
        this.imageArray = imageArray;
    }
}

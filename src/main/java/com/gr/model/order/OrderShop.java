/*
 * Holds one payment that covers several orders, with summed amounts, the order list, refundable
 * goods and refund details. The amount totals are Strings while refundAmount and refundFee are
 * doubles, so arithmetic on the totals needs parsing first. Every field is plain mutable state
 * with no validation or derived values.
 */
package com.gr.model.order;

import com.gr.model.basic_entity.BaseEntity;

import java.util.List;

public class OrderShop extends BaseEntity {
    private String                           orderPayNo;
    private String                           sumPayAmount;
    private String                           sumOrderAmount;
    private String                           sumTotalFee;
    private double                           refundAmount;
    /**
     * Each DingdanBean in this list is one order under the shared orderPayNo; the list is null
     * until set.
     */
    private List<DingdanBean>                orderDtoList;
    /**
     * Goods offered for refund; null until setGoodsList is called.
     */
    private List<RefundBean>                 goodsList;
    /**
     * Held as a String, not a boolean, so callers compare against its text value.
     */
    private String                           isShowRefund;
    private String id;
    /**
     * As an int it reads 0 when never set, which is neither of the two listed types.
     */
    private int                           refundType;//申请类型 	1：仅退款 2：退货退款
    private double                            refundFee;//运费


    /**
     * Returns the same id field as getId(). There is no matching setter, so setId also changes
     * what this returns.
     */
    public String getOrderPayId() {
        return id;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public double getRefundFee() {
        return refundFee;
    }

    public void setRefundFee(double refundFee) {
        this.refundFee = refundFee;
    }

    public int getRefundType() {
        return refundType;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsShowRefund() {
        return isShowRefund;
    }

    public void setIsShowRefund(String isShowRefund) {
        this.isShowRefund = isShowRefund;
    }

    public List<RefundBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<RefundBean> goodsList) {
        this.goodsList = goodsList;
    }

    public String getOrderPayNo() {
        return orderPayNo;
    }

    public void setOrderPayNo(String orderPayNo) {
        this.orderPayNo = orderPayNo;
    }

    public String getSumPayAmount() {
        return sumPayAmount;
    }

    public void setSumPayAmount(String sumPayAmount) {
        this.sumPayAmount = sumPayAmount;
    }

    public String getSumOrderAmount() {
        return sumOrderAmount;
    }

    public void setSumOrderAmount(String sumOrderAmount) {
        this.sumOrderAmount = sumOrderAmount;
    }

    public String getSumTotalFee() {
        return sumTotalFee;
    }

    public void setSumTotalFee(String sumTotalFee) {
        this.sumTotalFee = sumTotalFee;
    }

    public List<DingdanBean> getOrderDtoList() {
        return orderDtoList;
    }

    public void setOrderDtoList(List<DingdanBean> orderDtoList) {
        this.orderDtoList = orderDtoList;
    }
}

/*
 * Read-only, serializable record of one refund: identifiers linking it to an order, a numeric type
 * code, amount and fee as doubles, and reason and remark text. With no setters or constructor,
 * each field keeps its Java default (null, 0 or 0.0) unless filled from outside the class.
 */
package com.gr.model.order;

import java.io.Serializable;

public class RefundInfo implements Serializable {
    private String id;
    private String refundNo;
    private String orderNo;
    private int refundType;
    private double refundAmount;
    private double refundFee;
    private String refundReasonId;
    private String refundReasonDesc;
    private String remark;

    public String getId() {
        return id;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getRefundType() {
        return refundType;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public double getRefundFee() {
        return refundFee;
    }

    public String getRefundReasonId() {
        return refundReasonId;
    }

    public String getRefundReasonDesc() {
        return refundReasonDesc;
    }

    public String getRemark() {
        return remark;
    }
}

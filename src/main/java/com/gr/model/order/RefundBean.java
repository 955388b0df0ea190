/*
 * Serializable, cloneable refund record holding goods and spec details as Strings, an int type, a
 * double refundAmount and a String refundFee; type, refundAmount and refundFee are the only fields
 * with setters.
 */
package com.gr.model.order;

import java.io.Serializable;

public class RefundBean implements Serializable, Cloneable {
    private int type;
    private String refundNo;
    private String refundStatus;
    private String goodsImg;
    private String goodsName;
    private String specValues;
    private String specCount;
    private String specModifyPrice;
    private String specSettlePrice;
    /**
     * refundAmount and refundFee are set separately, and nothing keeps the two in step.
     */
    private double refundAmount;
    private String refundFee;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getSpecValues() {
        return specValues;
    }

    public String getSpecCount() {
        return specCount;
    }

    public String getSpecModifyPrice() {
        return specModifyPrice;
    }

    public String getSpecSettlePrice() {
        return specSettlePrice;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundFee(String refundFee) {
        this.refundFee = refundFee;
    }

    /**
     * super.clone makes a shallow field copy, and every field is a primitive or an immutable
     * String, so setType on the copy leaves the original unchanged.
     */
    @Override
    public RefundBean clone() {
        try {
            return (RefundBean) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen because the class implements Cloneable; wrapping in AssertionError
            // lets clone declare no checked exception.
            throw new AssertionError(e);
        }
    }
}

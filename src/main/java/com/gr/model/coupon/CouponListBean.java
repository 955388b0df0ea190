/*
 * Holds one coupon row as plain strings plus a boolean selection flag; every text field, money
 * amounts and dates included, is stored unparsed, so callers must convert them themselves.
 */
package com.gr.model.coupon;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping a field changes it and makes previously serialized instances fail to deserialize.
 */
@SuppressWarnings("serial")
public class CouponListBean implements Serializable {
    private String id   ;
    private String ticCode   ;
    private String ticName   ;
    /**
     * Amounts are kept as Strings, so numeric comparison or arithmetic needs an explicit parse
     * that can fail on blank or malformed text.
     */
    private String ticMoney   ;
    private String ticLimit   ;
    private String ticLimitMoney   ;
    /**
     * Dates are Strings with no format enforced here; comparing them as text only matches time
     * order if every value uses the same zero-padded layout.
     */
    private String grantDate   ;
    private String ticEndDate   ;
    private String ticStartDate   ;
    private String ticRange   ;
    private String isUse   ;
    private String remarks ;
//新增一个checkbox状态字段
    private boolean choice = false;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTicCode() {
        return ticCode;
    }

    public void setTicCode(String ticCode) {
        this.ticCode = ticCode;
    }

    public String getTicName() {
        return ticName;
    }

    public void setTicName(String ticName) {
        this.ticName = ticName;
    }

    public String getTicMoney() {
        return ticMoney;
    }

    public void setTicMoney(String ticMoney) {
        this.ticMoney = ticMoney;
    }

    public String getTicLimit() {
        return ticLimit;
    }

    public void setTicLimit(String ticLimit) {
        this.ticLimit = ticLimit;
    }

    public String getTicLimitMoney() {
        return ticLimitMoney;
    }

    public void setTicLimitMoney(String ticLimitMoney) {
        this.ticLimitMoney = ticLimitMoney;
    }

    public String getGrantDate() {
        return grantDate;
    }

    public void setGrantDate(String grantDate) {
        this.grantDate = grantDate;
    }

    public String getTicEndDate() {
        return ticEndDate;
    }

    public void setTicEndDate(String ticEndDate) {
        this.ticEndDate = ticEndDate;
    }

    public String getTicStartDate() {
        return ticStartDate;
    }

    public void setTicStartDate(String ticStartDate) {
        this.ticStartDate = ticStartDate;
    }

    public String getTicRange() {
        return ticRange;
    }

    public void setTicRange(String ticRange) {
        this.ticRange = ticRange;
    }

    public String getIsUse() {
        return isUse;
    }

    public void setIsUse(String isUse) {
        this.isUse = isUse;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }
}

/*
 * Holds the parameters of one payment request and its result: trade and transaction numbers, trade
 * type, prepay id, a code URL, two zfb-prefixed payloads, and signing values such as nonce,
 * timestamp, signature and its type. Unlike the other models, it does not extend BaseEntity. Every
 * field is a String with a plain setter and getter that store and return values unchanged.
 */
package com.gr.model.pay;

public class PayInfo {
    /**
     * Every field starts as null, and nothing here checks that the signing fields belong to the
     * same request, so keeping them consistent falls to whoever fills the object.
     */
    private String outTradeNo;
    private String transactionId;
    private String tradeType;
    private String prepayId;
    private String codeUrl;
    private String zfbPayHtml;
    private String zfbPayAppSDK;
    private String nonceStr;
    /**
     * A String rather than a number, so it is kept as text with no unit or conversion applied
     * here.
     */
    private String timeStamp;
    /**
     * Only stored; no signature is computed or verified in this class.
     */
    private String paySign;
    private String signType;
    private String appid;
    private String partnerid;


    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setCodeUrl(String codeUrl) {
        this.codeUrl = codeUrl;
    }

    public String getCodeUrl() {
        return codeUrl;
    }

    public void setZfbPayHtml(String zfbPayHtml) {
        this.zfbPayHtml = zfbPayHtml;
    }

    public String getZfbPayHtml() {
        return zfbPayHtml;
    }

    public void setZfbPayAppSDK(String zfbPayAppSDK) {
        this.zfbPayAppSDK = zfbPayAppSDK;
    }

    public String getZfbPayAppSDK() {
        return zfbPayAppSDK;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }

    public String getPaySign() {
        return paySign;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getSignType() {
        return signType;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getAppid() {
        return appid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPartnerid() {
        return partnerid;
    }
}

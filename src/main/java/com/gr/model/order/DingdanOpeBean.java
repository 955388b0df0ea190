/*
 * Carries one order record as a flat set of mutable properties: order-level values such as number,
 * status, shop, amounts and flags, then fields prefixed item_ for one line item and spec_ for one
 * specification entry, all reached through plain getter and setter pairs with no logic between
 * them. Almost every value, money and flags included, is held as a String, so callers parse before
 * doing arithmetic and decide for themselves what null or an empty string means. Only type and
 * invId are int, and only item_goodsFee and item_goodsModifyFee are double; these four never read
 * as null and start at 0 or 0.0. Each method reads or writes exactly one field, so setters may be
 * called in any order and none depends on another having run first.
 */
package com.gr.model.order;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the runtime derives one from the
 * class's shape; adding, removing or retyping a field changes it, and an instance written before
 * such a change then fails to read back. Any field added must itself be serializable or marked
 * transient, or writing the object throws NotSerializableException.
 */
public class DingdanOpeBean implements Serializable {


    //订单编号
    private String orderNo;
    private String goodsUnit;
    //订单状态
    private String status;

    private String id;

    /**
     * shopId is a String here, while ShopOrder, OrderCartDtos and GoodsShopFeeDtoList in this
     * package hold shopId as an int, so copying between them needs Integer.parseInt, which throws
     * on null or "".
     */
    private String shopId;
    /**
     * discountAmount, payAmount and the other amount and fee fields below are Strings;
     * Double.parseDouble throws NullPointerException on an unset one and NumberFormatException on
     * "", so check both before parsing.
     */
    private String discountAmount;
    private String payAmount;
    private String orderPayNo;
    private String orderCancel;
    /**
     * isClear and the other is-prefixed flags are Strings, not booleans: an unset flag reads as
     * null, and the class fixes no set of allowed values, so compare against exactly what the
     * producer writes.
     */
    private String isClear;
    private String sumPayAmount;
    private String sumTotalFee;
    private String shipTotalFee;
    private String shipTotalFeeM;
    private String shopName;
    private String payTime;
    // 订单支付id
    private String orderPayId;
    private String orderAmount;
    private String isDelete;
    // 是否有申请售后权限
    private String isShowRefund;
    //规格商品id
    private String specGoodsId;
    //是否评价
    private String isEval;
    private String sumOrderAmount;
    private String setOrderAmount;
    private String setShipAmount;
    private String supRemark;
    private String isInvoice;
    /**
     * invId is an int, so an order with no invoice id reads 0 rather than null, and an explicit 0
     * cannot be told apart from an unset one; ShopOrder and OrderCartDtos keep invId as a String.
     */
    private int invId;
    private String goodsCountBottom;
    private String refundType;

    private String supplerUserId;

    /**
     * type starts at 0 when never set, and the class attaches no meaning to any of its values.
     */
    private int type;

    /**
     * orderAddressDto and orderPayDto are held as text rather than nested objects, so any
     * structure inside them is left for the caller to parse.
     */
    private String orderAddressDto;
    private String orderPayDto;

    //    item
    private String item_id;
    private String item_orderNo;
    private String item_shopId;
    private String item_goodsId;
    private String item_goodsCate;
    private String item_goodsName;
    private String item_goodsCode;
    private String item_goodsImg;
    private String item_goodsCount;
    /**
     * item_goodsFee and item_goodsModifyFee start at 0.0, so an unset fee and a free item look the
     * same; being binary doubles, sums such as 0.1 + 0.2 come out as 0.30000000000000004, so round
     * before display or comparison.
     */
    private double item_goodsFee;
    private double item_goodsModifyFee;
    private String item_spec_id;

//    spec
    private String spec_orderNo;
    private String spec_specGoodsCode;
    private String spec_specValues;
    private String spec_specSellengPrice;
    private String spec_specCount;
    private String spec_goodsModifyPrice;
    private String spec_goodsSettPrice;
    private String spec_specType;
    private String spec_refundNo;
    private String spec_isRefund;
    private String spec_isEval;




    public String getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public String getOrderPayId() {
        return orderPayId;
    }

    public void setOrderPayId(String orderPayId) {
        this.orderPayId = orderPayId;
    }

    public String getIsShowRefund() {
        return isShowRefund;
    }

    public void setIsShowRefund(String isShowRefund) {
        this.isShowRefund = isShowRefund;
    }

    public String getSpecGoodsId() {
        return specGoodsId;
    }

    public void setSpecGoodsId(String specGoodsId) {
        this.specGoodsId = specGoodsId;
    }

    public String getIsEval() {
        return isEval;
    }

    public void setIsEval(String isEval) {
        this.isEval = isEval;
    }

    public String getSupplerUserId() {
        return supplerUserId;
    }

    public void setSupplerUserId(String supplerUserId) {
        this.supplerUserId = supplerUserId;
    }

    /**
     * Returns 0 until setType has been called.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGoodsCountBottom() {
        return goodsCountBottom;
    }

    public void setGoodsCountBottom(String goodsCountBottom) {
        this.goodsCountBottom = goodsCountBottom;
    }

    /**
     * Accessor names keep the underscore, so reflection-based bean tools see properties named
     * item_id, item_goodsFee, spec_orderNo and so on, and any mapping by name must use those exact
     * forms.
     */
    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getItem_orderNo() {
        return item_orderNo;
    }

    public void setItem_orderNo(String item_orderNo) {
        this.item_orderNo = item_orderNo;
    }

    public String getItem_shopId() {
        return item_shopId;
    }

    public void setItem_shopId(String item_shopId) {
        this.item_shopId = item_shopId;
    }

    public String getItem_goodsId() {
        return item_goodsId;
    }

    public void setItem_goodsId(String item_goodsId) {
        this.item_goodsId = item_goodsId;
    }

    public String getItem_goodsCate() {
        return item_goodsCate;
    }

    public void setItem_goodsCate(String item_goodsCate) {
        this.item_goodsCate = item_goodsCate;
    }

    public String getItem_goodsName() {
        return item_goodsName;
    }

    public void setItem_goodsName(String item_goodsName) {
        this.item_goodsName = item_goodsName;
    }

    public String getItem_goodsCode() {
        return item_goodsCode;
    }

    public void setItem_goodsCode(String item_goodsCode) {
        this.item_goodsCode = item_goodsCode;
    }

    public String getItem_goodsImg() {
        return item_goodsImg;
    }

    public void setItem_goodsImg(String item_goodsImg) {
        this.item_goodsImg = item_goodsImg;
    }

    public String getItem_goodsCount() {
        return item_goodsCount;
    }

    public void setItem_goodsCount(String item_goodsCount) {
        this.item_goodsCount = item_goodsCount;
    }

    /**
     * Returns 0.0 until setItem_goodsFee has been called.
     */
    public double getItem_goodsFee() {
        return item_goodsFee;
    }

    public void setItem_goodsFee(double item_goodsFee) {
        this.item_goodsFee = item_goodsFee;
    }

    public double getItem_goodsModifyFee() {
        return item_goodsModifyFee;
    }

    public void setItem_goodsModifyFee(double item_goodsModifyFee) {
        this.item_goodsModifyFee = item_goodsModifyFee;
    }

    public String getItem_spec_id() {
        return item_spec_id;
    }

    public void setItem_spec_id(String item_spec_id) {
        this.item_spec_id = item_spec_id;
    }

    public String getSpec_orderNo() {
        return spec_orderNo;
    }

    public void setSpec_orderNo(String spec_orderNo) {
        this.spec_orderNo = spec_orderNo;
    }

    public String getSpec_specGoodsCode() {
        return spec_specGoodsCode;
    }

    public void setSpec_specGoodsCode(String spec_specGoodsCode) {
        this.spec_specGoodsCode = spec_specGoodsCode;
    }

    public String getSpec_specValues() {
        return spec_specValues;
    }

    public void setSpec_specValues(String spec_specValues) {
        this.spec_specValues = spec_specValues;
    }

    public String getSpec_specSellengPrice() {
        return spec_specSellengPrice;
    }

    public void setSpec_specSellengPrice(String spec_specSellengPrice) {
        this.spec_specSellengPrice = spec_specSellengPrice;
    }

    public String getSpec_specCount() {
        return spec_specCount;
    }

    public void setSpec_specCount(String spec_specCount) {
        this.spec_specCount = spec_specCount;
    }

    public String getSpec_goodsModifyPrice() {
        return spec_goodsModifyPrice;
    }

    public void setSpec_goodsModifyPrice(String spec_goodsModifyPrice) {
        this.spec_goodsModifyPrice = spec_goodsModifyPrice;
    }

    public String getSpec_goodsSettPrice() {
        return spec_goodsSettPrice;
    }

    public void setSpec_goodsSettPrice(String spec_goodsSettPrice) {
        this.spec_goodsSettPrice = spec_goodsSettPrice;
    }

    public String getSpec_specType() {
        return spec_specType;
    }

    public void setSpec_specType(String spec_specType) {
        this.spec_specType = spec_specType;
    }

    public String getSpec_refundNo() {
        return spec_refundNo;
    }

    public void setSpec_refundNo(String spec_refundNo) {
        this.spec_refundNo = spec_refundNo;
    }

    public String getSpec_isRefund() {
        return spec_isRefund;
    }

    public void setSpec_isRefund(String spec_isRefund) {
        this.spec_isRefund = spec_isRefund;
    }

    public String getSpec_isEval() {
        return spec_isEval;
    }

    public void setSpec_isEval(String spec_isEval) {
        this.spec_isEval = spec_isEval;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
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

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setOrderPayNo(String orderPayNo) {
        this.orderPayNo = orderPayNo;
    }

    public String getOrderPayNo() {
        return orderPayNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayTime() {
        return payTime;
    }

    /**
     * payStatus is declared after its accessors; Java resolves field names across the whole class
     * body, so this position has no effect on setPayStatus or getPayStatus.
     */
    private String payStatus;

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getSetOrderAmount() {
        return setOrderAmount;
    }

    public void setSetOrderAmount(String setOrderAmount) {
        this.setOrderAmount = setOrderAmount;
    }

    public String getShipTotalFee() {
        return shipTotalFee;
    }

    public void setShipTotalFee(String shipTotalFee) {
        this.shipTotalFee = shipTotalFee;
    }

    public String getShipTotalFeeM() {
        return shipTotalFeeM;
    }

    public void setShipTotalFeeM(String shipTotalFeeM) {
        this.shipTotalFeeM = shipTotalFeeM;
    }

    public String getSetShipAmount() {
        return setShipAmount;
    }

    public void setSetShipAmount(String setShipAmount) {
        this.setShipAmount = setShipAmount;
    }

    public void setSupRemark(String supRemark) {
        this.supRemark = supRemark;
    }

    public String getSupRemark() {
        return supRemark;
    }

    public void setIsInvoice(String isInvoice) {
        this.isInvoice = isInvoice;
    }

    public String getIsInvoice() {
        return isInvoice;
    }

    public void setInvId(int invId) {
        this.invId = invId;
    }

    /**
     * Returns 0 until setInvId has been called, which is the same value an explicit 0 gives.
     */
    public int getInvId() {
        return invId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setOrderCancel(String orderCancel) {
        this.orderCancel = orderCancel;
    }

    public String getOrderCancel() {
        return orderCancel;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setIsClear(String isClear) {
        this.isClear = isClear;
    }

    public String getIsClear() {
        return isClear;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public void setOrderAddressDto(String orderAddressDto) {
        this.orderAddressDto = orderAddressDto;
    }

    public String getOrderAddressDto() {
        return orderAddressDto;
    }

    public void setOrderPayDto(String orderPayDto) {
        this.orderPayDto = orderPayDto;
    }

    public String getOrderPayDto() {
        return orderPayDto;
    }


}

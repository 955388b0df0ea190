/*
 * One cart line: the product and spec ids, display text, spec price, shop name, counts and state
 * flags. Only goodsCount and checked have setters, so they are the only values this class lets
 * callers change after the object is filled.
 */
package com.gr.model.shopcar;

public class CartItem {
    private String id;
    private String goodsId;
    private String specGoodsId;
    private String goodsName;
    private String goodsUnit;
    private String defaultImg;
    private String specValues;
    /**
     * The spec price is text, so totals built from it need parsing.
     */
    private String specSellingPrice;
    private String shopName;
    /**
     * This is the line's quantity, writable through setGoodsCount. Nothing here checks it against
     * limitNumber or specGoodsStock, so any bound must be enforced by the caller.
     */
    private int goodsCount;
    private int salesNumber;
    private int limitNumber;
    private int specGoodsStock;
    /**
     * These three flags are ints whose meanings are not defined here. Each reads 0 when unset.
     */
    private int isOnSale;
    private int isSellOut;
    private int status;
    /**
     * Selection state has a default of false and can be changed through setChecked independently
     * of every other field.
     */
    private boolean checked;

    public String getId() {
        return id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getSpecGoodsId() {
        return specGoodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public String getDefaultImg() {
        return defaultImg;
    }

    public String getSpecValues() {
        return specValues;
    }

    public String getSpecSellingPrice() {
        return specSellingPrice;
    }

    public String getShopName() {
        return shopName;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public int getSalesNumber() {
        return salesNumber;
    }

    public int getLimitNumber() {
        return limitNumber;
    }

    public int getSpecGoodsStock() {
        return specGoodsStock;
    }

    public int getIsOnSale() {
        return isOnSale;
    }

    public int getIsSellOut() {
        return isSellOut;
    }

    public int getStatus() {
        return status;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

/*
 * Mutable purchase selection: store id, goods id, skuId and quantity, plus the chosen
 * ProductDetailData.SpecAttrAll.
 */
package com.gr.model.product_entity;

public class BuyGoodsBean {
    private ProductDetailData.SpecAttrAll specAttrAll;
    private int store_id;
    private String goodsId;
    private String skuId;
    private int num;

    /**
     * specAttrAll is write-only in this class: the setter stores the reference and no getter reads
     * it back.
     */
    public void setSpecAttrAll(ProductDetailData.SpecAttrAll specAttrAll) {
        this.specAttrAll = specAttrAll;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}

/*
 * Groups cart lines under one shop, with the shop's id, name, icon, a float subtotal and a checked
 * flag. Every field is set through a setter.
 */
package com.gr.model.shopcar;

import java.util.List;

public class CartShop {
    private String shopId;
    private String shopName;
    private String shopIcon;
    /**
     * The subtotal is only written here and has no getter, so nothing in this class reads or
     * recomputes it from products.
     */
    private float subTotle;
    private boolean checked;
    /**
     * setProducts keeps the given list reference rather than copying it, so later changes to that
     * list show through getProducts.
     */
    private List<CartItem> products;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopIcon(String shopIcon) {
        this.shopIcon = shopIcon;
    }

    public void setSubTotle(float subTotle) {
        this.subTotle = subTotle;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<CartItem> getProducts() {
        return products;
    }

    public void setProducts(List<CartItem> products) {
        this.products = products;
    }
}

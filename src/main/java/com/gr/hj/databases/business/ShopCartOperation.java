/*
 * Keeps a CartHistory as JSON under the key product, holding an ordered list of product id
 * strings. Each mutator reads through getProductHistory, which never yields a null bean or null
 * list. It then edits the list and writes the whole bean back with setProductHistory. Empty or
 * null ids are ignored by add and remove.
 */
package com.gr.hj.databases.business;

import android.text.TextUtils;

import com.gr.hj.app_manager.ApplicationHelper;
import com.gr.hj.databases.base_logic.BasePrefDao;
import com.gr.hj.network_helper.GsonUtils;
import com.gr.model.common_entity.CartHistory;
import com.gr.utils.ext.AppTools;

import java.util.ArrayList;
import java.util.List;

/***
 * 购物车的缓存
 */
public class ShopCartOperation extends BasePrefDao<CartHistory> {

    private final static String CACHE_NAME = "cache_shop_cart";

    public ShopCartOperation() {
        super(CACHE_NAME, AppTools.getVersionCode(ApplicationHelper.getInstance().getContext()), CartHistory.class);
    }

    public void setProductHistory(CartHistory productBean) {
        setCacheWithKey("product", GsonUtils.parseToString(productBean));
    }

    public CartHistory getProductHistory() {
        CartHistory carBean;
        // A null read becomes a blank bean, and a null list becomes an empty one, so callers can
        // edit the list directly.
        if (getFromCacheWithKey("product") == null) {
            carBean = new CartHistory();
        } else {
            carBean = getFromCacheWithKey("product");
        }
        if (carBean.getHistoryList() == null) {
            carBean.setHistoryList(new ArrayList<String>());
        }
        return carBean;
    }

    public void addProductId(String productId) {
        if (TextUtils.isEmpty(productId)) return;
        CartHistory carBean = getProductHistory();
        List<String> ids = carBean.getHistoryList();
        // Remove-then-add keeps ids unique and moves an existing id to the end. For example, with
        // [a, b, c], adding a gives [b, c, a].
        ids.remove(productId);
        ids.add(productId);
        setProductHistory(carBean);
    }

    public void removeProductId(String productId) {
        if (TextUtils.isEmpty(productId)) return;
        CartHistory carBean = getProductHistory();
        List<String> ids = carBean.getHistoryList();
        // List.remove(Object) drops only the first match. An absent id leaves the list unchanged
        // but still triggers a write.
        ids.remove(productId);
        setProductHistory(carBean);
    }

    public void clearProducts() {
        CartHistory carBean = getProductHistory();
        // Keeps the bean's other fields and replaces only the list with an empty one.
        carBean.setHistoryList(new ArrayList<String>());
        setProductHistory(carBean);
    }

}

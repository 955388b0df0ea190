package com.gr.hj.module.shopping_car.db;

import java.util.List;

/**
 * Access to ShoppingCarGoods rows. Goods-level lookups, updates and deletes are keyed on the skuID
 * and goodID pair.
 */
public interface ShoppingCarGoodsDao {

    List<ShoppingCarGoods> getAllShoppingCarGoods();

    List<ShoppingCarGoods> findShoppingCarGoods(String skuID, String goodID);

    void updateShoppingCar(ShoppingCarGoods... car);

    void deleteShoppingCar(ShoppingCarGoods... car);

    void deleteGoods(String skuID, String goodID);

    void deleteAllShoppingCar();

    void updateGoods(String skuID, String goodID,String num);

    void insertShoppingCar(ShoppingCarGoods... car);
}

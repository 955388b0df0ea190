package com.gr.hj.module.shopping_car.db;

import java.util.List;

/**
 * Access to ShoppingCarGoods rows. Goods-level lookups, updates and deletes are keyed on the goodID
 * and skuID pair, goods id first.
 */
public interface ShoppingCarGoodsDao {

    List<ShoppingCarGoods> getAllShoppingCarGoods();

    List<ShoppingCarGoods> findShoppingCarGoods(String goodID, String skuID);

    void updateShoppingCar(ShoppingCarGoods... car);

    void deleteShoppingCar(ShoppingCarGoods... car);

    void deleteGoods(String goodID, String skuID);

    void deleteAllShoppingCar();

    void updateGoods(String goodID, String skuID,String num);

    void insertShoppingCar(ShoppingCarGoods... car);
}

/*
 * Declares the shopping cart database and its single DAO accessor.
 */
package com.gr.hj.module.shopping_car.db;

import androidx.room.RoomDatabase;

public abstract class ShoppingCarDatabase extends RoomDatabase {
    public abstract ShoppingCarGoodsDao getShoppingCarDao();
}

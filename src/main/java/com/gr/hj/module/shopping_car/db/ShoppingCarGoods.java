/*
 * Room entity for one cart line. Room reads and writes the private fields through these getters
 * and setters, and stores them under the @ColumnInfo names rather than the field names.
 */
package com.gr.hj.module.shopping_car.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One goods line of the local cart: table ShoppingCarGoods (id, goodID, skuID, num).
 */
@Entity(tableName = "ShoppingCarGoods")
public class ShoppingCarGoods {
    /**
     * With autoGenerate, Room assigns the id on insert when it is 0, so new lines are built
     * without setting it.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int id;
    @ColumnInfo(name = "goodID")
    private String good_id;
    @ColumnInfo(name = "skuID")
    private String sku_id;
    /**
     * Quantity of this goods and sku pair.
     */
    @ColumnInfo(name = "num")
    private int num;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGood_id() {
        return good_id;
    }

    public void setGood_id(String good_id) {
        this.good_id = good_id;
    }

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}

/*
 * BaseEntity subclass with an empty nested Product class and no fields of its own.
 */
package com.gr.model.product_entity;

import com.gr.model.basic_entity.BaseEntity;

public class GoodsCollectData extends BaseEntity {

    public static class Product {
    }
}

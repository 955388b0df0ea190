/*
 * Pair of a category code and name; LeftTypeListBean carries a list of these.
 */
package com.gr.model.category_entity;

public class CategoryBean {
    private String catCode;
    private String catName;

    public String getCatCode() {
        return catCode;
    }

    public String getCatName() {
        return catName;
    }
}

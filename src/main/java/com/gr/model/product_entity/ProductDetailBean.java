/*
 * BaseEntity subclass that only nests GoodsAttrList, an attribute name paired with its values held
 * as one string.
 */
package com.gr.model.product_entity;

import com.gr.model.basic_entity.BaseEntity;

public class ProductDetailBean extends BaseEntity {

    public static class GoodsAttrList {
        private String attributeName;
        private String attributeValues;

        public String getAttributeName() {
            return attributeName;
        }

        public String getAttributeValues() {
            return attributeValues;
        }
    }
}

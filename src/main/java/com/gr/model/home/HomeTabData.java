/*
 * Declares no fields of its own; the nested HomeTabBean holds a type title string and a subtitle
 * string.
 */
package com.gr.model.home;

import com.gr.model.basic_entity.BaseEntity;

public class HomeTabData extends BaseEntity {

    public static class HomeTabBean {
        private String typeTitle;
        private String subTitle;

        public String getTypeTitle() {
            return typeTitle;
        }

        public String getSubTitle() {
            return subTitle;
        }
    }
}

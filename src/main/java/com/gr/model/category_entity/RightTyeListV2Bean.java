/*
 * Response of second-level categories. Each has a name and a list of leaf categories with a code,
 * a name and an image.
 */
package com.gr.model.category_entity;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class RightTyeListV2Bean extends BaseEntity {
    private List<SencondCategoryBean> data;

    public List<SencondCategoryBean> getData() {
        return data;
    }

    public static class SencondCategoryBean {
        private String catName;
        /**
         * The leaf categories that belong under this second-level name.
         */
        private List<RightTypeBean> childCategoryDtoList;

        public String getCatName() {
            return catName;
        }

        public List<RightTypeBean> getChildCategoryDtoList() {
            return childCategoryDtoList;
        }
    }

    public static class RightTypeBean {
        private String catCode;
        private String catName;
        private String catImg;

        public String getCatCode() {
            return catCode;
        }

        public String getCatName() {
            return catName;
        }

        public String getCatImg() {
            return catImg;
        }

        /**
         * catImg is the only field with a setter, so the image can be replaced after loading.
         */
        public void setCatImg(String catImg) {
            this.catImg = catImg;
        }
    }
}

/*
 * Response wrapper that carries an image captcha under data, beside the BaseEntity fields.
 */
package com.gr.model.common_entity;

import com.gr.model.basic_entity.BaseEntity;

/**
 * @desc 图形验证码Bean
 */

public class ImgCodeBean extends BaseEntity {

    /**
     * Null until set, so callers must check it before reading image or codekey.
     */
    private ImgCode data;

    public ImgCode getData() {
        return data;
    }

    public void setData(ImgCode data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer ImgCodeBean instance.
     */
    public static class ImgCode {

        private String image; //验证图片base64字符串
        private String codekey; //验证key

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getCodekey() {
            return codekey;
        }

        public void setCodekey(String codekey) {
            this.codekey = codekey;
        }
    }
}

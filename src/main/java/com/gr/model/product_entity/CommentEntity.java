/*
 * Models a paged comment response: a BaseEntity whose data is a CommentInfo. CommentInfo holds
 * totalNum as a string and a list of CommentItemBean entries, each with user name, content, a
 * satisfiedPoint string, creation time and image URLs.
 */
package com.gr.model.product_entity;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class CommentEntity extends BaseEntity {
    private CommentInfo data;

    public CommentInfo getData() {
        return data;
    }

    public static class CommentInfo {
        private String totalNum;
        private List<CommentItemBean> list;

        public String getTotalNum() {
            return totalNum;
        }

        public List<CommentItemBean> getList() {
            return list;
        }

        /**
         * Score and time are strings, so sorting or averaging them needs parsing first. images
         * stays null when not filled.
         */
        public static class CommentItemBean {
            private String userName;
            private String content;
            private String satisfiedPoint;
            private String createTime;
            private List<String> images;

            public String getUserName() {
                return userName;
            }

            public String getContent() {
                return content;
            }

            public String getSatisfiedPoint() {
                return satisfiedPoint;
            }

            public String getCreateTime() {
                return createTime;
            }

            public List<String> getImages() {
                return images;
            }
        }
    }
}

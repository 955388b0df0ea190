/*
 * Holds a NoticeList whose items are ProperNotice records, reached through getData().getItems().
 * Each record adds an id and a string is_read flag to the fields of ProperNoticeBean.ProperNotice.
 */
package com.gr.model.common_entity;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class ProperNoticeListBean extends BaseEntity {
    private NoticeList data;

    public NoticeList getData() {
        return data;
    }

    public static class NoticeList {
        private List<ProperNotice> items;

        public List<ProperNotice> getItems() {
            return items;
        }
    }

    public static class ProperNotice {
        private String id;
        private String title;
        private String content;
        private String issue_at;
        /**
         * This is a string rather than a boolean, so read state is judged by comparing its text.
         */
        private String is_read;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getIssue_at() {
            return issue_at;
        }

        public String getIs_read() {
            return is_read;
        }
    }
}

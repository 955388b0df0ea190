/*
 * Wraps a single ProperNotice holding title, content and issue time strings.
 */
package com.gr.model.common_entity;

import com.gr.model.basic_entity.BaseEntity;

public class ProperNoticeBean extends BaseEntity {
    private ProperNotice data;

    public ProperNotice getData() {
        return data;
    }

    /**
     * This is a separate type from ProperNoticeListBean.ProperNotice, which adds id and is_read.
     */
    public static class ProperNotice {
        private String title;
        private String content;
        private String issue_at;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getIssue_at() {
            return issue_at;
        }
    }
}

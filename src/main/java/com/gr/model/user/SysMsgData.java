/*
 * Holds a list of system messages: data is a MsgList whose list holds SysMsgItem entries.
 * MsgDetailData reuses SysMsgItem for a single message.
 */
package com.gr.model.user;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class SysMsgData extends BaseEntity {
    private MsgList data;

    public MsgList getData() {
        return data;
    }

    public static class MsgList {
        private List<SysMsgItem> list;

        public List<SysMsgItem> getList() {
            return list;
        }
    }

    public static class SysMsgItem {
        private String id;
        private String title;
        private String contents;
        private String createTime;
        /**
         * status and mark are the only mutable fields of an item, so marking a message is done by
         * changing them on the existing object.
         */
        private String status;
        private String mark;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContents() {
            return contents;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }
    }
}

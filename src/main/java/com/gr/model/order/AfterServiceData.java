/*
 * Holds a list of after-sale refund and appeal records under two levels of wrapping: data holds an
 * AfterServiceDataData, whose list holds AfterServiceBean items. Each item stores order and refund
 * numbers, the appeal user fields, the audit outcome and up to three image strings. No method
 * filters, sorts or checks anything, and every accessor reads or writes one field. AppealData
 * reuses AfterServiceBean for a single record.
 */
package com.gr.model.order;

import com.gr.model.basic_entity.BaseEntity;

import java.util.List;

public class AfterServiceData extends BaseEntity {
    /**
     * Package access and null until set; reaching the items needs both getData() and getList() to
     * be non-null.
     */
    AfterServiceDataData data;

    public AfterServiceDataData getData() {
        return data;
    }

    public void setData(AfterServiceDataData data) {
        this.data = data;
    }

    public static class AfterServiceDataData {
        /**
         * getList returns this same reference, so changes made through it change the stored list;
         * the list may be empty or null.
         */
        List<AfterServiceBean> list;

        public List<AfterServiceBean> getList() {
            return list;
        }

        public void setList(List<AfterServiceBean> list) {
            this.list = list;
        }
    }

    /**
     * Field declarations are interleaved with their accessors, so search by name rather than by
     * position when adding fields.
     */
    public static class AfterServiceBean {

        private String id;

        /**
         * Times are stored as unparsed strings, so ordering or comparing them depends on their
         * text format.
         */
        private String auditTime;
        private String createTime;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        private String refundNo;

        public void setRefundNo(String refundNo) {
            this.refundNo = refundNo;
        }

        public String getRefundNo() {
            return refundNo;
        }

        private String orderNo;

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        /**
         * Fields of type int, such as appealUserId, appealUserNoId and auditStatus, read as 0 when
         * never set, so a 0 cannot be told apart from a missing value.
         */
        private int appealUserId;

        public void setAppealUserId(int appealUserId) {
            this.appealUserId = appealUserId;
        }

        public int getAppealUserId() {
            return appealUserId;
        }

        private String appealUserName;

        public void setAppealUserName(String appealUserName) {
            this.appealUserName = appealUserName;
        }

        public String getAppealUserName() {
            return appealUserName;
        }

        private String appealRemarks;

        public void setAppealRemarks(String appealRemarks) {
            this.appealRemarks = appealRemarks;
        }

        public String getAppealRemarks() {
            return appealRemarks;
        }

        private int appealUserNoId;

        public void setAppealUserNoId(int appealUserNoId) {
            this.appealUserNoId = appealUserNoId;
        }

        public int getAppealUserNoId() {
            return appealUserNoId;
        }

        private String appealUserNoName;

        public void setAppealUserNoName(String appealUserNoName) {
            this.appealUserNoName = appealUserNoName;
        }

        public String getAppealUserNoName() {
            return appealUserNoName;
        }

        /**
         * A string, while auditStatus is an int; the two statuses are independent, and nothing
         * here derives one from the other.
         */
        private String refundStatus;

        public void setRefundStatus(String refundStatus) {
            this.refundStatus = refundStatus;
        }

        public String getRefundStatus() {
            return refundStatus;
        }

        private int auditStatus;

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        private String auditUser;

        public void setAuditUser(String auditUser) {
            this.auditUser = auditUser;
        }

        public String getAuditUser() {
            return auditUser;
        }

        private String auditOpinion;

        public void setAuditOpinion(String auditOpinion) {
            this.auditOpinion = auditOpinion;
        }

        public String getAuditOpinion() {
            return auditOpinion;
        }

        private String appealType;

        public void setAppealType(String appealType) {
            this.appealType = appealType;
        }

        public String getAppealType() {
            return appealType;
        }

        /**
         * The three images are fixed slots rather than a collection; any of them may be null, and
         * a fourth would need new fields and accessors.
         */
        private String appealImgOne;

        public void setAppealImgOne(String appealImgOne) {
            this.appealImgOne = appealImgOne;
        }

        public String getAppealImgOne() {
            return appealImgOne;
        }

        private String appealImgTwo;

        public void setAppealImgTwo(String appealImgTwo) {
            this.appealImgTwo = appealImgTwo;
        }

        public String getAppealImgTwo() {
            return appealImgTwo;
        }

        private String appealImgThree;

        public void setAppealImgThree(String appealImgThree) {
            this.appealImgThree = appealImgThree;
        }

        public String getAppealImgThree() {
            return appealImgThree;
        }
    }

}

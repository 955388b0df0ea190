/*
 * Supply application records: SupplyApplyItem holds one entry's goods, quantity, price, send and
 * receive places, contacts and audit result, all as Strings, and links to a SdUserDTO with mobile,
 * dates and userName. Both nested classes are Serializable, so an item and its user object can be
 * written out together with Java serialization. The outer SupplyApplyData extends BaseEntity but
 * declares no data field of its own. Most item fields have both a getter and a setter. The receive
 * places, varietyName, isPriceConsult and the user object can only be read.
 */
package com.gr.model.home;

import com.gr.model.basic_entity.BaseEntity;
import java.io.Serializable;

/**
 * Serves as the enclosing scope for the two nested types and declares no fields or methods of its
 * own.
 */
public class SupplyApplyData extends BaseEntity {

    /**
     * Static nested, so it can be created and serialized without any SupplyApplyData instance.
     */
    public static class SupplyApplyItem implements Serializable {
        private String id;
        private String categoryName;
        private String varietyName;
        private String varietyImg;
        private String number;
        private String unitName;
        private String price;
        /**
         * Like every field here it is a String, so values such as number and price must be parsed
         * by the caller before any arithmetic.
         */
        private String isPriceConsult;
        /**
         * The sending place has both an id and a name with setters; the receiving side has names
         * only and no setters.
         */
        private String sendProvinceId;
        private String sendProvinceName;
        private String sendCityId;
        private String sendCityName;
        private String receProvinceName;
        private String receCityName;
        private String createTime;
        private String gxType;
        private String gxExplain;
        private String contacts;
        private String contactPhone;
        /**
         * auditStatus, auditOpinion, auditTime and auditUserName are independent strings; setting
         * one does not touch the others.
         */
        private String auditStatus;
        private String auditOpinion;
        private String auditTime;
        private String auditUserName;
        /**
         * This field is not transient, so serializing an item with a non-null sdUserDTO also
         * serializes the SdUserDTO; that would throw NotSerializableException if SdUserDTO stopped
         * implementing Serializable.
         */
        private SdUserDTO sdUserDTO;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getVarietyName() {
            return varietyName;
        }

        public String getVarietyImg() {
            return varietyImg;
        }

        public void setVarietyImg(String varietyImg) {
            this.varietyImg = varietyImg;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getIsPriceConsult() {
            return isPriceConsult;
        }

        public String getSendProvinceId() {
            return sendProvinceId;
        }

        public void setSendProvinceId(String sendProvinceId) {
            this.sendProvinceId = sendProvinceId;
        }

        public String getSendProvinceName() {
            return sendProvinceName;
        }

        public void setSendProvinceName(String sendProvinceName) {
            this.sendProvinceName = sendProvinceName;
        }

        public String getSendCityId() {
            return sendCityId;
        }

        public void setSendCityId(String sendCityId) {
            this.sendCityId = sendCityId;
        }

        public String getSendCityName() {
            return sendCityName;
        }

        public void setSendCityName(String sendCityName) {
            this.sendCityName = sendCityName;
        }

        public String getReceProvinceName() {
            return receProvinceName;
        }

        public String getReceCityName() {
            return receCityName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getGxType() {
            return gxType;
        }

        public void setGxType(String gxType) {
            this.gxType = gxType;
        }

        public String getGxExplain() {
            return gxExplain;
        }

        public void setGxExplain(String gxExplain) {
            this.gxExplain = gxExplain;
        }

        public String getContacts() {
            return contacts;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getAuditOpinion() {
            return auditOpinion;
        }

        public void setAuditOpinion(String auditOpinion) {
            this.auditOpinion = auditOpinion;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public String getAuditUserName() {
            return auditUserName;
        }

        public void setAuditUserName(String auditUserName) {
            this.auditUserName = auditUserName;
        }

        public SdUserDTO getSdUserDTO() {
            return sdUserDTO;
        }
    }

    /**
     * Getters only; a freshly constructed instance has mobile, dates and userName all null.
     */
    public static class SdUserDTO implements Serializable {
        private String mobile;
        private String dates;
        private String userName;

        public String getMobile() {
            return mobile;
        }

        public String getDates() {
            return dates;
        }

        public String getUserName() {
            return userName;
        }
    }
}

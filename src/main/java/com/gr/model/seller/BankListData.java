/*
 * Holds a seller's bank accounts and one withdrawal amount, nested two levels under the inherited
 * BaseEntity fields: BankListData.data points to a BankList, and its banklist holds BankItem
 * records. Every member is a plain field with a getter and setter. They store and return
 * references as given, with no checks, copying or derived values, so callers read data, then
 * getBanklist(), then each item. The outer class and both nested classes implement Serializable.
 * The graph can go through Java serialization only if the List instance stored in banklist is
 * itself serializable.
 */
package com.gr.model.seller;

import com.gr.model.basic_entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class BankListData extends BaseEntity implements Serializable {
    /**
     * Null until setData is called, so callers must check it before calling getBanklist or
     * getWithdrawMoney on the result.
     */
    private BankList data;

    public BankList getData() {
        return data;
    }

    public void setData(BankList data) {
        this.data = data;
    }

    /**
     * One bank account entry with its region, card images, audit fields and a few flags. The int
     * fields (id, isDefault, auditStatus) default to 0 and every String field to null when not
     * set, so for the ints a missing value and an explicit 0 look the same.
     */
    public static class BankItem implements Serializable{
        private int id;
        /**
         * An int flag, while the similar isDel is stored as a String, so code reading both must
         * handle the two types separately.
         */
        private int isDefault;
        private int auditStatus;
        private String remarks;
        private String auditDesc;
        private String isDel;
        private String userId;
        /**
         * Region ids and names are separate, unlinked fields, and setting an id does not update
         * the matching name, so callers keep each pair in step themselves.
         */
        private String countyId;
        private String cityId;
        private String provinceId;
        private String countyName;
        private String cityName;
        private String provinceName;
        private String bankBackImg;
        private String bankFrontImg;
        private String bankAccount;
        private String bankUserName;
        private String bankName;

        private String createTime;
        private String bankType;
        private String certificatePhoto;
        private String licencePhoto;
        private String auditUser;
        private String auditTime;
        public void setId(int id)
        {
            this.id = id;
        }
        public int getId()
        {
            return this.id;
        }
        public void setBankType(String bankType)
        {
            this.bankType = bankType;
        }
        public String getBankType()
        {
            return this.bankType;
        }
        public void setBankName(String bankName)
        {
            this.bankName = bankName;
        }
        public String getBankName()
        {
            return this.bankName;
        }
        public void setBankAccount(String bankAccount)
        {
            this.bankAccount = bankAccount;
        }
        public String getBankAccount()
        {
            return this.bankAccount;
        }
        public void setBankUserName(String bankUserName)
        {
            this.bankUserName = bankUserName;
        }
        public String getBankUserName()
        {
            return this.bankUserName;
        }
        public void setIsDefault(int isDefault)
        {
            this.isDefault = isDefault;
        }
        public int getIsDefault()
        {
            return this.isDefault;
        }
        public void setProvinceId(String provinceId)
        {
            this.provinceId = provinceId;
        }
        public String getProvinceId()
        {
            return this.provinceId;
        }
        public void setCityId(String cityId)
        {
            this.cityId = cityId;
        }
        public String getCityId()
        {
            return this.cityId;
        }
        public void setCountyId(String countyId)
        {
            this.countyId = countyId;
        }
        public String getCountyId()
        {
            return this.countyId;
        }
        public void setProvinceName(String provinceName)
        {
            this.provinceName = provinceName;
        }
        public String getProvinceName()
        {
            return this.provinceName;
        }
        public void setCityName(String cityName)
        {
            this.cityName = cityName;
        }
        public String getCityName()
        {
            return this.cityName;
        }
        public void setCountyName(String countyName)
        {
            this.countyName = countyName;
        }
        public String getCountyName()
        {
            return this.countyName;
        }
        public void setRemarks(String remarks)
        {
            this.remarks = remarks;
        }
        public String getRemarks()
        {
            return this.remarks;
        }
        public void setBankFrontImg(String bankFrontImg)
        {
            this.bankFrontImg = bankFrontImg;
        }
        public String getBankFrontImg()
        {
            return this.bankFrontImg;
        }
        public void setBankBackImg(String bankBackImg)
        {
            this.bankBackImg = bankBackImg;
        }
        public String getBankBackImg()
        {
            return this.bankBackImg;
        }
        public void setCertificatePhoto(String certificatePhoto)
        {
            this.certificatePhoto = certificatePhoto;
        }
        public String getCertificatePhoto()
        {
            return this.certificatePhoto;
        }
        public void setLicencePhoto(String licencePhoto)
        {
            this.licencePhoto = licencePhoto;
        }
        public String getLicencePhoto()
        {
            return this.licencePhoto;
        }
        public void setUserId(String userId)
        {
            this.userId = userId;
        }
        public String getUserId()
        {
            return this.userId;
        }
        public void setIsDel(String isDel)
        {
            this.isDel = isDel;
        }
        public String getIsDel()
        {
            return this.isDel;
        }
        public void setAuditStatus(int auditStatus)
        {
            this.auditStatus = auditStatus;
        }
        public int getAuditStatus()
        {
            return this.auditStatus;
        }
        public void setAuditUser(String auditUser)
        {
            this.auditUser = auditUser;
        }
        public String getAuditUser()
        {
            return this.auditUser;
        }
        public void setAuditTime(String auditTime)
        {
            this.auditTime = auditTime;
        }
        public String getAuditTime()
        {
            return this.auditTime;
        }
        public void setAuditDesc(String auditDesc)
        {
            this.auditDesc = auditDesc;
        }
        public String getAuditDesc()
        {
            return this.auditDesc;
        }
        /**
         * Stores a per-item String amount that is independent of the double withdrawMoney on
         * BankList, and no code here converts between the two.
         */
        public void setWithdrawMoney(String withdrawMoney)
        {
            this.withdrawMoney = withdrawMoney;
        }
        public String getWithdrawMoney()
        {
            return this.withdrawMoney;
        }

        /**
         * Declared after its accessors, which Java allows; it stays null until setWithdrawMoney is
         * called.
         */
        private String withdrawMoney;


    }
    /**
     * Wraps the account list with one numeric withdrawal amount for the whole list.
     */
    public static class BankList implements Serializable
    {
        /**
         * Null until setBanklist is called. getBanklist hands back this same list reference
         * without copying, so edits made through it or through the list passed to setBanklist show
         * up in this object.
         */
        private List<BankItem> banklist;
        /**
         * A double that defaults to 0.0, so decimal money can carry binary rounding error, for
         * example 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double withdrawMoney;

        public List<BankItem> getBanklist() {
            return banklist;
        }

        public double getWithdrawMoney() {
            return withdrawMoney;
        }

        public void setWithdrawMoney(double withdrawMoney) {
            this.withdrawMoney = withdrawMoney;
        }

        public void setBanklist(List<BankItem> banklist) {
            this.banklist = banklist;
        }
    }
}

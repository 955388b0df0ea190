/*
 * Mutable form bean for a shop-joining application. Setters fill in an id, identity type and
 * number, company name, registrant, phone, business scope and number, province, city and county
 * codes, street address and shop name. Every field is a plain string with no validation, so empty
 * or malformed input is stored unchanged. Its field set overlaps ShopOpenData.ShopOpenBean, which
 * adds image URLs, place names and an audit opinion but has no setters; no shown code copies
 * values between the two.
 */
package com.gr.model.seller;

public class JoinShopBean {
    /**
     * Stays null until setId is called; no default is assigned.
     */
    private String id;
    private String identityType;
    private String identityNum;
    private String companyName;
    private String companyRegistrant;
    private String companyPhone;
    private String businessScope;
    private String businessNum;
    /**
     * Only codes are held for province, city and county, not their names, unlike ShopOpenBean.
     */
    private String provinceCode;
    private String cityCode;
    private String countyCode;
    private String address;
    /**
     * Setting one field never touches another, so callers must set each field they need before
     * sending the bean.
     */
    private String shopName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public String getIdentityNum() {
        return identityNum;
    }

    public void setIdentityNum(String identityNum) {
        this.identityNum = identityNum;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyRegistrant() {
        return companyRegistrant;
    }

    public void setCompanyRegistrant(String companyRegistrant) {
        this.companyRegistrant = companyRegistrant;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public String getBusinessNum() {
        return businessNum;
    }

    public void setBusinessNum(String businessNum) {
        this.businessNum = businessNum;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}

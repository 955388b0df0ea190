/*
 * Holds nine read-only strings: a type, a contact name and phone, a company, province, city and
 * county names, content and a code. It has no setters or constructor and does not extend
 * BaseEntity, so every field stays null unless set by reflection.
 */
package com.gr.model.common_entity;

public class JoinBean {
    private String type;
    private String contacts;
    private String contactPhone;
    private String companyName;
    private String provinceName;
    private String cityName;
    private String countyName;
    private String content;
    private String code;

    public String getType() {
        return type;
    }

    public String getContacts() {
        return contacts;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getContent() {
        return content;
    }

    public String getCode() {
        return code;
    }
}

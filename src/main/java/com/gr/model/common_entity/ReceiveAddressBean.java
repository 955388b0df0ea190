/*
 * A Serializable, read-only record of a delivery address: contact, mobile, province id and name,
 * city and district names, street address and a default flag. It is not a BaseEntity subclass and
 * has no setters.
 */
package com.gr.model.common_entity;

import java.io.Serializable;

public class ReceiveAddressBean implements Serializable {
    private String id;
    private String contacts;
    private String mobile;
    private String provinceId;
    private String provinceName;
    private String cityName;
    private String districtName;
    private String address;
    /**
     * Held as a string, so callers compare its text to decide which address is the default.
     */
    private String isDefault;

    public String getId() {
        return id;
    }

    public String getContacts() {
        return contacts;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getAddress() {
        return address;
    }

    public String getIsDefault() {
        return isDefault;
    }
}

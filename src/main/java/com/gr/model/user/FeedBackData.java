/*
 * Feedback form model that does not extend BaseEntity and has setters. It holds id, name, phone,
 * remark text and two image lists.
 */
package com.gr.model.user;

import java.util.List;

public class FeedBackData {
    private String id;
    private String name;
    private String phone;
    private String remark;
    /**
     * tempImgArray can be both read and set, while imageArray has only a setter.
     */
    private List<String> tempImgArray;
    /**
     * imageArray can be set but not read back through this class, so anything needing those images
     * must read the field directly.
     */
    private List<String> imageArray;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getTempImgArray() {
        return tempImgArray;
    }

    public void setTempImgArray(List<String> tempImgArray) {
        this.tempImgArray = tempImgArray;
    }

    public void setImageArray(List<String> imageArray) {
        this.imageArray = imageArray;
    }
}

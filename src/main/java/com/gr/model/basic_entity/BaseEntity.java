/*
 * Common envelope of server responses: a code, a message and an imgDomain string. The response
 * classes extend it and add their own data field.
 */
package com.gr.model.basic_entity;

public class BaseEntity {
    private String code;
    private String msg;
    private String imgDomain;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }
}

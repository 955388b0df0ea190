/*
 * Immutable pair of an error code and a message, both set once in the constructor.
 */
package com.gr.model.basic_entity;

public class ErrorEntity {
    private String code;
    private String msg;

    public ErrorEntity(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

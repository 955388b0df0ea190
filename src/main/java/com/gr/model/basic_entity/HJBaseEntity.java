/*
 * Code and message holder with getters only; nothing in the class sets its fields.
 */
package com.gr.model.basic_entity;

public class HJBaseEntity {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

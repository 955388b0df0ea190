/*
 * Holds an int type and a content_id string, with getters only.
 */
package com.gr.model.home;

public class JPushBean {
    private int type;
    private String content_id;

    public int getType() {
        return type;
    }

    public String getContent_id() {
        return content_id;
    }
}

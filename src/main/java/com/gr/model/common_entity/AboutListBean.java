/*
 * Plain entry of an int type, a remark and a time already held as text.
 */
package com.gr.model.common_entity;

public class AboutListBean {
    private int type;
    private String remark;
    private String timeStr;

    public int getType() {
        return type;
    }

    public String getRemark() {
        return remark;
    }

    public String getTimeStr() {
        return timeStr;
    }
}

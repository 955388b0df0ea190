/*
 * Pairs an int icon with a title string. With no setters or constructor here, they keep their
 * defaults of 0 and null unless filled directly.
 */
package com.gr.model.user;

public class PersonalItemBean {
    private int icon;
    private String title;

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}

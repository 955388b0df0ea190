/*
 * Pairs an id with display text, both fixed by the constructor. It adds a check flag that starts
 * false and is the only mutable field.
 */
package com.gr.model.common_entity;

public class SingleWheelData {
    private String id;
    private String text;
    private boolean check;

    public SingleWheelData(String id, String text) {
        this.id = id;
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

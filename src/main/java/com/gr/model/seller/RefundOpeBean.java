/*
 * Holds an int type and a boolean check, defaulting to 0 and false.
 */
package com.gr.model.seller;

public class RefundOpeBean {
    private int type;
    private boolean check;

    public int getType() {
        return type;
    }

    public boolean isCheck() {
        return check;
    }
}

/*
 * One score record, with type, date, text amounts, creation time, remarks and integer flag and
 * score. All values are read-only.
 */
package com.gr.model.user;

public class ScoreInfoItem {
    private int type;
    private String date;
    /**
     * The getter for this field is named getGetS, following the field name.
     */
    private String getS;
    private String use;
    private String createTime;
    private String intRemarks;
    /**
     * intFlag and intScore are ints and read 0 when unset, so 0 cannot be told apart from a
     * missing value.
     */
    private int intFlag;
    private int intScore;

    public int getType() {
        return type;
    }

    public String getDate() {
        return date;
    }

    public String getGetS() {
        return getS;
    }

    public String getUse() {
        return use;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIntRemarks() {
        return intRemarks;
    }

    public int getIntFlag() {
        return intFlag;
    }

    public int getIntScore() {
        return intScore;
    }
}

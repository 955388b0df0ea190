/*
 * Cannot be changed after construction. The constructor sets an int type, a category name and a
 * type code, and only getters follow.
 */
package com.gr.model.common_entity;

public class SAChooseData {
    private int type;
    private String catname;
    private String typeCode;

    /**
     * Any argument, including null strings, is stored as given with no checks.
     */
    public SAChooseData(int type, String catname, String typeCode) {
        this.type = type;
        this.catname = catname;
        this.typeCode = typeCode;
    }

    public int getType() {
        return type;
    }

    public String getCatname() {
        return catname;
    }

    public String getTypeCode() {
        return typeCode;
    }
}

/*
 * Holds a data type, a type and four level indexes, each starting at -1.
 */
package com.gr.hj.module.home.adapter;

public class TreeBean {

    public int dataType;
    public int type; //类型
    public int first = -1;//一级栏位
    public int second = -1;
    public int third = -1;
    public int four = -1;

    public TreeBean() {
    }
}

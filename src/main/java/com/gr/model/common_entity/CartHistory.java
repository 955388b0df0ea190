/*
 * Holds one list of strings. The setter stores the caller's list itself, and the getter returns
 * that same list without copying it.
 */
package com.gr.model.common_entity;

import java.util.List;

public class CartHistory {
    private List<String> historyList;

    public List<String> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<String> historyList) {
        this.historyList = historyList;
    }
}

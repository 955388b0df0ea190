/*
 * Callback interface whose single method takes any number of strings.
 */
package com.gr.hj.module.home.model;

public interface OutClickListener {
    public void outClick(String... text);
}

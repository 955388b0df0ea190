package com.gr.model;

/**
 * Wrapper class for R.java of model.
 */
public final class R {

    private R() {}

    public static final class string {
       public static final int app_name = 0x7f0e001d;
       private string() {}
    }
}

/*
 * Holds an application identifier string as a shared static constant.
 */
package com.gr.hj.utils;

public class Constants {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
}

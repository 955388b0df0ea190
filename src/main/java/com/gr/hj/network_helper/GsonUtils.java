package com.gr.hj.network_helper;

import com.google.gson.Gson;

/**
 * Json conversion with one shared Gson.
 */
public class GsonUtils {
    private static final Gson sGson = new Gson();

    public static String parseToString(Object object) {
        return sGson.toJson(object);
    }
}

/*
 * Small string helpers for URLs: prefixing a fixed API base onto relative paths, adding a query
 * parameter when its name is not already present, and reading one parameter's value out of a query
 * string. Each method is static and keeps no state, and empty input is passed back as an empty or
 * unchanged string.
 */
package com.gr.hj.utils;

import android.text.TextUtils;

public final class UrlUtil {

    private final static int CONSANT_WIDTH = 1080;
    public static String TARGET_BIG = "-b";
    public static String TARGET_CHANGE_SIZE = "-c";
    public static String TARGET_MIDDLE = "-m";
    public static String TARGET_NO_CHANGE_SIZE = "-c70";
    public static String TARGET_SMALL = "-s";

    /**
     * Any non-empty value that does not start with "http" gets the fixed base prefix, so
     * "img/a.png" becomes the base followed by "img/a.png". Values starting with "https" count as
     * absolute. Null or empty input returns "".
     */
    public static String wrapHttpURL(final String baseUrl) {
        String temp = baseUrl;
        if (!TextUtils.isEmpty(temp) && !temp.startsWith("http")) {
            temp = "https://api.example/v1/" + temp;
        }
        if (TextUtils.isEmpty(temp)) {
            return "";
        }

        return temp;
    }

    /**
     * The type and size arguments do not affect the result: the URL comes back as given, or ""
     * when it is null or empty.
     */
    public static String wrapImageByType(String url, String imageType, int defaultWidth, int defaultHeight) {
        UIHelper.getDisplayWidth();

        if (TextUtils.isEmpty(url)) {
            return "";
        }

        return url;
    }

    public static String appendKeyValue(String url, String key, String value) {
        String result = url;
        // The key test checks the parameter names in the query. The value is appended
        // exactly as given.
        if (!TextUtils.isEmpty(result) && !hasQueryKey(result, key)) {
            if (result.contains("?")) {
                StringBuilder sb = new StringBuilder(url);
                // Example: "a?x=1" with key "y" and value "2" gives "a?x=1&y=2"; without a '?',
                // "a" gives "a?y=2". Null or empty url is returned unchanged.
                sb.append("&").append(key).append("=").append(value);
                result = sb.toString();
            } else {
                StringBuilder sb = new StringBuilder(url);
                sb.append("?").append(key).append("=").append(value);
                result = sb.toString();
            }
        }
        return result;
    }

    /**
     * A parameter matches on the bare name or on "name=", so for key "id" both "id" and "id=3"
     * match, but "idx=3" does not. Only the text after the first '?' is searched.
     */
    private static boolean hasQueryKey(String url, String key) {
        int q = url.indexOf("?");
        if (q < 0) {
            return false;
        }
        for (String param : url.substring(q + 1).split("&")) {
            if (param.equals(key) || param.startsWith(key + "=")) {
                return true;
            }
        }
        return false;
    }

    public static String getValueByName(String source, String name) {
        String result = "";
        // When there is no '?', indexOf gives -1, so the whole source is parsed as a query;
        // "a=1&b=2" with name "b" returns "2". A missing name returns "", and a null source throws
        // NullPointerException.
        String ps = source.substring(source.indexOf("?") + 1);
        String[] params = ps.split("&");

        for (String param : params) {
            // The first parameter with that name wins.
            if (param.startsWith(name + "=")) {
                result = param.substring(name.length() + 1);
                break;
            }
        }
        return result;
    }
}

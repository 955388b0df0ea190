/*
 * Hashes a password with MD5, puts a fixed prefix before the hash, and Base64-encodes the UTF-8
 * bytes of that string; md5 and getBase64 are the public entry points.
 */
package com.gr.hj.utils;

import java.nio.charset.StandardCharsets;

public class SecretUtils
{

    public static String md5(String password)
    {
        return MD5Util.MD5Encode(password, "");
    }

    /**
     * 加前缀后的 MD5 值再做 base64 编码
     */
    public static String getBase64(String password)
    {
        // The prefix is joined to the MD5 text, not to the raw password, so changing the literal
        // changes every result for the same password.
        String password_str = "benniu_2016" + md5(password);
        return base64(password_str);
    }

    private static String base64(String password_str)
    {
        byte[] data = null;
        //转换为UTF-8编码
        data = password_str.getBytes(StandardCharsets.UTF_8);
        if (data != null)
        {
            return Base64.encode(data);
        }
        return null;
    }



}

package com.gr.hj.utils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as lower-case hex.
 */
public class MD5Util {

    /**
     * The MD5 of origin's bytes in the named charset (UTF-8 when charsetName is empty), e.g.
     * "abc" gives "900150983cd24fb0d6963f7d28e17f72".
     */
    public static String MD5Encode(String origin, String charsetName) {
        Charset charset = charsetName == null || charsetName.isEmpty()
                ? StandardCharsets.UTF_8 : Charset.forName(charsetName);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(origin.getBytes(charset));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

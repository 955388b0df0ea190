/*
 * Detects repeated calls from the same call site: the caller's source file and line form a key,
 * and the call counts as a double click when the previous call at that key was under 500 ms ago.
 * The map is emptied once it holds more than 1000 keys.
 */
package com.gr.hj.utils;

import java.util.HashMap;
import java.util.Map;

public class CheckDoubleClick {
    private static final Map<String, Long> records = new HashMap<>();

    public static boolean isFastDoubleClick() {
        if (records.size() > 1000) {
            records.clear();
        }
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        // Index 1 is the method that called isFastDoubleClick.
        StackTraceElement caller = stackTrace[1];
        String key = caller.getFileName() + caller.getLineNumber();
        Long lastCallTime = records.get(key);
        long curCallTime = System.currentTimeMillis();
        records.put(key, curCallTime);
        // A first call compares against 0, so the gap is huge and the result false; calls at 1000
        // and 1300 ms give 300, so true.
        if (lastCallTime == null) lastCallTime = 0L;
        long timeD = curCallTime - lastCallTime;
        return 0 < timeD && timeD < 500;
    }
}

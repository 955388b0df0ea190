/*
 * Parses a semicolon-separated result string into resultStatus and result, each taken from a
 * key={value} part. A later part with the same key overwrites an earlier one.
 */
package com.gr.model.pay;

public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String part : rawResult.split(";")) {
            // Must stay before the result branch. A resultStatus part also starts with result and
            // would otherwise be stored as result.
            if (part.startsWith("resultStatus")) {
                resultStatus = valueOf(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = valueOf(part, "result");
            }
        }
    }

    private static String valueOf(String part, String key) {
        String prefix = key + "={";
        // lastIndexOf keeps inner braces. For example, resultStatus={abc} gives substring(14, 17)
        // = abc. A missing prefix or closing brace yields an empty string, while a key that never
        // appears leaves its field null.
        int end = part.lastIndexOf("}");
        return part.startsWith(prefix) && end >= prefix.length() ? part.substring(prefix.length(), end) : "";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}

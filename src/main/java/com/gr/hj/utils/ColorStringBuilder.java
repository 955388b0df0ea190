/*
 * Collects text segments, each with a colour, and joins them in order into one
 * SpannableStringBuilder with a foreground colour span per segment.
 */
package com.gr.hj.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.LinkedList;

public final class ColorStringBuilder {
    private final LinkedList<StrSeg> strSegs = new LinkedList<StrSeg>();

    public ColorStringBuilder append(String text, int color) {
        StrSeg strSeg = new StrSeg();
        strSeg.text = text;
        strSeg.color = color;
        strSegs.add(strSeg);
        return this;
    }

    public SpannableStringBuilder toSpannable() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int begin = 0;
        for (StrSeg strSeg : strSegs) {
            String text = strSeg.text;
            // Null or empty segments add no text and no span, and begin stays where it was.
            if (TextUtils.isEmpty(text)) continue;
            builder.append(text);
            // For "ab" in red then "cde" in blue, the spans cover 0 to 2 and 2 to 5.
            int end = begin + text.length();
            ForegroundColorSpan span = new ForegroundColorSpan(strSeg.color);
            // Exclusive at both ends, so text inserted later at a segment edge does not take its
            // colour.
            builder.setSpan(span, begin, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            begin += text.length();
        }
        return builder;
    }

    private static class StrSeg {
        String text;
        int color;
    }
}

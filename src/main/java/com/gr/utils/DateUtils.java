package com.gr.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date text for display and for request parameters. Server times come as ISO-8601 text
 * ("2021-03-04T05:06:07.000Z", shown in the device's time zone) or as "yyyy-MM-dd HH:mm:ss".
 */
public class DateUtils {

    private static final String[] SERVER_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSX", "yyyy-MM-dd'T'HH:mm:ssX", "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};

    private static Date parseServer(String text) {
        if (text == null) {
            return null;
        }
        for (String pattern : SERVER_PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    /**
     * A server time as toPattern; text that can't be read comes back as it is ("" for null).
     */
    private static String formatServer(String text, String toPattern) {
        Date date = parseServer(text);
        if (date == null) {
            return text == null ? "" : text;
        }
        return patternDate(toPattern, date);
    }

    /** A server time as "yyyy-MM-dd HH:mm:ss". */
    public static String formateDateStr(String text) {
        return formatServer(text, "yyyy-MM-dd HH:mm:ss");
    }

    /** A server time as "yyyy-MM-dd". */
    public static String formateDateStrDate(String text) {
        return formatServer(text, "yyyy-MM-dd");
    }

    /** A server time as "yyyy.MM.dd", for ranges like "2021.03.04-2021.04.04". */
    public static String formateDateNoTimeStr2(String text) {
        return formatServer(text, "yyyy.MM.dd");
    }

    /**
     * Re-writes text from fromPattern to toPattern; text that doesn't match comes back as it is.
     */
    public static String formateDate2Str(String fromPattern, String toPattern, String text) {
        if (text == null) {
            return "";
        }
        try {
            return patternDate(toPattern, new SimpleDateFormat(fromPattern, Locale.CHINA).parse(text));
        } catch (ParseException e) {
            return text;
        }
    }

    public static String patternDate(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** Today as "yyyy-MM-dd". */
    public static String getCurrentTime() {
        return patternDate("yyyy-MM-dd", new Date());
    }

    /** The day {@code weeks} weeks from date (negative: before it), as "yyyy-MM-dd". */
    public static String getWeekAgo(Date date, int weeks) {
        return shift(date, Calendar.WEEK_OF_YEAR, weeks);
    }

    /** The day {@code months} months from date (negative: before it), as "yyyy-MM-dd". */
    public static String getMonthAgo(Date date, int months) {
        return shift(date, Calendar.MONTH, months);
    }

    private static String shift(Date date, int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(field, amount);
        return patternDate("yyyy-MM-dd", calendar.getTime());
    }

    /**
     * Where now lies against the period from start to end, both written in pattern: -1 before
     * start (or when either can't be read), 0 within the period, 1 after end.
     */
    public static int compareTime(String pattern, String start, String end) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        try {
            long now = System.currentTimeMillis();
            if (now < format.parse(start).getTime()) {
                return -1;
            }
            return now > format.parse(end).getTime() ? 1 : 0;
        } catch (ParseException e) {
            return -1;
        }
    }

    /** The time from {@code from} to {@code to} as "1天2小时3分4秒" (days only when there are some). */
    public static String computationTime(Date from, Date to) {
        long seconds = Math.max(0, (to.getTime() - from.getTime()) / 1000);
        return remaining(seconds) + seconds % 60 + "秒";
    }

    /** The time from {@code from} to {@code to} as "1天2小时3分" (days only when there are some). */
    public static String computationTimeMin(Date from, Date to) {
        return remaining(Math.max(0, (to.getTime() - from.getTime()) / 1000));
    }

    private static String remaining(long seconds) {
        long days = seconds / 86400;
        String text = (seconds % 86400) / 3600 + "小时" + (seconds % 3600) / 60 + "分";
        return days > 0 ? days + "天" + text : text;
    }
}

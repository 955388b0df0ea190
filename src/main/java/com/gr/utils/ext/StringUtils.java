package com.gr.utils.ext;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

public class StringUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** True for null or "". */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** A mainland mobile number: 11 digits starting with 13 to 19. */
    public static boolean isMobile(String text) {
        return text != null && MOBILE.matcher(text).matches();
    }

    /** a + b without binary floating-point residue (0.1 + 0.2 gives 0.3). */
    public static double add(double a, double b) {
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }

    /** Same as {@link #add}, for running totals. */
    public static double addDouble(double a, double b) {
        return add(a, b);
    }

    /**
     * A price in yuan with the currency sign and two decimals: ("12.5", "¥") gives "¥12.50". Text
     * that is not a number follows the sign unchanged.
     */
    public static String convertPrice(String price, String symbol) {
        try {
            return convertPrice2(Double.parseDouble(price), symbol);
        } catch (NullPointerException | NumberFormatException e) {
            return symbol + (price == null ? "" : price);
        }
    }

    /** A price in yuan with the currency sign and two decimals: (12.5, "¥") gives "¥12.50". */
    public static String convertPrice2(double price, String symbol) {
        return symbol + BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Same as {@link #convertPrice2}, for the seller's order and refund lists. */
    public static String convertPrice3(double price, String symbol) {
        return convertPrice2(price, symbol);
    }

    /**
     * Province and city as one text; a city-level municipality, whose province and city names are
     * the same ("北京市", "北京市"), is named once.
     */
    public static String getProCityTxt(String province, String city) {
        if (province == null) {
            province = "";
        }
        if (city == null || city.equals(province)) {
            return province;
        }
        return province + city;
    }

    /** The buyer's label for an order status code. */
    public static String getStatusText(String status) {
        switch (String.valueOf(status)) {
            case "10":
                return "待付款";
            case "20":
            case "30":
                return "待发货";
            case "40":
                return "待收货";
            case "50":
                return "已关闭";
            case "60":
                return "已收货";
            case "70":
                return "已完成";
            case "99":
                return "问题订单";
            default:
                return "";
        }
    }

    /** The seller's label for an order status code: 20 waits for stocking, 30 for shipping. */
    public static String getStatusSellerText(String status) {
        switch (String.valueOf(status)) {
            case "20":
                return "待备货";
            case "40":
                return "待买家收货";
            default:
                return getStatusText(status);
        }
    }

    /** The seller's label for a refund status code. */
    public static String getSellerRefundTxt(String refundStatus) {
        switch (String.valueOf(refundStatus)) {
            case "00":
                return "待审核";
            case "20":
                return "已拒绝";
            case "30":
                return "待买家退货";
            case "50":
                return "待确认收货";
            case "60":
                return "退款成功";
            default:
                return "";
        }
    }
}

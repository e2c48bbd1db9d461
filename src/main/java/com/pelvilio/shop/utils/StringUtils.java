/*
 * Static helpers for the shop app: a null-safe emptiness test, a phone-number check, stripping
 * phone text down to what a tel: dial needs, and fixed two-decimal money text from a double or a
 * BigDecimal.
 */
package com.pelvilio.shop.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 字符串工具
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        // Null and "" both count as empty; whitespace-only text such as " " does not.
        return str == null || str.length() == 0;
    }

    /**
     * 11 位手机号，以 1 开头
     */
    public static boolean checkIfPhoneNum(String phoneNum) {
        // matches() must cover the whole string, so a 1 followed by exactly ten digits passes,
        // while a 12-digit number or one with a + prefix or spaces fails.
        return phoneNum != null && phoneNum.matches("1\\d{10}");
    }

    /**
     * 去掉电话号码中的分隔符（如 400-000-0000），只留数字和 +，用于 tel: 拨号
     */
    public static String getPhoneNum(String phone) {
        return phone == null ? "" : phone.replaceAll("[^0-9+]", "");
    }

    public static String twoDouble(double value) {
        // DecimalFormat rounds half-even by default, so ties here may round differently from the
        // BigDecimal overload, which rounds half-up.
        return new DecimalFormat("0.00").format(value);
    }

    public static String twoDecimalPlaces(BigDecimal value) {
        // Null prints as "0.00"; 2.345 becomes "2.35", and toPlainString keeps large values out of
        // exponent form.
        return value == null ? "0.00" : value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String twoDecimalPlaces(double value) {
        return twoDouble(value);
    }
}

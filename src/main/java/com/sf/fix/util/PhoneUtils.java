/*
 * Masks and validates mainland mobile numbers with regular expressions, and keeps no state between
 * calls.
 */
package com.sf.fix.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Mobile numbers.
 */
public class PhoneUtils {

    /**
     * 手机号脱敏: 13812345678 becomes 138****5678.
     */
    public static String blurPhone(String phone) {
        if (phone == null) {
            return "";
        }
        // Every run of 11 digits in the text is masked, and shorter text such as 1381234 comes
        // back unchanged.
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /**
     * 校验手机号: a mainland mobile number, 11 digits starting with 1.
     */
    public static Matcher CheckPhone(String phone) {
        // The caller calls matches() on the result, and the pattern is compiled again on every
        // call.
        return Pattern.compile("^1[3-9]\\d{9}$").matcher(phone);
    }
}

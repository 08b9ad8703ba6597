package com.teldenor.common.currency.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stand-in for the company's common library (com.teldenor.common), which is not available here.
 * Date formatting.
 */
public class DateUtils {

    /** Now as yyyy-MM-dd HH:mm:ss.SSS. */
    public static String getLongDateStr() {
        return formatDate(new Date(), "yyyy-MM-dd HH:mm:ss.SSS");
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }
}

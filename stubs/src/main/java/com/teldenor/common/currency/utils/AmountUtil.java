package com.teldenor.common.currency.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Stand-in for the company's common library (com.teldenor.common), which is not available here.
 * Money to two decimal places.
 */
public class AmountUtil {

    /** Rounds half up to two places. */
    public static Double formatMoney(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** Cuts to two places, dropping what lies beyond. */
    public static BigDecimal formatMoneyOfDown(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.DOWN);
    }
}

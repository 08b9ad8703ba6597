/*
 * Plain holder with no persistence annotations. It pairs a date string with a balance amount and a
 * refund amount, each read and written only through its getter and setter. All three fields start
 * as null until a setter is called.
 */
package com.teldenor.settle.domain;

import java.math.BigDecimal;

public class DateSummary {
    private String dateStr;
    private BigDecimal balanceAmount;
    private BigDecimal refundSubAmount;

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public BigDecimal getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(BigDecimal balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public BigDecimal getRefundSubAmount() {
        return refundSubAmount;
    }

    public void setRefundSubAmount(BigDecimal refundSubAmount) {
        this.refundSubAmount = refundSubAmount;
    }
}

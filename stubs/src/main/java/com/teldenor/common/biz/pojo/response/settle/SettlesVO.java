package com.teldenor.common.biz.pojo.response.settle;

/**
 * Stand-in for the company's common library (com.teldenor.common), which is not available here.
 * One settlement record.
 */
public class SettlesVO {
    private String balanceId;
    private String settleDate;
    private String salesAmount;
    private String afterSalesServiceAmount;
    private String settleAmount;

    public String getBalanceId() {
        return balanceId;
    }

    public void setBalanceId(String balanceId) {
        this.balanceId = balanceId;
    }

    public String getSettleDate() {
        return settleDate;
    }

    public void setSettleDate(String settleDate) {
        this.settleDate = settleDate;
    }

    public String getSalesAmount() {
        return salesAmount;
    }

    public void setSalesAmount(String salesAmount) {
        this.salesAmount = salesAmount;
    }

    public String getAfterSalesServiceAmount() {
        return afterSalesServiceAmount;
    }

    public void setAfterSalesServiceAmount(String afterSalesServiceAmount) {
        this.afterSalesServiceAmount = afterSalesServiceAmount;
    }

    public String getSettleAmount() {
        return settleAmount;
    }

    public void setSettleAmount(String settleAmount) {
        this.settleAmount = settleAmount;
    }
}

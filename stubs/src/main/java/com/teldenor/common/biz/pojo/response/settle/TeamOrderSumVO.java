package com.teldenor.common.biz.pojo.response.settle;

import java.math.BigDecimal;

/**
 * Stand-in for the company's common library (com.teldenor.common), which is not available here.
 * A team's sales totals.
 */
public class TeamOrderSumVO {
    private BigDecimal salesAmountTotal;
    private Integer salesCountTotal;
    private String queryTime;

    public BigDecimal getSalesAmountTotal() {
        return salesAmountTotal;
    }

    public void setSalesAmountTotal(BigDecimal salesAmountTotal) {
        this.salesAmountTotal = salesAmountTotal;
    }

    public Integer getSalesCountTotal() {
        return salesCountTotal;
    }

    public void setSalesCountTotal(Integer salesCountTotal) {
        this.salesCountTotal = salesCountTotal;
    }

    public String getQueryTime() {
        return queryTime;
    }

    public void setQueryTime(String queryTime) {
        this.queryTime = queryTime;
    }
}

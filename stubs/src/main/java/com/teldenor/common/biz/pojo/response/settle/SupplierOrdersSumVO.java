package com.teldenor.common.biz.pojo.response.settle;

/**
 * Stand-in for the company's common library (com.teldenor.common), which is not available here.
 * A supplier's sales totals.
 */
public class SupplierOrdersSumVO {
    private String salesAmountTotal;
    private Integer salesCountTotal;
    private String queryTime;

    public String getSalesAmountTotal() {
        return salesAmountTotal;
    }

    public void setSalesAmountTotal(String salesAmountTotal) {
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

package com.teldenor.common.biz.pojo.response.settle;

/**
 * Stand-in for the company's common library (com.teldenor.common), which is not available here.
 * Settlement totals.
 */
public class SettlesSumVO {
    private String salesAmountTotal;
    private String afterSalesServiceAmountTotal;
    private String goodsSettleAmountTotal;

    public String getSalesAmountTotal() {
        return salesAmountTotal;
    }

    public void setSalesAmountTotal(String salesAmountTotal) {
        this.salesAmountTotal = salesAmountTotal;
    }

    public String getAfterSalesServiceAmountTotal() {
        return afterSalesServiceAmountTotal;
    }

    public void setAfterSalesServiceAmountTotal(String afterSalesServiceAmountTotal) {
        this.afterSalesServiceAmountTotal = afterSalesServiceAmountTotal;
    }

    public String getGoodsSettleAmountTotal() {
        return goodsSettleAmountTotal;
    }

    public void setGoodsSettleAmountTotal(String goodsSettleAmountTotal) {
        this.goodsSettleAmountTotal = goodsSettleAmountTotal;
    }
}

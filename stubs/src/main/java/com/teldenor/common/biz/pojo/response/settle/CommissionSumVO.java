package com.teldenor.common.biz.pojo.response.settle;

/**
 * Stand-in for the company's common library (com.teldenor.common), which is not available here.
 * A team's commission totals.
 */
public class CommissionSumVO {
    private String confirmedCommission;
    private String unConfirmedCommission;
    private String totalCommission;

    public String getConfirmedCommission() {
        return confirmedCommission;
    }

    public void setConfirmedCommission(String confirmedCommission) {
        this.confirmedCommission = confirmedCommission;
    }

    public String getUnConfirmedCommission() {
        return unConfirmedCommission;
    }

    public void setUnConfirmedCommission(String unConfirmedCommission) {
        this.unConfirmedCommission = unConfirmedCommission;
    }

    public String getTotalCommission() {
        return totalCommission;
    }

    public void setTotalCommission(String totalCommission) {
        this.totalCommission = totalCommission;
    }
}

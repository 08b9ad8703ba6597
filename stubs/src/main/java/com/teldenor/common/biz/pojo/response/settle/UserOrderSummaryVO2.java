package com.teldenor.common.biz.pojo.response.settle;

/**
 * Stand-in for the company's common library (com.teldenor.common), which is not available here.
 * One user's settled and waiting commission.
 */
public class UserOrderSummaryVO2 {
    private String memberId;
    private String alreadyBalanceComission;
    private String waitBalanceCommission;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getAlreadyBalanceComission() {
        return alreadyBalanceComission;
    }

    public void setAlreadyBalanceComission(String alreadyBalanceComission) {
        this.alreadyBalanceComission = alreadyBalanceComission;
    }

    public String getWaitBalanceCommission() {
        return waitBalanceCommission;
    }

    public void setWaitBalanceCommission(String waitBalanceCommission) {
        this.waitBalanceCommission = waitBalanceCommission;
    }
}

package com.teldenor.common.biz.pojo.response.team;

/**
 * Stand-in for the company's common library (com.teldenor.common), which is not available here.
 * A team's sales this month.
 */
public class TeamRecommendTeamSaleStaticVo {
    private String memberId;
    private String currentMonthOrderActualAmount;
    private int currentMonthOrderCount;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getCurrentMonthOrderActualAmount() {
        return currentMonthOrderActualAmount;
    }

    public void setCurrentMonthOrderActualAmount(String currentMonthOrderActualAmount) {
        this.currentMonthOrderActualAmount = currentMonthOrderActualAmount;
    }

    public int getCurrentMonthOrderCount() {
        return currentMonthOrderCount;
    }

    public void setCurrentMonthOrderCount(int currentMonthOrderCount) {
        this.currentMonthOrderCount = currentMonthOrderCount;
    }
}

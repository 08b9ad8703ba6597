package com.teldenor.common.biz.pojo.response.settle;

/**
 * Stand-in for the company's common library (com.teldenor.common), which is not available here.
 * Goods sold on the last three days, with each day's share of them in percent.
 */
public class TeamLast3DaySummaryVO {
    private int beforeYesterdayGoodCount;
    private int yesterdayGoodCount;
    private int todayGoodCount;
    private int totalGoodCount;
    private Double beforeYesterdayPercentage = 0D;
    private Double yesterdayPercentage = 0D;
    private Double todayPercentage = 0D;

    public int getBeforeYesterdayGoodCount() {
        return beforeYesterdayGoodCount;
    }

    public void setBeforeYesterdayGoodCount(int beforeYesterdayGoodCount) {
        this.beforeYesterdayGoodCount = beforeYesterdayGoodCount;
    }

    public int getYesterdayGoodCount() {
        return yesterdayGoodCount;
    }

    public void setYesterdayGoodCount(int yesterdayGoodCount) {
        this.yesterdayGoodCount = yesterdayGoodCount;
    }

    public int getTodayGoodCount() {
        return todayGoodCount;
    }

    public void setTodayGoodCount(int todayGoodCount) {
        this.todayGoodCount = todayGoodCount;
    }

    public int getTotalGoodCount() {
        return totalGoodCount;
    }

    public void setTotalGoodCount(int totalGoodCount) {
        this.totalGoodCount = totalGoodCount;
    }

    public Double getBeforeYesterdayPercentage() {
        return beforeYesterdayPercentage;
    }

    public void setBeforeYesterdayPercentage(Double beforeYesterdayPercentage) {
        this.beforeYesterdayPercentage = beforeYesterdayPercentage;
    }

    public Double getYesterdayPercentage() {
        return yesterdayPercentage;
    }

    public void setYesterdayPercentage(Double yesterdayPercentage) {
        this.yesterdayPercentage = yesterdayPercentage;
    }

    public Double getTodayPercentage() {
        return todayPercentage;
    }

    public void setTodayPercentage(Double todayPercentage) {
        this.todayPercentage = todayPercentage;
    }
}

package com.teldenor.common.biz.pojo.request.settle;

/**
 * Stand-in for the company's common library (com.teldenor.common), which is not available here.
 * Request for a team's commission totals: listType 0 day, 1 week, 2 month, other values the given times.
 */
public class TeamCommissionSummaryDTO {
    private String teamId;
    private int listType;
    private long beginTime;
    private long endTime;
    private long settleBeginTime;
    private long settleEndTime;

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public int getListType() {
        return listType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getSettleBeginTime() {
        return settleBeginTime;
    }

    public void setSettleBeginTime(long settleBeginTime) {
        this.settleBeginTime = settleBeginTime;
    }

    public long getSettleEndTime() {
        return settleEndTime;
    }

    public void setSettleEndTime(long settleEndTime) {
        this.settleEndTime = settleEndTime;
    }
}

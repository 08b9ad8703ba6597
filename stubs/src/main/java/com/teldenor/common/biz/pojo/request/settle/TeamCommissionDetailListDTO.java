package com.teldenor.common.biz.pojo.request.settle;

/**
 * Stand-in for the company's common library (com.teldenor.common), which is not available here.
 * Request for a team's commission rows: listType as in TeamCommissionSummaryDTO; status 0 unsettled, 1 settled, 2 void.
 */
public class TeamCommissionDetailListDTO {
    private String teamId;
    private int listType;
    private long beginTime;
    private long endTime;
    private long settleBeginTime;
    private long settleEndTime;
    private int status;
    private int searchDateType;
    private int currentPage;
    private int pageSize;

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSearchDateType() {
        return searchDateType;
    }

    public void setSearchDateType(int searchDateType) {
        this.searchDateType = searchDateType;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}

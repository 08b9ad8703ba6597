package com.teldenor.common.biz.pojo.request.settle;

/**
 * Stand-in for the company's common library (com.teldenor.common), which is not available here.
 * Request for sales summaries: queryType 1 today, 2 yesterday, 3 the day before, 4 all or the given times.
 */
public class OrdersDTO {
    private String memberId;
    private int queryType;
    private Long beginTime;
    private Long endTime;
    private int cancel;
    private int currentPage;
    private int pageSize;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public int getQueryType() {
        return queryType;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    public Long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(Long beginTime) {
        this.beginTime = beginTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public int getCancel() {
        return cancel;
    }

    public void setCancel(int cancel) {
        this.cancel = cancel;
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

package com.teldenor.common.biz.pojo.request.settle;

/**
 * Stand-in for the company's common library (com.teldenor.common), which is not available here.
 * Request for after-sale rows: memberType 1 team, 2 supplier; bizType 0, 1, 2; bizTime a day (0 for all).
 */
public class AfterSalesServiceDTO {
    private String memberId;
    private int memberType;
    private int bizType;
    private long bizTime;
    private String seachValue;
    private int currentPage;
    private int pageSize;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public long getBizTime() {
        return bizTime;
    }

    public void setBizTime(long bizTime) {
        this.bizTime = bizTime;
    }

    public String getSeachValue() {
        return seachValue;
    }

    public void setSeachValue(String seachValue) {
        this.seachValue = seachValue;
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

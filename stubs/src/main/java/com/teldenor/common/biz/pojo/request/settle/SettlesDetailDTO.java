package com.teldenor.common.biz.pojo.request.settle;

/**
 * Stand-in for the company's common library (com.teldenor.common), which is not available here.
 * Request for settled goods: by balanceId or by settleDate (yyyy-MM-dd).
 */
public class SettlesDetailDTO {
    private String memberId;
    private int memberType;
    private String balanceId;
    private String settleDate;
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

    public String getBalanceId() {
        return balanceId;
    }

    public void setBalanceId(String balanceId) {
        this.balanceId = balanceId;
    }

    public String getSettleDate() {
        return settleDate;
    }

    public void setSettleDate(String settleDate) {
        this.settleDate = settleDate;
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

package com.teldenor.common.biz.pojo.request.settle;

/**
 * Stand-in for the company's common library (com.teldenor.common), which is not available here.
 * Request for a page of settlement records: memberType 1 team, 2 supplier.
 */
public class GetSettleListDTO {
    private String memberId;
    private int memberType;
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

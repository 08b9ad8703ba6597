package com.teldenor.common.biz.pojo.request;

/**
 * Stand-in for the company's common library (com.teldenor.common), which is not available here.
 * Request naming one member.
 */
public class GetByMemberIdDTO {
    private String memberId;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}

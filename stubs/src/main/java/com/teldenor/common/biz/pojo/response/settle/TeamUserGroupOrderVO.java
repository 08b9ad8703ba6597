package com.teldenor.common.biz.pojo.response.settle;

import java.math.BigDecimal;

/**
 * Stand-in for the company's common library (com.teldenor.common), which is not available here.
 * What one buyer bought from a team.
 */
public class TeamUserGroupOrderVO {
    private String userId;
    private int totalCount;
    private BigDecimal salesAmount;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public BigDecimal getSalesAmount() {
        return salesAmount;
    }

    public void setSalesAmount(BigDecimal salesAmount) {
        this.salesAmount = salesAmount;
    }
}

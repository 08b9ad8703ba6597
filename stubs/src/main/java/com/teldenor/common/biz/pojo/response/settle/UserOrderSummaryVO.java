package com.teldenor.common.biz.pojo.response.settle;

import java.math.BigDecimal;

/**
 * Stand-in for the company's common library (com.teldenor.common), which is not available here.
 * One user's goods, orders and commission; the figures start at zero.
 */
public class UserOrderSummaryVO {
    private String memberId;
    private int totalGoodCount;
    private int successOrderCount;
    private BigDecimal comission = BigDecimal.ZERO;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public int getTotalGoodCount() {
        return totalGoodCount;
    }

    public void setTotalGoodCount(int totalGoodCount) {
        this.totalGoodCount = totalGoodCount;
    }

    public int getSuccessOrderCount() {
        return successOrderCount;
    }

    public void setSuccessOrderCount(int successOrderCount) {
        this.successOrderCount = successOrderCount;
    }

    public BigDecimal getComission() {
        return comission;
    }

    public void setComission(BigDecimal comission) {
        this.comission = comission;
    }
}

package com.teldenor.common.biz.pojo.response.settle.out;

/**
 * Stand-in for the company's common library (com.teldenor.common), which is not available here.
 * Settle times of an order line, 0 where not settled.
 */
public class SettleNoticeAfterSaleUpdateSettleTimeVO {
    private Long teamSettleTime;
    private Long supplierSettleTime;

    public Long getTeamSettleTime() {
        return teamSettleTime;
    }

    public void setTeamSettleTime(Long teamSettleTime) {
        this.teamSettleTime = teamSettleTime;
    }

    public Long getSupplierSettleTime() {
        return supplierSettleTime;
    }

    public void setSupplierSettleTime(Long supplierSettleTime) {
        this.supplierSettleTime = supplierSettleTime;
    }
}

package com.teldenor.common.biz.pojo.response.settle;

import com.teldenor.common.biz.pojo.response.third.framework.commission.CommodityDetailVO;
import com.teldenor.common.biz.pojo.response.third.framework.commission.OrderDetailVO;

/**
 * Stand-in for the company's common library (com.teldenor.common), which is not available here.
 * One commission row, or a date header row (dataType 1).
 */
public class CommissionDetailVO {
    private int dataType;
    private String detailsId;
    private String orderId;
    private String createTime;
    private String confirmTime;
    private int status;
    private int commissionStatus;
    private String commissionNotice;
    private String roleType;
    private Double commission;
    private Double subCommission;
    private Double rate;
    private CommodityDetailVO commodityDetailVO;
    private OrderDetailVO orderDetailVO;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getDetailsId() {
        return detailsId;
    }

    public void setDetailsId(String detailsId) {
        this.detailsId = detailsId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCommissionStatus() {
        return commissionStatus;
    }

    public void setCommissionStatus(int commissionStatus) {
        this.commissionStatus = commissionStatus;
    }

    public String getCommissionNotice() {
        return commissionNotice;
    }

    public void setCommissionNotice(String commissionNotice) {
        this.commissionNotice = commissionNotice;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public Double getCommission() {
        return commission;
    }

    public void setCommission(Double commission) {
        this.commission = commission;
    }

    public Double getSubCommission() {
        return subCommission;
    }

    public void setSubCommission(Double subCommission) {
        this.subCommission = subCommission;
    }

    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public CommodityDetailVO getCommodityDetailVO() {
        return commodityDetailVO;
    }

    public void setCommodityDetailVO(CommodityDetailVO commodityDetailVO) {
        this.commodityDetailVO = commodityDetailVO;
    }

    public OrderDetailVO getOrderDetailVO() {
        return orderDetailVO;
    }

    public void setOrderDetailVO(OrderDetailVO orderDetailVO) {
        this.orderDetailVO = orderDetailVO;
    }
}

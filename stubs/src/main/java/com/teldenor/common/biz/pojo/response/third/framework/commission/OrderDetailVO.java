package com.teldenor.common.biz.pojo.response.third.framework.commission;

/**
 * Stand-in for the company's common library (com.teldenor.common), which is not available here.
 * The order of a commission row.
 */
public class OrderDetailVO {
    private String orderId;
    private String orderNo;
    private String orderTime;
    private String userId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

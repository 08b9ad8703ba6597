package com.teldenor.common.biz.pojo.response.settle;

import java.math.BigDecimal;

/**
 * Stand-in for the company's common library (com.teldenor.common), which is not available here.
 * One after-sale row, or a date header row (dataType 1).
 */
public class AfterSalesServicVO {
    private int dataType;
    private String orderDate;
    private String afterSalesServiceId;
    private String orderDetailId;
    private String orderNumber;
    private Long goodsId;
    private String goodsName;
    private String goodsImage;
    private BigDecimal afterSalesServiceAmount;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getAfterSalesServiceId() {
        return afterSalesServiceId;
    }

    public void setAfterSalesServiceId(String afterSalesServiceId) {
        this.afterSalesServiceId = afterSalesServiceId;
    }

    public String getOrderDetailId() {
        return orderDetailId;
    }

    public void setOrderDetailId(String orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public BigDecimal getAfterSalesServiceAmount() {
        return afterSalesServiceAmount;
    }

    public void setAfterSalesServiceAmount(BigDecimal afterSalesServiceAmount) {
        this.afterSalesServiceAmount = afterSalesServiceAmount;
    }
}

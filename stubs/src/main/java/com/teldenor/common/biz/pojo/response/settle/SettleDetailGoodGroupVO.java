package com.teldenor.common.biz.pojo.response.settle;

/**
 * Stand-in for the company's common library (com.teldenor.common), which is not available here.
 * One settled goods row of a day, or a date header row (dataType 1).
 */
public class SettleDetailGoodGroupVO {
    private int dataType;
    private String orderDate;
    private Long goodsId;
    private String goodsName;
    private String goodsImage;
    private int salesCount;
    private String salesAmount;
    private String afterSalesServiceAmount;
    private String goodsSettleAmount;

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

    public int getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(int salesCount) {
        this.salesCount = salesCount;
    }

    public String getSalesAmount() {
        return salesAmount;
    }

    public void setSalesAmount(String salesAmount) {
        this.salesAmount = salesAmount;
    }

    public String getAfterSalesServiceAmount() {
        return afterSalesServiceAmount;
    }

    public void setAfterSalesServiceAmount(String afterSalesServiceAmount) {
        this.afterSalesServiceAmount = afterSalesServiceAmount;
    }

    public String getGoodsSettleAmount() {
        return goodsSettleAmount;
    }

    public void setGoodsSettleAmount(String goodsSettleAmount) {
        this.goodsSettleAmount = goodsSettleAmount;
    }
}

package com.teldenor.common.biz.pojo.response.settle;

/**
 * Stand-in for the company's common library (com.teldenor.common), which is not available here.
 * Goods sold by a supplier.
 */
public class SupplierGoodGroupOrderVO {
    private Long goodsId;
    private String goodsName;
    private Long goodSkuId;
    private String goodSkuName;
    private String goodsImage;
    private String costPrice;
    private int salesCount;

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

    public Long getGoodSkuId() {
        return goodSkuId;
    }

    public void setGoodSkuId(Long goodSkuId) {
        this.goodSkuId = goodSkuId;
    }

    public String getGoodSkuName() {
        return goodSkuName;
    }

    public void setGoodSkuName(String goodSkuName) {
        this.goodSkuName = goodSkuName;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public int getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(int salesCount) {
        this.salesCount = salesCount;
    }
}

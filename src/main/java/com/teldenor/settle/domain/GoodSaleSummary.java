/*
 * JPA entity for per-SKU sale figures keyed by good_sku_id: SKU name and thumbnail, sale and cost
 * price, group id and group cost price, and a quantity. The provider reaches the fields through
 * the annotated getters and the matching setters. It maps the same columns as GoodSaleSkuSummary,
 * less good_id and good_name.
 */
package com.teldenor.settle.domain;

import java.math.BigDecimal;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class GoodSaleSummary {

    private Long goodSkuId;
    
    private String goodSkuName;
    private String goodThumbnail;
    /**
     * Field names differ from their columns: price is read from good_price and costPrice from
     * good_cost_price.
     */
    private BigDecimal price;

    private BigDecimal costPrice;

    private Long goodGroupId;

    private BigDecimal goodGroupCostPrice;
    
    /**
     * Primitive int: it is 0 until set, and a NULL good_real_num cannot be assigned to it.
     */
    private int goodRealNum;
    
    @Id
    @Column(name = "good_sku_id")
    public Long getGoodSkuId() {
        return goodSkuId;
    }

    public void setGoodSkuId(Long goodSkuId) {
        this.goodSkuId = goodSkuId;
    }

    @Basic
    @Column(name = "good_group_id")
    public Long getGoodGroupId() {
        return goodGroupId;
    }

    public void setGoodGroupId(Long goodGroupId) {
        this.goodGroupId = goodGroupId;
    }

    @Basic
    @Column(name = "good_group_cost_price")
    public BigDecimal getGoodGroupCostPrice() {
        return goodGroupCostPrice;
    }

    public void setGoodGroupCostPrice(BigDecimal goodGroupCostPrice) {
        this.goodGroupCostPrice = goodGroupCostPrice;
    }

    @Basic
    @Column(name = "good_sku_name")
    public String getGoodSkuName() {
        return goodSkuName;
    }

    public void setGoodSkuName(String goodSkuName) {
        this.goodSkuName = goodSkuName;
    }

    @Basic
    @Column(name = "good_thumbnail")
    public String getGoodThumbnail() {
        return goodThumbnail;
    }

    public void setGoodThumbnail(String goodThumbnail) {
        this.goodThumbnail = goodThumbnail;
    }

    @Basic
    @Column(name = "good_price")
    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    @Basic
    @Column(name = "good_cost_price")
    public BigDecimal getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(BigDecimal costPrice) {
        this.costPrice = costPrice;
    }

    @Basic
    @Column(name = "good_real_num")
    public int getGoodRealNum() {
        return goodRealNum;
    }

    public void setGoodRealNum(int goodRealNum) {
        this.goodRealNum = goodRealNum;
    }
}

/*
 * JPA entity for per-SKU rows carrying good and SKU ids and names, a thumbnail, a price and a
 * quantity, keyed by good_sku_id. It maps the same columns as GoodSaleSkuSummary without
 * good_cost_price, good_group_id and good_group_cost_price. The getters carry the mappings, so
 * access goes through the getter/setter pairs.
 */
package com.teldenor.settle.domain;

import java.math.BigDecimal;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class TeamGoodSaleSkuSummary {
    private Long goodId;
    private String goodName;
    private Long goodSkuId;
    private String goodSkuName;
    private String goodThumbnail;
    /**
     * Read from column good_price rather than a column named price.
     */
    private BigDecimal price;

    /**
     * Primitive int: it is 0 until set, and a NULL good_real_num cannot be assigned to it.
     */
    private int goodRealNum;

    /**
     * good_sku_id alone identifies a row, so rows loaded together that repeat a SKU id resolve to
     * one shared instance.
     */
    @Id
    @Column(name = "good_sku_id")
    public Long getGoodSkuId() {
        return goodSkuId;
    }

    public void setGoodSkuId(Long goodSkuId) {
        this.goodSkuId = goodSkuId;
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
    @Column(name = "good_real_num")
    public int getGoodRealNum() {
        return goodRealNum;
    }

    public void setGoodRealNum(int goodRealNum) {
        this.goodRealNum = goodRealNum;
    }

    @Basic
    @Column(name = "good_id")
    public Long getGoodId() {
        return goodId;
    }

    public void setGoodId(Long goodId) {
        this.goodId = goodId;
    }

    @Basic
    @Column(name = "good_name")
    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }
}

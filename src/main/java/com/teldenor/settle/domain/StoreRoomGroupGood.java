/*
 * Maps one SKU's sales in a store room through JPA property access, with a group id and group cost
 * price beside the SKU's own cost price. The property names say goods but the columns are SKU
 * ones: goodsId is the key column good_sku_id and goodsName reads good_sku_name.
 */
package com.teldenor.settle.domain;

import java.math.BigDecimal;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * Sales of one SKU in a store room, keyed by good_sku_id.
 */
@Entity
public class StoreRoomGroupGood {
    /**
     * As the key, goodsId makes rows of the same SKU collapse into one instance even when their
     * good_group_id differs. For example, SKU 5 listed in groups 1 and 2 yields a single object.
     */
    private Long goodsId;
    private String goodsName;
    private String goodsImage;
    private Long goodGroupId;
    private BigDecimal goodGroupCostPrice;
    private BigDecimal costPrice;
    /**
     * salesCount is an int read from good_real_num, so a NULL there cannot be loaded; the two cost
     * prices stay separate columns and neither is derived here.
     */
    private int salesCount;

    @Id
    @Column(name = "good_sku_id")
    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    @Basic
    @Column(name = "good_sku_name")
    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    @Basic
    @Column(name = "good_thumbnail")
    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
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
    @Column(name = "good_cost_price")
    public BigDecimal getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(BigDecimal costPrice) {
        this.costPrice = costPrice;
    }

    @Basic
    @Column(name = "good_real_num")
    public int getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(int salesCount) {
        this.salesCount = salesCount;
    }
}

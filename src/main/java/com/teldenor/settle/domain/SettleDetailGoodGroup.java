/*
 * JPA entity for a detail row combining a SKU, its group, an order date, a buy count and sale,
 * refund and balance amounts. The sale and balance amounts each appear per row and in a group
 * variant. Identity is the string id rather than the SKU, so many rows may share a good_sku_id or
 * good_group_id. The provider uses property access through the annotated getters and the setters.
 */
package com.teldenor.settle.domain;

import java.math.BigDecimal;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class SettleDetailGoodGroup {
    private Long goodSkuId;
    private Long goodGroupId;
    private String goodSkuName;
    private String goodThumbnail;
    
    /**
     * Held as text, not a date type, and mapped to column order_date2 rather than order_date.
     */
    private String orderDate;
    
    /**
     * Primitive int: it is 0 until set, and a NULL real_buy_num cannot be assigned to it. The
     * BigDecimal amounts, by contrast, stay null when their columns are NULL.
     */
    private int realBuyNum;
    private BigDecimal realSaleAmount;

    /**
     * Read from real_sale_amount_group as stored; nothing here derives it from realSaleAmount.
     */
    private BigDecimal realSaleAmountGroup;
    
    private BigDecimal refundSubAmount;
    
    private BigDecimal realBalanceAmount;

    /**
     * Read from real_balance_amount_group; like the other amounts, it is carried as read with no
     * arithmetic in this class.
     */
    private BigDecimal realBalanceAmountGroup;

    private String id;
    
    @Basic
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
    @Column(name = "real_sale_amount_group")
    public BigDecimal getRealSaleAmountGroup() {
        return realSaleAmountGroup;
    }

    public void setRealSaleAmountGroup(BigDecimal realSaleAmountGroup) {
        this.realSaleAmountGroup = realSaleAmountGroup;
    }

    @Basic
    @Column(name = "real_balance_amount_group")
    public BigDecimal getRealBalanceAmountGroup() {
        return realBalanceAmountGroup;
    }

    public void setRealBalanceAmountGroup(BigDecimal realBalanceAmountGroup) {
        this.realBalanceAmountGroup = realBalanceAmountGroup;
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
    @Column(name = "order_date2")
    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    @Basic
    @Column(name = "real_buy_num")
    public int getRealBuyNum() {
        return realBuyNum;
    }

    public void setRealBuyNum(int realBuyNum) {
        this.realBuyNum = realBuyNum;
    }

    @Basic
    @Column(name = "real_sale_amount")
    public BigDecimal getRealSaleAmount() {
        return realSaleAmount;
    }

    public void setRealSaleAmount(BigDecimal realSaleAmount) {
        this.realSaleAmount = realSaleAmount;
    }

    @Basic
    @Column(name = "refund_sub_amount")
    public BigDecimal getRefundSubAmount() {
        return refundSubAmount;
    }

    public void setRefundSubAmount(BigDecimal refundSubAmount) {
        this.refundSubAmount = refundSubAmount;
    }

    @Basic
    @Column(name = "real_balance_amount")
    public BigDecimal getRealBalanceAmount() {
        return realBalanceAmount;
    }

    public void setRealBalanceAmount(BigDecimal realBalanceAmount) {
        this.realBalanceAmount = realBalanceAmount;
    }
    
    @Id
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    
}

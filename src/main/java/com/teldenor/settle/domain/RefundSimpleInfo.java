/*
 * Holds one refund row through JPA property access, because @Id sits on the getters: its SKU,
 * refunded amount, order date and order number. The key is composite, with refundAfterSaleId and
 * orderDetailId together picking an instance. JPA requires RefundPk to carry properties of those
 * same names and types. No relations are mapped, so the SKU and order fields are plain copies of
 * the row.
 */
package com.teldenor.settle.domain;

import java.math.BigDecimal;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;

/**
 * An after-sale row, keyed by refund_after_sale_id and order_detail_id.
 */
@Entity
@IdClass(RefundPk.class)
public class RefundSimpleInfo {
    /**
     * A difference in either key part makes a separate instance: after-sale 11 with detail D1 and
     * after-sale 12 with D1 are two objects. Two rows sharing both parts collapse into one within
     * a persistence context.
     */
    private Long refundAfterSaleId;
    private String orderDetailId;
    private Long goodSkuId;
    private String goodSkuName;
    private String goodThumbnail;
    /**
     * refundAmount is a BigDecimal and reads as null when the column is NULL; no amount is checked
     * or computed here.
     */
    private BigDecimal refundAmount;
    private String orderDate;
    private String orderNo;

    @Id
    @Column(name = "refund_after_sale_id")
    public Long getRefundAfterSaleId() {
        return refundAfterSaleId;
    }

    public void setRefundAfterSaleId(Long refundAfterSaleId) {
        this.refundAfterSaleId = refundAfterSaleId;
    }

    @Id
    @Column(name = "order_detail_id")
    public String getOrderDetailId() {
        return orderDetailId;
    }

    public void setOrderDetailId(String orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    @Basic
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
    @Column(name = "refund_amount")
    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    @Basic
    @Column(name = "order_date")
    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    @Basic
    @Column(name = "order_no")
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}

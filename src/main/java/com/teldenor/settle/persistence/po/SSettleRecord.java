/*
 * Maps the s_settle_record table of the community schema, one row per pair of balance_id and
 * store_id, holding the order amount, the refunded amount and the balance amount. Access goes
 * through the annotated getters, and SSettleRecordPK supplies the composite key, so finding a row
 * by primary key takes an SSettleRecordPK holding both values.
 */
package com.teldenor.settle.persistence.po;

import java.math.BigDecimal;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

/**
 * One settlement record of a member and store, keyed by balance_id and store_id.
 */
@Entity
@IdClass(SSettleRecordPK.class)
@Table(name = "s_settle_record", schema = "community")
public class SSettleRecord {
    private String balanceId;
    private Long storeId;
    private BigDecimal orderAmount;
    private BigDecimal refundSubAmount;
    /**
     * The three amounts are independent columns; this class computes none of them from the others,
     * so whoever saves a record must set each one.
     */
    private BigDecimal balanceAmount;

    @Id
    @Column(name = "balance_id")
    public String getBalanceId() {
        return balanceId;
    }

    public void setBalanceId(String balanceId) {
        this.balanceId = balanceId;
    }

    @Id
    @Column(name = "store_id")
    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    @Basic
    @Column(name = "order_amount")
    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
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
    @Column(name = "balance_amount")
    public BigDecimal getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(BigDecimal balanceAmount) {
        this.balanceAmount = balanceAmount;
    }
}

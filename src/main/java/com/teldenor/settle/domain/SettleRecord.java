/*
 * Reads a settlement row through JPA property access, with its balance time and three amounts,
 * using the same composite key class as SSettleRecord. SSettleRecordPK's balanceId and storeId
 * properties match the two @Id getters here by name and type, as @IdClass requires. Unlike
 * SSettleRecord, this class has no @Table and adds balanceTime.
 */
package com.teldenor.settle.domain;

import com.teldenor.settle.persistence.po.SSettleRecordPK;

import java.math.BigDecimal;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;

/**
 * A settlement record as getSettleList selects it, keyed by balance_id and store_id.
 */
@Entity
@IdClass(SSettleRecordPK.class)
public class SettleRecord {
    private String balanceId;
    private Long storeId;
    /**
     * The balance time is a raw Long, not a date type, and is null for a NULL column.
     */
    private Long balanceTime;
    private BigDecimal orderAmount;
    private BigDecimal refundSubAmount;
    /**
     * realBalanceAmount reads column balance_amount, the same column SSettleRecord exposes as
     * balanceAmount, so the two classes name one value differently.
     */
    private BigDecimal realBalanceAmount;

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
    @Column(name = "balance_time")
    public Long getBalanceTime() {
        return balanceTime;
    }

    public void setBalanceTime(Long balanceTime) {
        this.balanceTime = balanceTime;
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
    public BigDecimal getRealBalanceAmount() {
        return realBalanceAmount;
    }

    public void setRealBalanceAmount(BigDecimal realBalanceAmount) {
        this.realBalanceAmount = realBalanceAmount;
    }
}

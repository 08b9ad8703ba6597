/*
 * Maps one row of the s_settle_total_summary table in the community schema to a mutable bean,
 * reading and writing each of the fourteen columns through its getter and setter because the
 * mapping annotations sit on the getters. Each row, keyed by summaryId, holds order, refund and
 * cancellation totals split into amounts, order counts and good counts, plus a settle amount and a
 * refund sub amount. Every field is a boxed type, so any of them may be null. Equality and hashing
 * span all fourteen values.
 */
package com.teldenor.settle.persistence.po;

import java.math.BigDecimal;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "s_settle_total_summary", schema = "community", catalog = "")
public class SSettleTotalSummary {
    /**
     * summaryId is the only key; every other field is a plain mapped column.
     */
    private String summaryId;
    private Long userId;
    private String memberId;
    /**
     * Amounts are BigDecimal and counts are Integer; none is derived from another inside this
     * class, so totalSettleAmount holds whatever the caller last set rather than a value computed
     * from the order, refund and cancel totals.
     */
    private BigDecimal totalOrderAmount;
    private Integer totalOrderCount;
    private Integer totalGoodCount;
    private BigDecimal totalRefundAmount;
    private Integer totalRefundOrderCount;
    private Integer totalRefundGoodCount;
    private BigDecimal totalCancelOrderAmount;
    private Integer totalCancelOrderCount;
    private Integer totalCancelGoodCount;
    private BigDecimal totalSettleAmount;
    private BigDecimal totalRefundSubAmount;

    @Id
    @Column(name = "summary_id")
    public String getSummaryId() {
        return summaryId;
    }

    public void setSummaryId(String summaryId) {
        this.summaryId = summaryId;
    }

    @Basic
    @Column(name = "user_id")
    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Basic
    @Column(name = "member_id")
    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    @Basic
    @Column(name = "total_order_amount")
    public BigDecimal getTotalOrderAmount() {
        return totalOrderAmount;
    }

    public void setTotalOrderAmount(BigDecimal totalOrderAmount) {
        this.totalOrderAmount = totalOrderAmount;
    }

    @Basic
    @Column(name = "total_order_count")
    public Integer getTotalOrderCount() {
        return totalOrderCount;
    }

    public void setTotalOrderCount(Integer totalOrderCount) {
        this.totalOrderCount = totalOrderCount;
    }

    @Basic
    @Column(name = "total_good_count")
    public Integer getTotalGoodCount() {
        return totalGoodCount;
    }

    public void setTotalGoodCount(Integer totalGoodCount) {
        this.totalGoodCount = totalGoodCount;
    }

    @Basic
    @Column(name = "total_refund_amount")
    public BigDecimal getTotalRefundAmount() {
        return totalRefundAmount;
    }

    public void setTotalRefundAmount(BigDecimal totalRefundAmount) {
        this.totalRefundAmount = totalRefundAmount;
    }

    @Basic
    @Column(name = "total_refund_order_count")
    public Integer getTotalRefundOrderCount() {
        return totalRefundOrderCount;
    }

    public void setTotalRefundOrderCount(Integer totalRefundOrderCount) {
        this.totalRefundOrderCount = totalRefundOrderCount;
    }

    @Basic
    @Column(name = "total_refund_good_count")
    public Integer getTotalRefundGoodCount() {
        return totalRefundGoodCount;
    }

    public void setTotalRefundGoodCount(Integer totalRefundGoodCount) {
        this.totalRefundGoodCount = totalRefundGoodCount;
    }

    @Basic
    @Column(name = "total_cancel_order_amount")
    public BigDecimal getTotalCancelOrderAmount() {
        return totalCancelOrderAmount;
    }

    public void setTotalCancelOrderAmount(BigDecimal totalCancelOrderAmount) {
        this.totalCancelOrderAmount = totalCancelOrderAmount;
    }

    @Basic
    @Column(name = "total_cancel_order_count")
    public Integer getTotalCancelOrderCount() {
        return totalCancelOrderCount;
    }

    public void setTotalCancelOrderCount(Integer totalCancelOrderCount) {
        this.totalCancelOrderCount = totalCancelOrderCount;
    }

    @Basic
    @Column(name = "total_cancel_good_count")
    public Integer getTotalCancelGoodCount() {
        return totalCancelGoodCount;
    }

    public void setTotalCancelGoodCount(Integer totalCancelGoodCount) {
        this.totalCancelGoodCount = totalCancelGoodCount;
    }

    /**
     * Like the other amounts, this column may hold null, so code summing it must guard against a
     * missing value.
     */
    @Basic
    @Column(name = "total_settle_amount")
    public BigDecimal getTotalSettleAmount() {
        return totalSettleAmount;
    }

    public void setTotalSettleAmount(BigDecimal totalSettleAmount) {
        this.totalSettleAmount = totalSettleAmount;
    }

    @Basic
    @Column(name = "total_refund_sub_amount")
    public BigDecimal getTotalRefundSubAmount() {
        return totalRefundSubAmount;
    }

    public void setTotalRefundSubAmount(BigDecimal totalRefundSubAmount) {
        this.totalRefundSubAmount = totalRefundSubAmount;
    }

    /**
     * Compares all fourteen columns, not just the key, so a loaded row and a copy with one changed
     * total are unequal even though their summaryId matches.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() instead of instanceof keeps subclass instances from ever equalling an
        // instance of this class, so the comparison stays symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        SSettleTotalSummary that = (SSettleTotalSummary) o;
        // Objects.equals treats two nulls as equal and null against a value as unequal; BigDecimal
        // amounts must also match in scale, so 10.0 and 10.00 differ here. The chain stops at the
        // first differing field.
        return Objects.equals(summaryId, that.summaryId) &&
                Objects.equals(userId, that.userId) &&
                Objects.equals(memberId, that.memberId) &&
                Objects.equals(totalOrderAmount, that.totalOrderAmount) &&
                Objects.equals(totalOrderCount, that.totalOrderCount) &&
                Objects.equals(totalGoodCount, that.totalGoodCount) &&
                Objects.equals(totalRefundAmount, that.totalRefundAmount) &&
                Objects.equals(totalRefundOrderCount, that.totalRefundOrderCount) &&
                Objects.equals(totalRefundGoodCount, that.totalRefundGoodCount) &&
                Objects.equals(totalCancelOrderAmount, that.totalCancelOrderAmount) &&
                Objects.equals(totalCancelOrderCount, that.totalCancelOrderCount) &&
                Objects.equals(totalCancelGoodCount, that.totalCancelGoodCount) &&
                Objects.equals(totalSettleAmount, that.totalSettleAmount) &&
                Objects.equals(totalRefundSubAmount, that.totalRefundSubAmount);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the values equals compares, keeping equal objects on equal hashes; a null
        // field contributes 0, and since every field is settable, any setter call can change the
        // result.
        return Objects.hash(summaryId, userId, memberId, totalOrderAmount, totalOrderCount, totalGoodCount, totalRefundAmount, totalRefundOrderCount, totalRefundGoodCount, totalCancelOrderAmount, totalCancelOrderCount, totalCancelGoodCount, totalSettleAmount, totalRefundSubAmount);
    }
}

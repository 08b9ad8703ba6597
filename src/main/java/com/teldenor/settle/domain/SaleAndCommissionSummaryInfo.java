/*
 * Receives one aggregated row per user through JPA property access. All four totals are wrapper
 * types, so a NULL sum or count loads as null, not as zero, and callers adding them must allow for
 * that.
 */
package com.teldenor.settle.domain;

import java.math.BigDecimal;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * One user's sales and commission, keyed by user_id.
 */
@Entity
public class SaleAndCommissionSummaryInfo {
    private String userId;
    private BigDecimal totalAmount;
    private Integer totalCount;
    private BigDecimal totalSettleAmount;
    private Integer totalOrderCount;

    @Id
    @Column(name = "user_id")
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Basic
    @Column(name = "total_amount")
    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * totalCount reads column total_good_count, not total_count, so a query must label its goods
     * count total_good_count for the value to land here.
     */
    @Basic
    @Column(name = "total_good_count")
    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * The settled amount sits beside totalAmount; nothing here relates the two, so any difference
     * between them comes from the query.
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
    @Column(name = "total_order_count")
    public Integer getTotalOrderCount() {
        return totalOrderCount;
    }

    public void setTotalOrderCount(Integer totalOrderCount) {
        this.totalOrderCount = totalOrderCount;
    }
}

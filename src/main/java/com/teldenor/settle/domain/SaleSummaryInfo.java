/*
 * Receives a sales total and a goods count as one entity row through property access; both are
 * wrappers, so NULL sums load as null.
 */
package com.teldenor.settle.domain;

import java.math.BigDecimal;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * Sales amount and goods count; the id is a UUID() per row, so rows never merge.
 */
@Entity
public class SaleSummaryInfo {
    /**
     * Each row brings a fresh id, so JPA's identity map never folds two rows into one, even when
     * their totals are equal.
     */
    private String id;
    private BigDecimal totalAmount;
    private Integer totalCount;

    @Id
    @Column(name = "id")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Basic
    @Column(name = "total_amount")
    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Basic
    @Column(name = "total_count")
    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}

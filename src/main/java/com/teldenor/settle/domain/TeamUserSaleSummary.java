/*
 * Receives a per-buyer total through JPA property access, with an int count beside a BigDecimal
 * amount.
 */
package com.teldenor.settle.domain;

import java.math.BigDecimal;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * Goods count and amount of one buyer, keyed by order_user_id.
 */
@Entity
public class TeamUserSaleSummary {
    private String userId;
    /**
     * goodRealNum is a primitive int, so a NULL good_real_num cannot be loaded, while a NULL
     * total_amount simply reads as null.
     */
    private int goodRealNum;
    private BigDecimal totalAmount;

    @Id
    @Column(name = "order_user_id")
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
    @Column(name = "total_amount")
    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }
}

/*
 * JPA entity carrying one set of settlement totals, identified by a string id. Its columns are
 * read through the annotated getters and written through the setters, and each total stays null
 * when its column is NULL.
 */
package com.teldenor.settle.domain;

import java.math.BigDecimal;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class SettleSum {

    // 订单总额
    private BigDecimal totalSaleAmount;
    // 可结算总额
    private BigDecimal totalSettleAmount;
    // 退款总额
    private BigDecimal totalRefundSubAmount;

    private String id;
    /**
     * The property is named totalSaleAmount but maps to column total_order_amount, not
     * total_sale_amount.
     */
    @Basic
    @Column(name = "total_order_amount")
    public BigDecimal getTotalSaleAmount() {
        return totalSaleAmount;
    }

    public void setTotalSaleAmount(BigDecimal totalSaleAmount) {
        this.totalSaleAmount = totalSaleAmount;
    }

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
    
    @Id
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
    
}

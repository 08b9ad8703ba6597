/*
 * Carries one order-detail row through JPA as an entity: its order, buyer, goods and refund
 * status, plus the commission split between a team and a recommending team. Because @Id sits on a
 * getter, JPA uses property access, so the getter annotations choose the columns and the private
 * fields are not mapped on their own. Every property is an object type, so a NULL column loads as
 * null rather than failing. No @Table is given, so JPA defaults the table name to the entity name.
 */
package com.teldenor.settle.domain;

import java.math.BigDecimal;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * A commission row as teamCommissionDetailList selects it, keyed by order_detail_id.
 */
@Entity
public class CommissionDetail {
    /**
     * Rows with the same order_detail_id resolve to one instance within a persistence context. A
     * query that returns a detail twice therefore yields the same object twice, holding the first
     * row's values.
     */
    private String orderDetailId;
    private String orderId;
    private String orderUserId;
    private String orderNo;
    private String orderDate;
    /**
     * Pay time stays a raw Long, not a date type; converting it to a date is left to the caller.
     */
    private Long orderPayTime;
    /**
     * Integer rather than int, so a row with no refund status reads as null; this class checks no
     * status values.
     */
    private Integer refundStatus;
    /**
     * teamId goes with the team rate, commission and sub-amount, and recommendTeamId with the
     * recommend ones. The two sides are filled independently and either may be null.
     */
    private String teamId;
    private String recommendTeamId;
    /**
     * Rates and amounts are BigDecimal, so each column's decimal digits arrive without binary
     * rounding. No rate is applied here; the stored commission is taken as given.
     */
    private BigDecimal teamCommissionRate;
    private BigDecimal teamCommission;
    private BigDecimal recommendTeamCommissionRate;
    private BigDecimal recommendTeamCommission;
    /**
     * Settle time is also a raw Long, and is null when the column is NULL.
     */
    private Long teamSettleTime;
    /**
     * The goods fields below are plain copies of the row's columns; no relation to another entity
     * is mapped, so loading makes no join.
     */
    private Long goodId;
    private String goodName;
    private Long goodSkuId;
    private String goodSkuName;
    private String goodThumbnail;
    private BigDecimal goodCostPrice;
    private BigDecimal goodPrice;
    /**
     * Integer, so a NULL buy count loads as null instead of failing as a primitive int would.
     */
    private Integer goodBuyNum;
    /**
     * actualAmount and the two sub-amounts are separate columns; nothing in this class derives one
     * from another.
     */
    private BigDecimal actualAmount;
    private BigDecimal teamSubAmount;
    private BigDecimal recommendTeamSubAmount;

    @Id
    @Column(name = "order_detail_id")
    public String getOrderDetailId() {
        return orderDetailId;
    }

    public void setOrderDetailId(String orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    @Basic
    @Column(name = "order_id")
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Basic
    @Column(name = "order_user_id")
    public String getOrderUserId() {
        return orderUserId;
    }

    public void setOrderUserId(String orderUserId) {
        this.orderUserId = orderUserId;
    }

    @Basic
    @Column(name = "order_no")
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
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
    @Column(name = "order_pay_time")
    public Long getOrderPayTime() {
        return orderPayTime;
    }

    public void setOrderPayTime(Long orderPayTime) {
        this.orderPayTime = orderPayTime;
    }

    @Basic
    @Column(name = "refund_status")
    public Integer getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(Integer refundStatus) {
        this.refundStatus = refundStatus;
    }

    @Basic
    @Column(name = "team_id")
    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    @Basic
    @Column(name = "recommend_team_id")
    public String getRecommendTeamId() {
        return recommendTeamId;
    }

    public void setRecommendTeamId(String recommendTeamId) {
        this.recommendTeamId = recommendTeamId;
    }

    @Basic
    @Column(name = "team_commission_rate")
    public BigDecimal getTeamCommissionRate() {
        return teamCommissionRate;
    }

    public void setTeamCommissionRate(BigDecimal teamCommissionRate) {
        this.teamCommissionRate = teamCommissionRate;
    }

    @Basic
    @Column(name = "team_commission")
    public BigDecimal getTeamCommission() {
        return teamCommission;
    }

    public void setTeamCommission(BigDecimal teamCommission) {
        this.teamCommission = teamCommission;
    }

    @Basic
    @Column(name = "recommend_team_commission_rate")
    public BigDecimal getRecommendTeamCommissionRate() {
        return recommendTeamCommissionRate;
    }

    public void setRecommendTeamCommissionRate(BigDecimal recommendTeamCommissionRate) {
        this.recommendTeamCommissionRate = recommendTeamCommissionRate;
    }

    @Basic
    @Column(name = "recommend_team_commission")
    public BigDecimal getRecommendTeamCommission() {
        return recommendTeamCommission;
    }

    public void setRecommendTeamCommission(BigDecimal recommendTeamCommission) {
        this.recommendTeamCommission = recommendTeamCommission;
    }

    @Basic
    @Column(name = "team_settle_time")
    public Long getTeamSettleTime() {
        return teamSettleTime;
    }

    public void setTeamSettleTime(Long teamSettleTime) {
        this.teamSettleTime = teamSettleTime;
    }

    @Basic
    @Column(name = "good_id")
    public Long getGoodId() {
        return goodId;
    }

    public void setGoodId(Long goodId) {
        this.goodId = goodId;
    }

    @Basic
    @Column(name = "good_name")
    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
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
    @Column(name = "good_cost_price")
    public BigDecimal getGoodCostPrice() {
        return goodCostPrice;
    }

    public void setGoodCostPrice(BigDecimal goodCostPrice) {
        this.goodCostPrice = goodCostPrice;
    }

    @Basic
    @Column(name = "good_price")
    public BigDecimal getGoodPrice() {
        return goodPrice;
    }

    public void setGoodPrice(BigDecimal goodPrice) {
        this.goodPrice = goodPrice;
    }

    @Basic
    @Column(name = "good_buy_num")
    public Integer getGoodBuyNum() {
        return goodBuyNum;
    }

    public void setGoodBuyNum(Integer goodBuyNum) {
        this.goodBuyNum = goodBuyNum;
    }

    @Basic
    @Column(name = "actual_amount")
    public BigDecimal getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(BigDecimal actualAmount) {
        this.actualAmount = actualAmount;
    }

    @Basic
    @Column(name = "team_sub_amount")
    public BigDecimal getTeamSubAmount() {
        return teamSubAmount;
    }

    public void setTeamSubAmount(BigDecimal teamSubAmount) {
        this.teamSubAmount = teamSubAmount;
    }

    @Basic
    @Column(name = "recommend_team_sub_amount")
    public BigDecimal getRecommendTeamSubAmount() {
        return recommendTeamSubAmount;
    }

    public void setRecommendTeamSubAmount(BigDecimal recommendTeamSubAmount) {
        this.recommendTeamSubAmount = recommendTeamSubAmount;
    }
}

/*
 * Maps one row of the s_settle_summary_detail table in the community schema to a mutable bean, one
 * column per field. The mapping annotations sit on the getters, so the persistence provider reads
 * and writes each column through its getter and setter pair. A row pairs a SKU id and a store room
 * id with price, cost price and the total, refunded and cancelled counts and amounts. Equality and
 * the hash cover every column, so two instances match only when all nineteen values match.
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
@Table(name = "s_settle_summary_detail", schema = "community", catalog = "")
public class SSettleSummaryDetail {
    /**
     * summaryId alone is the primary key, so within one persistence context two rows sharing a
     * summaryId resolve to the same managed entity whatever their other columns hold.
     */
    private String summaryId;
    private Long userId;
    private String memberId;
    private Long summaryTime;
    private Integer memberType;
    /**
     * goodSkuId and storeRoomId are primitive longs, unlike the boxed fields around them, so they
     * cannot be null and read as 0 until a setter assigns them.
     */
    private long goodSkuId;
    private long storeRoomId;
    private String orderUserId;
    private String goodSkuName;
    private String goodSkuThumbnail;
    /**
     * Money fields use BigDecimal, whose equals also compares scale, so a price of 5.0 against
     * 5.00 makes two otherwise identical objects unequal here.
     */
    private BigDecimal price;
    private BigDecimal costPrice;
    private Integer totalGoodCount;
    private BigDecimal totalAmount;
    private Integer totalRefundCount;
    private BigDecimal totalRefundAmount;
    private Integer totalCancelCount;
    private BigDecimal totalCancelAmount;
    private Integer summaryStatus;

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
    @Column(name = "summary_time")
    public Long getSummaryTime() {
        return summaryTime;
    }

    public void setSummaryTime(Long summaryTime) {
        this.summaryTime = summaryTime;
    }

    @Basic
    @Column(name = "member_type")
    public Integer getMemberType() {
        return memberType;
    }

    public void setMemberType(Integer memberType) {
        this.memberType = memberType;
    }

    @Basic
    @Column(name = "good_sku_id")
    public long getGoodSkuId() {
        return goodSkuId;
    }

    public void setGoodSkuId(long goodSkuId) {
        this.goodSkuId = goodSkuId;
    }

    @Basic
    @Column(name = "store_room_id")
    public long getStoreRoomId() {
        return storeRoomId;
    }

    public void setStoreRoomId(long storeRoomId) {
        this.storeRoomId = storeRoomId;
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
    @Column(name = "good_sku_name")
    public String getGoodSkuName() {
        return goodSkuName;
    }

    public void setGoodSkuName(String goodSkuName) {
        this.goodSkuName = goodSkuName;
    }

    @Basic
    @Column(name = "good_sku_thumbnail")
    public String getGoodSkuThumbnail() {
        return goodSkuThumbnail;
    }

    public void setGoodSkuThumbnail(String goodSkuThumbnail) {
        this.goodSkuThumbnail = goodSkuThumbnail;
    }

    @Basic
    @Column(name = "price")
    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    @Basic
    @Column(name = "cost_price")
    public BigDecimal getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(BigDecimal costPrice) {
        this.costPrice = costPrice;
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
    @Column(name = "total_amount")
    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Basic
    @Column(name = "total_refund_count")
    public Integer getTotalRefundCount() {
        return totalRefundCount;
    }

    public void setTotalRefundCount(Integer totalRefundCount) {
        this.totalRefundCount = totalRefundCount;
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
    @Column(name = "total_cancel_count")
    public Integer getTotalCancelCount() {
        return totalCancelCount;
    }

    public void setTotalCancelCount(Integer totalCancelCount) {
        this.totalCancelCount = totalCancelCount;
    }

    @Basic
    @Column(name = "total_cancel_amount")
    public BigDecimal getTotalCancelAmount() {
        return totalCancelAmount;
    }

    public void setTotalCancelAmount(BigDecimal totalCancelAmount) {
        this.totalCancelAmount = totalCancelAmount;
    }

    @Basic
    @Column(name = "summary_status")
    public Integer getSummaryStatus() {
        return summaryStatus;
    }

    public void setSummaryStatus(Integer summaryStatus) {
        this.summaryStatus = summaryStatus;
    }

    /**
     * Compares every column rather than only summaryId, so an instance whose amounts changed after
     * loading no longer equals a copy holding the old values, even though both carry the same key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() rather than instanceof means an instance of any subclass is never equal to an
        // instance of this class, which keeps the comparison symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        SSettleSummaryDetail that = (SSettleSummaryDetail) o;
        // The two primitive ids are compared first with ==, then the rest through Objects.equals,
        // which counts two nulls as equal and null against a value as unequal; the && chain stops
        // at the first mismatch.
        return goodSkuId == that.goodSkuId &&
                storeRoomId == that.storeRoomId &&
                Objects.equals(summaryId, that.summaryId) &&
                Objects.equals(userId, that.userId) &&
                Objects.equals(memberId, that.memberId) &&
                Objects.equals(summaryTime, that.summaryTime) &&
                Objects.equals(memberType, that.memberType) &&
                Objects.equals(orderUserId, that.orderUserId) &&
                Objects.equals(goodSkuName, that.goodSkuName) &&
                Objects.equals(goodSkuThumbnail, that.goodSkuThumbnail) &&
                Objects.equals(price, that.price) &&
                Objects.equals(costPrice, that.costPrice) &&
                Objects.equals(totalGoodCount, that.totalGoodCount) &&
                Objects.equals(totalAmount, that.totalAmount) &&
                Objects.equals(totalRefundCount, that.totalRefundCount) &&
                Objects.equals(totalRefundAmount, that.totalRefundAmount) &&
                Objects.equals(totalCancelCount, that.totalCancelCount) &&
                Objects.equals(totalCancelAmount, that.totalCancelAmount) &&
                Objects.equals(summaryStatus, that.summaryStatus);
    }

    @Override
    public int hashCode() {
        // Hashes the same nineteen values that equals compares, so equal objects always get equal
        // hashes; Objects.hash boxes the two longs, counts a null field as 0, and because every
        // field has a setter the hash changes whenever any value is set.
        return Objects.hash(summaryId, userId, memberId, summaryTime, memberType, goodSkuId, storeRoomId, orderUserId, goodSkuName, goodSkuThumbnail, price, costPrice, totalGoodCount, totalAmount, totalRefundCount, totalRefundAmount, totalCancelCount, totalCancelAmount, summaryStatus);
    }
}

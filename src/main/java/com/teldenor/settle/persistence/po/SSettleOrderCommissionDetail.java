/*
 * Maps one row of the community.s_settle_order_commission_detail table to a mutable JPA entity
 * with one property per column. The @Id sits on a getter, so the provider uses property access. It
 * reads state through the getters and writes it through the setters, so each getter and setter
 * pair is a persistent property. The class holds no logic beyond plain assignment: rates,
 * commissions, amounts and times are stored exactly as given and are never derived or checked
 * here. equals and hashCode both cover all 52 fields, so two instances match only when every
 * column value agrees.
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
@Table(name = "s_settle_order_commission_detail", schema = "community")
public class SSettleOrderCommissionDetail {
    /**
     * Primary key, held as a String. No generation strategy is declared, so the caller must assign
     * it before the entity is persisted. The provider treats two instances with the same value as
     * the same row.
     */
    private String orderDetailId;
    /**
     * Every property here uses a wrapper type except the two int fields at the end. A new instance
     * therefore starts with null in all of them, and a null is written as SQL NULL.
     */
    private Integer orderType;
    private String orderId;
    private Long storeId;
    /**
     * Identifier types differ between related columns: team ids are Strings while teamUserId and
     * storeId are Longs. Values can't be compared across these properties without conversion.
     */
    private String teamId;
    private Long teamUserId;
    private String recommendTeamId;
    private Long storeRoomId;
    private String orderUserId;
    private Long supplierId;
    private String supplierMemberId;
    private String orderNo;
    private Long goodGroupId;
    private Long goodSkuId;
    private String goodSkuName;
    private String goodThumbnail;
    /**
     * Prices and amounts use BigDecimal to keep exact decimal values. Their scale matters to
     * equals and hashCode, because BigDecimal equality compares scale, so 5.0 and 5.00 are
     * unequal.
     */
    private BigDecimal goodGroupCostPrice;
    private BigDecimal goodCostPrice;
    private BigDecimal goodPrice;
    private Integer goodBuyNum;
    private BigDecimal actualAmount;
    /**
     * Each rate is stored beside the commission it names, but nothing in this class links them.
     * Setting teamCommissionRate leaves teamCommission unchanged, and the reverse holds too, so
     * whatever pair the caller sets is persisted as is.
     */
    private BigDecimal teamCommissionRate;
    private BigDecimal teamCommission;
    private BigDecimal recommendTeamCommissionRate;
    private BigDecimal recommendTeamCommission;
    /**
     * orderDate is kept as text while the other instants are Long values. The class neither parses
     * nor converts either kind, so the stored format is whatever the writer supplied.
     */
    private String orderDate;
    private Long orderPayTime;
    private Long deliverTime;
    private Long confirmTime;
    /**
     * Both status properties are nullable Integers with no range check. Any int value, or null, is
     * accepted and persisted.
     */
    private Integer orderStatus;
    private Integer refundStatus;
    private BigDecimal refundAmount;
    private Integer refundCount;
    private Long refundAfterSaleId;
    private Long refundCreateTime;
    private Long refundFinishTime;
    private BigDecimal platformSubAmount;
    private BigDecimal driverSubAmount;
    private BigDecimal supplierSubAmount;
    private BigDecimal teamSubAmount;
    private BigDecimal recommendTeamSubAmount;
    private String teamBalanceId;
    private String supplierBalanceId;
    private String recommendTeamBalanceId;
    private Long teamSettleTime;
    private Long supplierSettleTime;
    /**
     * orderCount is a Byte, so it can only hold values from -128 to 127.
     */
    private Byte orderCount;
    private Integer summaryStatus;
    private Long teamNeedSettleTime;
    private Long supplierNeedSettleTime;
    /**
     * The two original fields are primitive int, unlike everything above. A new instance holds 0
     * rather than null, and the property has no way to represent a SQL NULL from the column.
     */
    private int originalOrderStatus;
    private int originalAfterStatus;

    @Id
    @Column(name = "order_detail_id")
    public String getOrderDetailId() {
        return orderDetailId;
    }

    public void setOrderDetailId(String orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    @Basic
    @Column(name = "order_type")
    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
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
    @Column(name = "store_id")
    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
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
    @Column(name = "team_user_id")
    public Long getTeamUserId() {
        return teamUserId;
    }

    public void setTeamUserId(Long teamUserId) {
        this.teamUserId = teamUserId;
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
    @Column(name = "store_room_id")
    public Long getStoreRoomId() {
        return storeRoomId;
    }

    public void setStoreRoomId(Long storeRoomId) {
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
    @Column(name = "supplier_id")
    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    @Basic
    @Column(name = "supplier_member_id")
    public String getSupplierMemberId() {
        return supplierMemberId;
    }

    public void setSupplierMemberId(String supplierMemberId) {
        this.supplierMemberId = supplierMemberId;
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
    @Column(name = "good_group_id")
    public Long getGoodGroupId() {
        return goodGroupId;
    }

    public void setGoodGroupId(Long goodGroupId) {
        this.goodGroupId = goodGroupId;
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
    @Column(name = "good_group_cost_price")
    public BigDecimal getGoodGroupCostPrice() {
        return goodGroupCostPrice;
    }

    public void setGoodGroupCostPrice(BigDecimal goodGroupCostPrice) {
        this.goodGroupCostPrice = goodGroupCostPrice;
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

    /**
     * goodBuyNum is a nullable Integer. Nothing here multiplies it by goodPrice, so actualAmount
     * is stored independently of both.
     */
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
    @Column(name = "order_date")
    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    /**
     * Times are raw Long values that this class gives no unit or zone to. They are returned
     * unchanged by the getters.
     */
    @Basic
    @Column(name = "order_pay_time")
    public Long getOrderPayTime() {
        return orderPayTime;
    }

    public void setOrderPayTime(Long orderPayTime) {
        this.orderPayTime = orderPayTime;
    }

    @Basic
    @Column(name = "deliver_time")
    public Long getDeliverTime() {
        return deliverTime;
    }

    public void setDeliverTime(Long deliverTime) {
        this.deliverTime = deliverTime;
    }

    @Basic
    @Column(name = "confirm_time")
    public Long getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(Long confirmTime) {
        this.confirmTime = confirmTime;
    }

    @Basic
    @Column(name = "order_status")
    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    @Basic
    @Column(name = "refund_status")
    public Integer getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(Integer refundStatus) {
        this.refundStatus = refundStatus;
    }

    /**
     * The refund properties are set one by one. Nothing here keeps refundAmount within
     * actualAmount or ties refundCount, refundStatus and the refund times to one another.
     */
    @Basic
    @Column(name = "refund_amount")
    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    @Basic
    @Column(name = "refund_count")
    public Integer getRefundCount() {
        return refundCount;
    }

    public void setRefundCount(Integer refundCount) {
        this.refundCount = refundCount;
    }

    @Basic
    @Column(name = "refund_after_sale_id")
    public Long getRefundAfterSaleId() {
        return refundAfterSaleId;
    }

    public void setRefundAfterSaleId(Long refundAfterSaleId) {
        this.refundAfterSaleId = refundAfterSaleId;
    }

    @Basic
    @Column(name = "refund_create_time")
    public Long getRefundCreateTime() {
        return refundCreateTime;
    }

    public void setRefundCreateTime(Long refundCreateTime) {
        this.refundCreateTime = refundCreateTime;
    }

    @Basic
    @Column(name = "refund_finish_time")
    public Long getRefundFinishTime() {
        return refundFinishTime;
    }

    public void setRefundFinishTime(Long refundFinishTime) {
        this.refundFinishTime = refundFinishTime;
    }

    /**
     * The five sub-amount properties are separate columns. The class neither sums them nor
     * compares them with actualAmount or the commissions.
     */
    @Basic
    @Column(name = "platform_sub_amount")
    public BigDecimal getPlatformSubAmount() {
        return platformSubAmount;
    }

    public void setPlatformSubAmount(BigDecimal platformSubAmount) {
        this.platformSubAmount = platformSubAmount;
    }

    @Basic
    @Column(name = "driver_sub_amount")
    public BigDecimal getDriverSubAmount() {
        return driverSubAmount;
    }

    public void setDriverSubAmount(BigDecimal driverSubAmount) {
        this.driverSubAmount = driverSubAmount;
    }

    @Basic
    @Column(name = "supplier_sub_amount")
    public BigDecimal getSupplierSubAmount() {
        return supplierSubAmount;
    }

    public void setSupplierSubAmount(BigDecimal supplierSubAmount) {
        this.supplierSubAmount = supplierSubAmount;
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

    /**
     * Balance ids are nullable Strings. A null is accepted by the setter and written as SQL NULL,
     * the same as for the other wrapper-typed properties.
     */
    @Basic
    @Column(name = "team_balance_id")
    public String getTeamBalanceId() {
        return teamBalanceId;
    }

    public void setTeamBalanceId(String teamBalanceId) {
        this.teamBalanceId = teamBalanceId;
    }

    @Basic
    @Column(name = "supplier_balance_id")
    public String getSupplierBalanceId() {
        return supplierBalanceId;
    }

    public void setSupplierBalanceId(String supplierBalanceId) {
        this.supplierBalanceId = supplierBalanceId;
    }

    @Basic
    @Column(name = "recommend_team_balance_id")
    public String getRecommendTeamBalanceId() {
        return recommendTeamBalanceId;
    }

    public void setRecommendTeamBalanceId(String recommendTeamBalanceId) {
        this.recommendTeamBalanceId = recommendTeamBalanceId;
    }

    /**
     * The settle times sit apart from teamNeedSettleTime and supplierNeedSettleTime further down.
     * Setting one group leaves the other untouched.
     */
    @Basic
    @Column(name = "team_settle_time")
    public Long getTeamSettleTime() {
        return teamSettleTime;
    }

    public void setTeamSettleTime(Long teamSettleTime) {
        this.teamSettleTime = teamSettleTime;
    }

    @Basic
    @Column(name = "supplier_settle_time")
    public Long getSupplierSettleTime() {
        return supplierSettleTime;
    }

    public void setSupplierSettleTime(Long supplierSettleTime) {
        this.supplierSettleTime = supplierSettleTime;
    }

    /**
     * The getter returns the Byte as stored. Callers that unbox it must handle a null that has
     * never been set.
     */
    @Basic
    @Column(name = "order_count")
    public Byte getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(Byte orderCount) {
        this.orderCount = orderCount;
    }

    @Basic
    @Column(name = "summary_status")
    public Integer getSummaryStatus() {
        return summaryStatus;
    }

    public void setSummaryStatus(Integer summaryStatus) {
        this.summaryStatus = summaryStatus;
    }

    @Basic
    @Column(name = "team_need_settle_time")
    public Long getTeamNeedSettleTime() {
        return teamNeedSettleTime;
    }

    public void setTeamNeedSettleTime(Long teamNeedSettleTime) {
        this.teamNeedSettleTime = teamNeedSettleTime;
    }

    @Basic
    @Column(name = "supplier_need_settle_time")
    public Long getSupplierNeedSettleTime() {
        return supplierNeedSettleTime;
    }

    public void setSupplierNeedSettleTime(Long supplierNeedSettleTime) {
        this.supplierNeedSettleTime = supplierNeedSettleTime;
    }

    /**
     * Returns the primitive, so callers always get a number. An instance whose value was never
     * assigned yields 0.
     */
    @Basic
    @Column(name = "original_order_status")
    public int getOriginalOrderStatus() {
        return originalOrderStatus;
    }

    /**
     * Takes a primitive, so a null can't be passed here. Callers holding an Integer must unbox it
     * first, which throws if it is null.
     */
    public void setOriginalOrderStatus(int originalOrderStatus) {
        this.originalOrderStatus = originalOrderStatus;
    }

    @Basic
    @Column(name = "original_after_status")
    public int getOriginalAfterStatus() {
        return originalAfterStatus;
    }

    public void setOriginalAfterStatus(int originalAfterStatus) {
        this.originalAfterStatus = originalAfterStatus;
    }

    /**
     * Compares values over all fields, not only the id. Two instances for the same row stay equal
     * only while every column value agrees, so changing any property through a setter makes an
     * instance unequal to an untouched copy.
     */
    @Override
    public boolean equals(Object o) {
        // A same-reference check returns true before any of the 52 field comparisons run.
        if (this == o) return true;
        // Uses getClass() rather than instanceof. An instance of any subclass of this class is
        // therefore never equal to a plain instance, even when every field matches.
        if (o == null || getClass() != o.getClass()) return false;
        SSettleOrderCommissionDetail that = (SSettleOrderCommissionDetail) o;
        // The two primitives are compared with ==, and the other fields with Objects.equals. Two
        // nulls count as equal, while a null against a value counts as unequal. BigDecimal fields
        // also compare scale, so an amount of 1.0 does not equal 1.00.
        return originalOrderStatus == that.originalOrderStatus &&
                originalAfterStatus == that.originalAfterStatus &&
                Objects.equals(orderDetailId, that.orderDetailId) &&
                Objects.equals(orderType, that.orderType) &&
                Objects.equals(orderId, that.orderId) &&
                Objects.equals(storeId, that.storeId) &&
                Objects.equals(teamId, that.teamId) &&
                Objects.equals(teamUserId, that.teamUserId) &&
                Objects.equals(recommendTeamId, that.recommendTeamId) &&
                Objects.equals(storeRoomId, that.storeRoomId) &&
                Objects.equals(orderUserId, that.orderUserId) &&
                Objects.equals(supplierId, that.supplierId) &&
                Objects.equals(supplierMemberId, that.supplierMemberId) &&
                Objects.equals(orderNo, that.orderNo) &&
                Objects.equals(goodGroupId, that.goodGroupId) &&
                Objects.equals(goodSkuId, that.goodSkuId) &&
                Objects.equals(goodSkuName, that.goodSkuName) &&
                Objects.equals(goodThumbnail, that.goodThumbnail) &&
                Objects.equals(goodGroupCostPrice, that.goodGroupCostPrice) &&
                Objects.equals(goodCostPrice, that.goodCostPrice) &&
                Objects.equals(goodPrice, that.goodPrice) &&
                Objects.equals(goodBuyNum, that.goodBuyNum) &&
                Objects.equals(actualAmount, that.actualAmount) &&
                Objects.equals(teamCommissionRate, that.teamCommissionRate) &&
                Objects.equals(teamCommission, that.teamCommission) &&
                Objects.equals(recommendTeamCommissionRate, that.recommendTeamCommissionRate) &&
                Objects.equals(recommendTeamCommission, that.recommendTeamCommission) &&
                Objects.equals(orderDate, that.orderDate) &&
                Objects.equals(orderPayTime, that.orderPayTime) &&
                Objects.equals(deliverTime, that.deliverTime) &&
                Objects.equals(confirmTime, that.confirmTime) &&
                Objects.equals(orderStatus, that.orderStatus) &&
                Objects.equals(refundStatus, that.refundStatus) &&
                Objects.equals(refundAmount, that.refundAmount) &&
                Objects.equals(refundCount, that.refundCount) &&
                Objects.equals(refundAfterSaleId, that.refundAfterSaleId) &&
                Objects.equals(refundCreateTime, that.refundCreateTime) &&
                Objects.equals(refundFinishTime, that.refundFinishTime) &&
                Objects.equals(platformSubAmount, that.platformSubAmount) &&
                Objects.equals(driverSubAmount, that.driverSubAmount) &&
                Objects.equals(supplierSubAmount, that.supplierSubAmount) &&
                Objects.equals(teamSubAmount, that.teamSubAmount) &&
                Objects.equals(recommendTeamSubAmount, that.recommendTeamSubAmount) &&
                Objects.equals(teamBalanceId, that.teamBalanceId) &&
                Objects.equals(supplierBalanceId, that.supplierBalanceId) &&
                Objects.equals(recommendTeamBalanceId, that.recommendTeamBalanceId) &&
                Objects.equals(teamSettleTime, that.teamSettleTime) &&
                Objects.equals(supplierSettleTime, that.supplierSettleTime) &&
                Objects.equals(orderCount, that.orderCount) &&
                Objects.equals(summaryStatus, that.summaryStatus) &&
                Objects.equals(teamNeedSettleTime, that.teamNeedSettleTime) &&
                Objects.equals(supplierNeedSettleTime, that.supplierNeedSettleTime);
    }

    /**
     * Hashes the same 52 fields that equals compares, so equal instances get equal hashes. Every
     * setter can change the hash. An instance stored in a HashSet, or used as a HashMap key, can
     * no longer be found there after any property is changed.
     */
    @Override
    public int hashCode() {
        // Objects.hash boxes the two int fields and builds a fresh array of all 52 values on each
        // call. Null entries contribute 0. BigDecimal hashes depend on scale, just as BigDecimal
        // equality does.
        return Objects.hash(orderDetailId, orderType, orderId, storeId, teamId, teamUserId, recommendTeamId, storeRoomId, orderUserId, supplierId, supplierMemberId, orderNo, goodGroupId, goodSkuId, goodSkuName, goodThumbnail, goodGroupCostPrice, goodCostPrice, goodPrice, goodBuyNum, actualAmount, teamCommissionRate, teamCommission, recommendTeamCommissionRate, recommendTeamCommission, orderDate, orderPayTime, deliverTime, confirmTime, orderStatus, refundStatus, refundAmount, refundCount, refundAfterSaleId, refundCreateTime, refundFinishTime, platformSubAmount, driverSubAmount, supplierSubAmount, teamSubAmount, recommendTeamSubAmount, teamBalanceId, supplierBalanceId, recommendTeamBalanceId, teamSettleTime, supplierSettleTime, orderCount, summaryStatus, teamNeedSettleTime, supplierNeedSettleTime, originalOrderStatus, originalAfterStatus);
    }
}

/*
 * JPA entity holding a quantity and a total amount for each store_room_id. The @Id on the getter
 * sets property access, so the provider fills it through the setters.
 */
package com.teldenor.settle.domain;

import java.math.BigDecimal;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class StoreRoomSaleSummary {

    private Long storeRoomId;

    /**
     * Primitive int, so it is 0 until set and cannot take a NULL good_real_num, unlike
     * totalAmount, which can be null.
     */
    private int goodRealNum;

    private BigDecimal totalAmount;


    @Id
    @Column(name = "store_room_id")
    public Long getStoreRoomId() {
        return storeRoomId;
    }

    public void setStoreRoomId(Long storeRoomId) {
        this.storeRoomId = storeRoomId;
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

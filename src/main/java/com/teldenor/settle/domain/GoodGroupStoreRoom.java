/*
 * JPA entity mapping store_room_id, store_room_name and sales_count. Because @Id sits on a getter,
 * the provider uses property access and fills each instance through the setters. Being
 * Serializable allows instances to go wherever Java serialization is required.
 */
package com.teldenor.settle.domain;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class GoodGroupStoreRoom implements Serializable {

    private Long storeRoomId;
    private String storeRoomName;

    /**
     * Primitive int, so it reads 0 until set and cannot hold a NULL sales_count.
     */
    private int salesCount;

    @Id
    @Column(name = "store_room_id")
    public Long getStoreRoomId() {
        return storeRoomId;
    }

    public void setStoreRoomId(Long storeRoomId) {
        this.storeRoomId = storeRoomId;
    }

    @Basic
    @Column(name = "store_room_name")
    public String getStoreRoomName() {
        return storeRoomName;
    }

    public void setStoreRoomName(String storeRoomName) {
        this.storeRoomName = storeRoomName;
    }

    @Basic
    @Column(name = "sales_count")
    public int getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(int salesCount) {
        this.salesCount = salesCount;
    }
}

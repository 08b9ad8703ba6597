/*
 * Maps order_user_id as the key and good_real_num into salesCount, through the annotated getters.
 * salesCount is a primitive int, so a NULL good_real_num cannot be loaded and an unset count reads
 * as 0.
 */
package com.teldenor.settle.domain;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * Goods count of one buyer, keyed by order_user_id.
 */
@Entity
public class GoodGoupUser {
    private String userId;
    private int salesCount;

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
    public int getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(int salesCount) {
        this.salesCount = salesCount;
    }
}

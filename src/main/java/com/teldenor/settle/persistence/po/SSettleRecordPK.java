/*
 * Serves as the composite key value for SSettleRecord and SettleRecord, which both name it in
 * @IdClass. It is Serializable and keeps the implicit no-argument constructor that JPA uses to
 * build keys.
 */
package com.teldenor.settle.persistence.po;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Id;

/**
 * Composite key of balance_id and store_id. equals and hashCode cover exactly these two fields.
 */
public class SSettleRecordPK implements Serializable {

    private String balanceId;
    private Long storeId;

    @Column(name = "balance_id")
    @Id
    public String getBalanceId() {
        return balanceId;
    }

    public void setBalanceId(String balanceId) {
        this.balanceId = balanceId;
    }

    @Column(name = "store_id")
    @Id
    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // key.
        if (o == null || getClass() != o.getClass()) return false;
        SSettleRecordPK that = (SSettleRecordPK) o;
        return Objects.equals(balanceId, that.balanceId) &&
                Objects.equals(storeId, that.storeId);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts null parts, so a half-filled key still hashes, and equal keys
        // always hash alike.
        return Objects.hash(balanceId, storeId);
    }
}

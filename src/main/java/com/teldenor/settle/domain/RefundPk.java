/*
 * Serializable value type pairing the two @Id-annotated columns refund_after_sale_id and
 * order_detail_id. Both equals and hashCode use the pair, so two instances match only when both
 * parts match, and equal keys always hash alike.
 */
package com.teldenor.settle.domain;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Id;

public class RefundPk implements Serializable {

    private Long refundAfterSaleId;
    /**
     * 订单明细id
     */
    private String orderDetailId;

    @Column(name = "refund_after_sale_id")
    @Id
    public Long getRefundAfterSaleId() {
        return refundAfterSaleId;
    }

    public void setRefundAfterSaleId(Long refundAfterSaleId) {
        this.refundAfterSaleId = refundAfterSaleId;
    }

    @Column(name = "order_detail_id")
    @Id
    public String getOrderDetailId() {
        return orderDetailId;
    }

    public void setOrderDetailId(String orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    /**
     * The exact class comparison means a subclass instance never equals a RefundPk. Objects.equals
     * lets null parts compare, so (7, null) equals (7, null) but not (7, "D1").
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RefundPk that = (RefundPk) o;
        return Objects.equals(orderDetailId, that.orderDetailId) &&
                Objects.equals(refundAfterSaleId, that.refundAfterSaleId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(orderDetailId, refundAfterSaleId);
    }
}

/*
 * Queries settlement commission detail rows, mostly through native SQL on
 * s_settle_order_commission_detail, with one JPQL lookup; the paging and counting queries only see
 * rows whose order_type is 2.
 */
package com.teldenor.settle.persistence.dao;

import com.teldenor.settle.common.CommonDao;
import com.teldenor.settle.persistence.po.SSettleOrderCommissionDetail;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface SSettleOrderCommissionDetailDao extends SSettleOrderCommissionDetailDaoI, CommonDao<SSettleOrderCommissionDetail, String> {

    /**
     * Sorting descending and taking one row yields the newest pay time, or null when the table has
     * no rows.
     */
    @Query(value = "select order_pay_time  from s_settle_order_commission_detail order by order_pay_time desc limit 0,1", nativeQuery = true)
    Long getLastPayTime();


    /**
     * Expects at most one matching row; several matches make the call throw.
     */
    @Query("select t from SSettleOrderCommissionDetail t where t.refundAfterSaleId =:afterSaleMainId and t.orderDetailId=:orderChildId")
    SSettleOrderCommissionDetail getSettleDetailByAfterMainIdAndOrderChildId(@Param("afterSaleMainId") Long afterSaleMainId,
                                                                             @Param("orderChildId") String orderChildId);


    /**
     * indexStart is a row offset, not a page number: the third page of 100 passes 200; ordering by
     * order_detail_id gives pages a stable order across calls.
     */
    @Query(value = "select socd.order_detail_id from s_settle_order_commission_detail socd where socd.order_type=2  and socd.team_settle_time=:teamSettleTime order by socd.order_detail_id limit :indexStart, :pageSize", nativeQuery = true)
    List<String> getSettleOrderDetailIdListByPage(@Param("teamSettleTime") Long teamSettleTime, @Param("indexStart") int indexStart, @Param("pageSize") int pageSize);


    /**
     * Each Object[] holds a settle time and its row count, only for times strictly after the
     * argument.
     */
    @Query(value = "SELECT team_settle_time,count(team_settle_time) as total FROM s_settle_order_commission_detail WHERE order_type=2  and team_settle_time>:teamSettleTime GROUP BY team_settle_time", nativeQuery = true)
    List<Object[]> getSettleCountBySettleTimeCount(@Param("teamSettleTime") Long teamSettleTime);


    /**
     * Settle times in the list that have no rows are absent from the result rather than counted as
     * zero.
     */
    @Query(value = "SELECT team_settle_time,count(team_settle_time) as total FROM s_settle_order_commission_detail WHERE order_type=2  and team_settle_time in:teamSettleTime GROUP BY team_settle_time", nativeQuery = true)
    List<Object[]> getSettleCountByListSettleTimeCount(@Param("teamSettleTime") List<Long> teamSettleTime);

}

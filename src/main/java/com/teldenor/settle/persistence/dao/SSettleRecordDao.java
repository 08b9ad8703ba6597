/*
 * Spring Data repository for SSettleRecord, keyed by the composite SSettleRecordPK, offering
 * inherited CRUD and Specification queries plus one lookup by balance id.
 */
package com.teldenor.settle.persistence.dao;

import com.teldenor.settle.persistence.po.SSettleRecord;
import com.teldenor.settle.persistence.po.SSettleRecordPK;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * The custom query returns every record whose balanceId matches, as an empty list when none do.
 */
@Repository
public interface SSettleRecordDao extends JpaRepository<SSettleRecord, SSettleRecordPK>, JpaSpecificationExecutor<SSettleRecord> {

    // 通过SettleSummary获取子的SettleRecord
    @Query("select record from SSettleRecord record where record.balanceId = :balanceId")
    List<SSettleRecord> getSettleSummaryByBalanceId(@Param("balanceId") String balanceId);
}

/*
 * Spring Data repository for SSettleTotalSummary with a String id, adding a batch lookup by
 * summary id to the inherited queries.
 */
package com.teldenor.settle.persistence.dao;

import com.teldenor.settle.persistence.po.SSettleTotalSummary;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * The IN query skips ids with no match, returns one row per matching summary even if an id
 * repeats, and does not follow the list's order.
 */
@Repository
public interface SSettleTotalSummaryDao extends JpaRepository<SSettleTotalSummary, String>, JpaSpecificationExecutor<SSettleTotalSummary> {

    // 通过SettleSummaryId获取SettleTotalSummary列表
    @Query("select summary from SSettleTotalSummary summary where summary.summaryId in :summaryIds")
    List<SSettleTotalSummary> getListBySummaryIds(@Param("summaryIds") List<String> summaryIds);
}

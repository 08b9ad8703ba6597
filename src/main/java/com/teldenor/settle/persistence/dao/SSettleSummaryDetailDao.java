/*
 * Spring Data repository for SSettleSummaryDetail with a String id; it declares no queries of its
 * own.
 */
package com.teldenor.settle.persistence.dao;

import com.teldenor.settle.persistence.po.SSettleSummaryDetail;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface SSettleSummaryDetailDao extends JpaRepository<SSettleSummaryDetail, String>, JpaSpecificationExecutor<SSettleSummaryDetail> {


}

/*
 * Receives one team's summed sales amount and goods count through JPA property access, keyed by
 * team_id.
 */
package com.teldenor.settle.persistence.po.team;

import java.math.BigDecimal;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * One team's sales summed from s_team_sale_static, keyed by team_id.
 */
@Entity
public class TeamSaleStaticPo {
    private String teamId;
    /**
     * Property totalAcualAmount reads column total_actual_amount; the spellings differ, so a query
     * must label the column total_actual_amount.
     */
    private BigDecimal totalAcualAmount;
    /**
     * int, so a NULL total_good_count cannot be loaded, and a count never set reads 0.
     */
    private int totalGoodCount;

    @Id
    @Column(name = "team_id")
    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    @Basic
    @Column(name = "total_actual_amount")
    public BigDecimal getTotalAcualAmount() {
        return totalAcualAmount;
    }

    public void setTotalAcualAmount(BigDecimal totalAcualAmount) {
        this.totalAcualAmount = totalAcualAmount;
    }

    @Basic
    @Column(name = "total_good_count")
    public int getTotalGoodCount() {
        return totalGoodCount;
    }

    public void setTotalGoodCount(int totalGoodCount) {
        this.totalGoodCount = totalGoodCount;
    }
}

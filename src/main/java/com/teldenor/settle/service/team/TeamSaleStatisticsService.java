/*
 * Builds current-month sales figures for a set of team leader ids. The public entry point asks
 * getRecommendSalyStatic for one aggregated row per id. That row comes from a native query summing
 * effective amount and goods count over s_team_sale_static rows inserted in the current calendar
 * month, grouped by team_id. The caller then emits a VO for every requested id and fills zero
 * figures where no row came back.
 */
package com.teldenor.settle.service.team;

import com.teldenor.common.biz.pojo.request.settle.GetTeamUserSummaryDTO;
import com.teldenor.common.biz.pojo.response.team.TeamRecommendTeamSaleStaticVo;
import com.teldenor.common.currency.utils.JsonUtils;
import com.teldenor.settle.persistence.po.team.TeamSaleStaticPo;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TeamSaleStatisticsService {

    private static final Logger log = LoggerFactory.getLogger(TeamSaleStatisticsService.class);

    @Autowired
    private EntityManager em;

    /**
     * Every id in the input gets an entry keyed by that id, and duplicate ids collapse to one. The
     * loop needs a non-null list, because only the helper checks for an empty one.
     */
    public Map<String, TeamRecommendTeamSaleStaticVo> getRecommendTeamCurrentMonthSaleStatic(GetTeamUserSummaryDTO getTeamUserSummaryDTO) {
        Map<String, TeamRecommendTeamSaleStaticVo> returnMap = new HashMap<>();
        Map<String, TeamSaleStaticPo> recommendSalyStaticMap = this.getRecommendSalyStatic(getTeamUserSummaryDTO.getUserIds());
        for (String teamId : getTeamUserSummaryDTO.getUserIds()) {

            TeamRecommendTeamSaleStaticVo teamRecommendTeamSaleStaticVo = new TeamRecommendTeamSaleStaticVo();
            teamRecommendTeamSaleStaticVo.setMemberId(teamId);

            TeamSaleStaticPo teamSaleStaticPo = null;
            // The helper returns null both for an empty id list and for a month with no rows, so a
            // null map is treated like a miss.
            if (recommendSalyStaticMap != null && !recommendSalyStaticMap.isEmpty()) {
                teamSaleStaticPo = recommendSalyStaticMap.get(teamId);
            }
            // Ids with no sales this month report these defaults, giving "0.00" and 0.
            BigDecimal totalAcualAmount = new BigDecimal("0.0");
            int totalGoodCount = 0;
            if (teamSaleStaticPo != null) {
                totalAcualAmount = teamSaleStaticPo.getTotalAcualAmount();
                totalGoodCount = teamSaleStaticPo.getTotalGoodCount();
            } else {
                log.info("=======团长销售数据为空teamId=" + teamId);
            }

            // ROUND_DOWN truncates rather than rounds, so 12.349 becomes "12.34".
            String currentMonthOrderActualAmount = totalAcualAmount.setScale(2, BigDecimal.ROUND_DOWN).toString();
            teamRecommendTeamSaleStaticVo.setCurrentMonthOrderActualAmount(currentMonthOrderActualAmount);
            teamRecommendTeamSaleStaticVo.setCurrentMonthOrderCount(totalGoodCount);

            returnMap.put(teamId, teamRecommendTeamSaleStaticVo);
        }

        return returnMap;
    }

    /**
     * Returns null instead of an empty map when the id list is empty or the query finds nothing,
     * so callers must check for null.
     */
    public Map<String, TeamSaleStaticPo> getRecommendSalyStatic(List<String> teamIds) {
        if (CollectionUtils.isEmpty(teamIds)) {
            log.info("===团长id集合为空==");
            return null;
        }
        Map<String, Object> paramsMap = new HashMap<>();
        // The list is bound to the named parameter in the IN clause, so one query covers all ids.
        paramsMap.put("teamIds", teamIds);
        //查询数据表有多少条数据，每一团长作为一条数据
        String selectSql = "select team_id , sum(effective_actual_amount) total_actual_amount, sum(effective_good_count) total_good_count from s_team_sale_static " +
                " where team_id in:teamIds and DATE_FORMAT(insert_time, '%Y%m' )=DATE_FORMAT(CURDATE(), '%Y%m') group by team_id ";
        // The month filter compares year-month strings against CURDATE(), which is the database
        // server's current date. Each grouped row is mapped onto TeamSaleStaticPo.
        Query query = em.createNativeQuery(selectSql, TeamSaleStaticPo.class);
        for (Map.Entry<String, Object> entry : paramsMap.entrySet()) {
            query.setParameter(entry.getKey(), entry.getValue());
        }
        List<TeamSaleStaticPo> allStoreTeamSaleDataList = query.getResultList();
        System.out.println("allStoreTeamSaleDataList=" + JsonUtils.objectToJson(allStoreTeamSaleDataList));
        if (CollectionUtils.isNotEmpty(allStoreTeamSaleDataList)) {
            Map<String, TeamSaleStaticPo> teamSaleStaticPoMap = new HashMap<>();
            for (TeamSaleStaticPo teamSaleStaticPo : allStoreTeamSaleDataList) {
                // GROUP BY team_id gives at most one row per id, so no entry is overwritten here.
                teamSaleStaticPoMap.put(teamSaleStaticPo.getTeamId(), teamSaleStaticPo);
            }
            return teamSaleStaticPoMap;
        }
        return null;
    }

}

/*
 * Answers summary queries on the same prefix as the leader and supplier controllers. Each of its
 * three endpoints takes a GetTeamUserSummaryDTO and returns a String-keyed map through
 * JsonResult.ok. The two user-summary endpoints pass the DTO straight to OrderSummaryService and
 * differ only in the method called and the value type. The recommend-team endpoint calls
 * TeamSaleStatisticsService instead and logs both its request and its result as JSON.
 */
package com.teldenor.settle.controller.summary;

import com.teldenor.common.biz.pojo.JsonResult;
import com.teldenor.common.biz.pojo.request.settle.GetTeamUserSummaryDTO;
import com.teldenor.common.biz.pojo.response.settle.UserOrderSummaryVO;
import com.teldenor.common.biz.pojo.response.settle.UserOrderSummaryVO2;
import com.teldenor.common.biz.pojo.response.team.TeamRecommendTeamSaleStaticVo;
import com.teldenor.common.currency.utils.DateUtils;
import com.teldenor.common.currency.utils.JsonUtils;
import com.teldenor.settle.service.OrderSummaryService;
import com.teldenor.settle.service.SettleService;
import com.teldenor.settle.service.team.TeamSaleStatisticsService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * This Swagger tag matches LeaderSummaryController's, so Swagger lists both classes' endpoints in
 * one group.
 */
@RestController
@RequestMapping({"/underline/settle/orderSummary"})
@Api(value = "汇总-团长维度",tags = "汇总-团长维度")
public class SummaryController {

    // The static logger is the one that getRecommendTeamCurrentMonthSaleStatic writes to.
    private static final Logger log = LoggerFactory.getLogger(SummaryController.class);

    Logger logger = LoggerFactory.getLogger(SummaryController.class);

    @Resource
    SettleService settleService;
    @Resource
    OrderSummaryService orderSummaryService;


    // This service is used only by the recommend-team endpoint, and not by the
    // OrderSummaryService-backed ones.
    @Resource
    TeamSaleStatisticsService teamSaleStatisticsService;


    /**
     * 查询一组用户在指定团长下消费订单统计信息
     */
    @ApiOperation("查询一组用户在指定团长下消费订单统计信息")
    @PostMapping({"/getUserOrderSummaryMap"})
    public JsonResult<Map<String,UserOrderSummaryVO>> getUserOrderSummaryMap(@RequestBody GetTeamUserSummaryDTO getTeamUserSummaryDTO) {
        return JsonResult.ok(orderSummaryService.getUserOrderSummaryMap(getTeamUserSummaryDTO));
    }

    /**
     * 查询一组用户在指定团长下消费订单统计信息2
     */
    @ApiOperation("查询一组用户在指定团长下消费订单统计信息2")
    @PostMapping({"/getUserOrderSummaryMap2"})
    public JsonResult<Map<String,UserOrderSummaryVO2>> getUserOrderSummaryMap2(@RequestBody GetTeamUserSummaryDTO getTeamUserSummaryDTO) {
        // The request is the same as in getUserOrderSummaryMap, so the path alone decides whether
        // map values are UserOrderSummaryVO or UserOrderSummaryVO2.
        return JsonResult.ok(orderSummaryService.getUserOrderSummaryMap2(getTeamUserSummaryDTO));
    }

    /**
     * 合作团长销售统计列表
     */
    @ApiOperation("合作团长销售统列表")
    @PostMapping({"/getRecommendTeamCurrentMonthSaleStatic"})
    public JsonResult<Map<String,TeamRecommendTeamSaleStaticVo>> getRecommendTeamCurrentMonthSaleStatic(@RequestBody GetTeamUserSummaryDTO getTeamUserSummaryDTO) {
        // The message is the DateUtils.getLongDateStr() text, then "=", then the DTO as JSON, so a
        // request can be matched to its result line by the timestamp prefix.
        log.info(DateUtils.getLongDateStr()+"="+ JsonUtils.objectToJson(getTeamUserSummaryDTO));
        Map<String,TeamRecommendTeamSaleStaticVo> teamRecommendTeamSaleStaticVoMap = teamSaleStatisticsService.getRecommendTeamCurrentMonthSaleStatic(getTeamUserSummaryDTO);
        // The whole result map is serialized into this line, so its length grows with the number
        // of map entries.
        log.info(DateUtils.getLongDateStr()+"=teamRecommendTeamSaleStaticVoMap="+ JsonUtils.objectToJson(teamRecommendTeamSaleStaticVoMap));
        return JsonResult.ok(teamRecommendTeamSaleStaticVoMap);
    }
}

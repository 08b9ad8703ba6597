/*
 * Serves the team-leader statistics screens as POST endpoints that each read a JSON body, make one
 * OrderSummaryService call and return that call's result through JsonResult.ok. The endpoints form
 * two drill-down pairs: goods-grouped rows with a per-row member detail list, and member-grouped
 * rows with a per-row goods detail list. There is also an overall summary and a three-day summary
 * that takes a GetByMemberIdDTO. The summary and the grouped lists take OrdersDTO, and the grouped
 * lists come back in a Pager. The detail lists take OrderGroupDetailListDTO and come back as plain
 * Lists. No state is kept between requests.
 */
package com.teldenor.settle.controller.summary;

import com.teldenor.common.biz.pojo.JsonResult;
import com.teldenor.common.biz.pojo.request.GetByMemberIdDTO;
import com.teldenor.common.biz.pojo.request.settle.OrderGroupDetailListDTO;
import com.teldenor.common.biz.pojo.request.settle.OrdersDTO;
import com.teldenor.common.biz.pojo.response.Pager;
import com.teldenor.common.biz.pojo.response.settle.TeamGoodGroupOrderVO;
import com.teldenor.common.biz.pojo.response.settle.TeamLast3DaySummaryVO;
import com.teldenor.common.biz.pojo.response.settle.TeamOrderSumVO;
import com.teldenor.common.biz.pojo.response.settle.TeamUserGroupOrderVO;
import com.teldenor.common.biz.pojo.response.settle.UserGroupGoodInfo;
import com.teldenor.settle.service.OrderSummaryService;
import com.teldenor.settle.service.SettleService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * SummaryController and SupplierSummaryController declare this same prefix, so every sub-path must
 * be unique across all three classes, or Spring stops at startup with an ambiguous-mapping error.
 */
@RestController
@RequestMapping({"/underline/settle/orderSummary"})
@Api(value = "汇总-团长维度",tags = "汇总-团长维度")
public class LeaderSummaryController {

    Logger logger = LoggerFactory.getLogger(LeaderSummaryController.class);

    @Resource
    SettleService settleService;

    // @Resource resolves by field name before type, so renaming this field can change which bean
    // Spring injects if more than one OrderSummaryService bean exists.
    @Resource
    OrderSummaryService orderSummaryService;

    /**
     * 团长端->数据统计->汇总
     */
    @PostMapping({"/getTeamOrderSummary"})
    @ApiOperation(value = "团长端->数据统计->汇总",notes = "团长端->数据统计->汇总")
    public JsonResult<TeamOrderSumVO> getTeamOrderSummary(@RequestBody OrdersDTO dto) {
        // @RequestBody is required by default, so a request with no body is rejected by Spring
        // before this method runs, and the service never sees a null dto.
        return JsonResult.ok(orderSummaryService.getTeamOrderSummary(dto));
    }

    /**
     * 团长端->数据统计->按商品列表
     */
    @PostMapping({"/teamListByGood"})
    @ApiOperation(value = "团长端->数据统计->按商品列表",notes = "团长端->数据统计->按商品列表")
    public JsonResult<Pager<TeamGoodGroupOrderVO>> teamListByGood(@RequestBody OrdersDTO dto) {
        // Paging comes back inside the Pager, so page bounds and empty pages are whatever the
        // service puts there.
        return JsonResult.ok(orderSummaryService.teamListByGood(dto));
    }

    /**
     * 团长端->数据统计->按商品列表->-会员明细列表
     */
    @PostMapping({"/teamGoodGroupListOfUserList"})
    @ApiOperation(value = "团长端->数据统计->按商品列表->-会员明细列表",notes = "团长端->数据统计->按商品列表->-会员明细列表")
    public JsonResult<List<TeamUserGroupOrderVO>> teamGoodGroupListOfUserList(@RequestBody OrderGroupDetailListDTO detailListDTO) {
        // Unlike the grouped list, this detail call returns an unpaged List, and the handler
        // passes it on unchanged.
        List<TeamUserGroupOrderVO> userGroupOrderVOS = orderSummaryService.teamGoodGroupListOfUserList(detailListDTO);
        return JsonResult.ok(userGroupOrderVOS);
    }

    /**
     * 团长端->数据统计->按会员列表
     */
    @PostMapping({"/teamListByUser"})
    @ApiOperation(value = "团长端->数据统计->按会员列表",notes = "团长端->数据统计->按会员列表")
    public JsonResult<Pager<TeamUserGroupOrderVO>> teamListByUser(@RequestBody OrdersDTO dto) {
        return JsonResult.ok(orderSummaryService.teamListByUser(dto));
    }

    /**
     * 团长端->数据统计->按会员列表->商品明细列表
     */
    @PostMapping({"/teamUserGroupListOfGoodList"})
    @ApiOperation(value = "团长端->数据统计->按会员列表->商品明细列表",notes = "团长端->数据统计->按会员列表->商品明细列表")
    public JsonResult<List<UserGroupGoodInfo>> teamUserGroupListOfGoodList(@RequestBody OrderGroupDetailListDTO detailListDTO) {
        List<UserGroupGoodInfo> userGroupGoodInfos = orderSummaryService.teamUserGroupListOfGoodList(detailListDTO);
        return JsonResult.ok(userGroupGoodInfos);
    }

    /**
     * 团长端->个人中心->近3天销量统计
     */
    @PostMapping({"/getTeamLast3DaySummary"})
    @ApiOperation(value = "团长端->个人中心->近3天销量统计",notes = "团长端->个人中心->近3天销量统计")
    public JsonResult<TeamLast3DaySummaryVO> getTeamLast3DaySummary(@RequestBody GetByMemberIdDTO getByMemberIdDTO) {
        // This is the only endpoint here that takes a GetByMemberIdDTO rather than an orders
        // filter.
        TeamLast3DaySummaryVO summaryVO = orderSummaryService.getTeamLast3DaySummary(getByMemberIdDTO);
        return JsonResult.ok(summaryVO);
    }
}

/*
 * Leader commission endpoints under /underline/settle/orderSettle. Each reads a JSON body and
 * returns the SettleService result wrapped in JsonResult.ok. SettleController shares this base
 * path, so a new mapping here must not repeat one of its paths, or startup fails with an ambiguous
 * mapping.
 */
package com.teldenor.settle.controller.settle;

import com.teldenor.common.biz.pojo.JsonResult;
import com.teldenor.common.biz.pojo.request.settle.TeamCommissionDetailListDTO;
import com.teldenor.common.biz.pojo.request.settle.TeamCommissionSummaryDTO;
import com.teldenor.common.biz.pojo.response.Pager;
import com.teldenor.common.biz.pojo.response.settle.CommissionDetailVO;
import com.teldenor.common.biz.pojo.response.settle.CommissionSumVO;
import com.teldenor.settle.service.OrderSummaryService;
import com.teldenor.settle.service.SettleService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/underline/settle/orderSettle")
@Api(value = "结算-团长维度", tags = {"结算-团长维度"})
public class LeaderSettleController {
    Logger logger = LoggerFactory.getLogger(LeaderSettleController.class);

    @Resource
    SettleService settleService;

    @Resource
    OrderSummaryService orderSummaryService;

    /**
     * 团长-我的佣金
     */
    @ApiOperation(value = "团长-我的佣金-合计", notes = "团长-我的佣金-合计")
    @PostMapping("/teamCommissionSummary")
    public JsonResult<CommissionSumVO> teamCommissionSummary(@RequestBody TeamCommissionSummaryDTO teamCommissionDTO) {
        // The whole JSON body is bound into the DTO, and an empty or malformed body is rejected
        // before this line. All filtering and totals are computed inside the service.
        return JsonResult.ok(settleService.teamCommissionSummary(teamCommissionDTO));
    }

    /**
     * 团长-佣金列表明细
     */
    @ApiOperation(value = "团长-佣金列表明细", notes = "团长-佣金列表明细")
    @PostMapping("/teamCommissionDetailList")
    public JsonResult<Pager<CommissionDetailVO>> teamCommissionDetailList(@RequestBody TeamCommissionDetailListDTO teamCommissionDetailListDTO) {
        // The service builds the Pager, so page size and numbering follow whichever DTO fields it
        // reads.
        return JsonResult.ok(settleService.teamCommissionDetailList(teamCommissionDetailListDTO));
    }

}

/*
 * Settlement record endpoints under /underline/settle/orderSettle. List, summary and goods-grouped
 * detail queries go to SettleService, and the after-sale settle-time query goes to
 * SettleOutService. Each handler only binds input and wraps the service result in JsonResult.ok.
 * The only branching is in getSettleSummary, which chooses between two service methods.
 * LeaderSettleController shares the base path, so every mapped path must stay unique across both
 * classes.
 */
package com.teldenor.settle.controller.settle;

import com.teldenor.common.biz.pojo.JsonResult;
import com.teldenor.common.biz.pojo.request.settle.AfterSalesServiceDTO;
import com.teldenor.common.biz.pojo.request.settle.GetSettleListDTO;
import com.teldenor.common.biz.pojo.request.settle.GetSettleSummaryDTO;
import com.teldenor.common.biz.pojo.request.settle.SettlesDetailDTO;
import com.teldenor.common.biz.pojo.response.Pager;
import com.teldenor.common.biz.pojo.response.settle.AfterSalesServicVO;
import com.teldenor.common.biz.pojo.response.settle.SettleDetailGoodGroupVO;
import com.teldenor.common.biz.pojo.response.settle.SettlesSumVO;
import com.teldenor.common.biz.pojo.response.settle.SettlesVO;
import com.teldenor.common.biz.pojo.response.settle.out.SettleNoticeAfterSaleUpdateSettleTimeVO;
import com.teldenor.settle.service.OrderSummaryService;
import com.teldenor.settle.service.SettleService;
import com.teldenor.settle.service.out.SettleOutService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/underline/settle/orderSettle")
@Api(value = "结算-团长维度", tags = {"结算-团长维度"})
public class SettleController {
    Logger logger = LoggerFactory.getLogger(SettleController.class);

    @Resource
    SettleService settleService;

    @Resource
    SettleOutService settleOutService;
    @Resource
    OrderSummaryService orderSummaryService;


    /**
     * 售后服务单-已结算或未结算 列表
     */
    @PostMapping("/getSettleAfterSalesServiceList")
    @ApiOperation(value = "售后工单-【已结算】或【未结算】按商品【小程序好像没用到】", notes = "售后工单-已结算或未结算售后工单列表")
    public JsonResult<Pager<AfterSalesServicVO>> getSettleAfterSalesServiceList(@RequestBody AfterSalesServiceDTO afterSalesServiceDTO) {
        return JsonResult.ok(settleService.getSettleAfterSalesServiceList(afterSalesServiceDTO));
    }

    /**
     * 结算列表汇总
     */
    @PostMapping("/getSettleSummary")
    @ApiOperation(value = "结算记录汇总", notes = "结算记录汇总")
    public JsonResult<SettlesSumVO> getSettleSummary(@RequestBody GetSettleSummaryDTO getSettleSummaryDTO) {
        // isEmpty is true for null or an empty string, so the general summary runs only when both
        // balanceId and settleDate are missing. If either one is set, the date-based summary runs
        // instead. For example, balanceId empty with settleDate set takes getSettleSummaryByDate,
        // and so does balanceId set with settleDate empty.
        if (StringUtils.isEmpty(getSettleSummaryDTO.getBalanceId()) && StringUtils.isEmpty(getSettleSummaryDTO.getSettleDate())) {
            return JsonResult.ok(settleService.getSettleSummary(getSettleSummaryDTO));
        }
        return JsonResult.ok(settleService.getSettleSummaryByDate(getSettleSummaryDTO));

    }

    /**
     * 结算列表 - 无明细
     */
    @PostMapping("/getSettleList")
    @ApiOperation(value = "结算记录列表", notes = "结算记录列表")
    public JsonResult<Pager<SettlesVO>> getSettleList(@RequestBody GetSettleListDTO getSettleListDTO) {
        // Paging values come from the DTO and are applied inside the service; this handler passes
        // the body through unchanged.
        return JsonResult.ok(settleService.getSettleList(getSettleListDTO));
    }


    /**
     * 结算列表 - 根据商品分组的明细列表
     */
    @PostMapping("/getSettleDetailListByGoodGroup")
    @ApiOperation(value = "结算记录明细-按商品分组", notes = "结算记录明细-按商品分组")
    public JsonResult<Pager<SettleDetailGoodGroupVO>> getSettleDetailListByGoodGroup(@RequestBody SettlesDetailDTO settlesDetailDTO) {
        // Grouping by goods and paging both happen in the service; the DTO reaches it exactly as
        // bound from the body.
        return JsonResult.ok(settleService.getSettleDetailListByGoodGroup(settlesDetailDTO));
    }

    /**
     * 结算通知售后修改结算日期
     */
    @PostMapping("/noticeAfterSaleUpdateSettleTime")
    @ApiOperation(value = "【主动查询】结算通知售后修改结算日期", notes = "【主动查询】结算通知售后修改结算日期")
    public JsonResult<SettleNoticeAfterSaleUpdateSettleTimeVO> noticeAfterSaleUpdateSettleTime(@RequestParam("aftersaleMainId")Long aftersaleMainId,
                                                                                               @RequestParam("orderChildId")String orderChildId) {
        // Unlike the other handlers, these values arrive as request parameters rather than a JSON
        // body. Both are required, and a non-numeric aftersaleMainId is rejected before the
        // service is called.
        return JsonResult.ok(settleOutService.noticeAfterSaleUpdateSettleTime(aftersaleMainId,orderChildId));
    }

}

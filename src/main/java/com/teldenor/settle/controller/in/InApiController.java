/*
 * Internal HTTP API for other services. Each POST endpoint binds request parameters, calls one
 * SSettleOrderCommissionDetailDao query directly, with no service layer, and wraps the result in
 * JsonResult.ok. What the times and offsets mean is defined entirely by the DAO queries.
 */
package com.teldenor.settle.controller.in;

import com.teldenor.common.biz.pojo.JsonResult;
import com.teldenor.settle.persistence.dao.SSettleOrderCommissionDetailDao;
import com.teldenor.settle.persistence.po.SSettleOrderCommissionDetail;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/underline/settle/inapi")
@Api(value = "结算-内部使用", tags = {"结算-内部使用"})
public class InApiController {
    Logger logger = LoggerFactory.getLogger(InApiController.class);

    @Resource
    SSettleOrderCommissionDetailDao sSettleOrderCommissionDetailDao;


    @ApiOperation(value = "团长-已结算分页", notes = "团长-已结算分页")
    @PostMapping("/getSettleOrderDetailIdListByPage")
    public JsonResult<List<String>> getSettleOrderDetailIdListByPage(@RequestParam("teamSettleTime") Long teamSettleTime,@RequestParam("indexStart") int indexStart,@RequestParam("pageSize") int pageSize ) {
        return JsonResult.ok(sSettleOrderCommissionDetailDao.getSettleOrderDetailIdListByPage(teamSettleTime,indexStart,pageSize));
    }

    @ApiOperation(value = "团长-已结算总记录数", notes = "团长-已结算总记录数")
    @PostMapping("/getSettleCountBySettleTimeCount")
    public JsonResult<List<Object[]>> getSettleCountBySettleTimeCount(@RequestParam("teamSettleTime") Long teamSettleTime) {
        return JsonResult.ok(sSettleOrderCommissionDetailDao.getSettleCountBySettleTimeCount(teamSettleTime));
    }

    @ApiOperation(value = "团长-已结算总记录数", notes = "团长-已结算总记录数")
    @PostMapping("/getSettleCountByListSettleTimeCount")
    public JsonResult<List<Object[]>> getSettleCountByListSettleTimeCount(@RequestParam("teamSettleTime") List<Long> teamSettleTime) {
        return JsonResult.ok(sSettleOrderCommissionDetailDao.getSettleCountByListSettleTimeCount(teamSettleTime));
    }

    @ApiOperation(value = "团长-结算明细", notes = "团长-结算明细")
    @PostMapping("/getDetail")
    public JsonResult<SSettleOrderCommissionDetail> getDetail(@RequestParam("orderDetailId") String orderDetailId) {
        // findOne returns null when no row has this id, and that null is still wrapped as a
        // successful result.
        return JsonResult.ok(sSettleOrderCommissionDetailDao.findOne(orderDetailId));
    }

}

/*
 * Serves the supplier sales statistics screens as POST endpoints under the shared prefix. It
 * follows the leader controller's layout, with storerooms in place of members. There is an overall
 * summary, goods-grouped rows with a storeroom detail list, and storeroom-grouped rows with a
 * goods detail list. The summary and the grouped lists take OrdersDTO and the grouped lists return
 * Pagers. The detail lists take OrderGroupDetailListDTO and return plain Lists. Each handler makes
 * one OrderSummaryService call, wraps the result in JsonResult.ok and keeps no state between
 * requests.
 */
package com.teldenor.settle.controller.summary;

import com.teldenor.common.biz.pojo.JsonResult;
import com.teldenor.common.biz.pojo.request.settle.OrderGroupDetailListDTO;
import com.teldenor.common.biz.pojo.request.settle.OrdersDTO;
import com.teldenor.common.biz.pojo.response.Pager;
import com.teldenor.common.biz.pojo.response.settle.GoodGroupStoreRoomInfo;
import com.teldenor.common.biz.pojo.response.settle.StoreRoomGroupGoodInfo;
import com.teldenor.common.biz.pojo.response.settle.SupplierGoodGroupOrderVO;
import com.teldenor.common.biz.pojo.response.settle.SupplierOrdersSumVO;
import com.teldenor.common.biz.pojo.response.settle.SupplierStoreRoomGroupOrderVO;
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
 * Its Swagger tag differs from the other two summary controllers, so Swagger shows these endpoints
 * as their own group even though they share the URL prefix.
 */
@RestController
@RequestMapping({"/underline/settle/orderSummary"})
@Api(value = "汇总-供应商维度",tags = "汇总-供应商维度")
public class SupplierSummaryController {
    Logger logger = LoggerFactory.getLogger(SupplierSummaryController.class);

    @Resource
    SettleService settleService;

    @Resource
    OrderSummaryService orderSummaryService;

    /**
     * 供应商端->销售统计->销售订单汇总
     */
    @PostMapping({"/getSupplierOrderSummary"})
    @ApiOperation(value = "供应商端->销售统计->销售订单汇总",notes = "供应商端->销售统计->销售订单汇总")
    public JsonResult<SupplierOrdersSumVO> getSupplierOrderSummary(@RequestBody OrdersDTO dto){
        // @RequestBody is required by default, so a missing body is rejected by Spring before this
        // call, and the service always gets a non-null dto.
        return JsonResult.ok(orderSummaryService.getSupplierOrderSummary(dto));
    }

    /**
     * 供应商端->销售统计->按商品列表
     */
    @PostMapping({"/supplierListByGood"})
    @ApiOperation(value = "供应商端->销售统计->按商品列表",notes = "供应商端->销售统计->按商品列表")
    public JsonResult<Pager<SupplierGoodGroupOrderVO>> supplierListByGood(@RequestBody OrdersDTO dto){
        // The goods-grouped rows come back paged, and the storeroom detail for a row is fetched
        // separately by supplierGoodGroupListOfStoreRoomList.
        return JsonResult.ok(orderSummaryService.supplierListByGood(dto));
    }

    /**
     * 供应商端->销售统计->按商品列表-仓库明细列表
     */
    @PostMapping({"/supplierGoodGroupListOfStoreRoomList"})
    @ApiOperation(value = "供应商端->销售统计->按商品列表-仓库明细列表",notes = "供应商端->销售统计->按商品列表-仓库明细列表")
    public JsonResult<List<GoodGroupStoreRoomInfo>> supplierGoodGroupListOfStoreRoomList(@RequestBody OrderGroupDetailListDTO detailListDTO){
        // This detail list is unpaged, and the handler returns the service's list as-is.
        List<GoodGroupStoreRoomInfo> goodGroupStoreRoomInfos = orderSummaryService.supplierGoodGroupListOfStoreRoomList(detailListDTO);
        return JsonResult.ok(goodGroupStoreRoomInfos);
    }

    /**
     * 供应商端->销售统计->按仓库列表
     */
    @PostMapping({"/supplierListByStoreRooom"})
    @ApiOperation(value = "供应商端->销售统计->按仓库列表",notes = "供应商端->销售统计->按仓库列表")
    public JsonResult<Pager<SupplierStoreRoomGroupOrderVO>> supplierListByStoreRooom(@RequestBody OrdersDTO dto){
        // Spring matches this path literally, so clients must send supplierListByStoreRooom
        // exactly as it is spelled in the mapping.
        return JsonResult.ok(orderSummaryService.supplierListByStoreRooom(dto));
    }

    /**
     * 供应商端->销售统计->按仓库列表-商品明细列表
     */
    @PostMapping({"/supplierStoreRoomGroupListOfGoodList"})
    @ApiOperation(value = "供应商端->销售统计->按仓库列表-商品明细列表",notes = "供应商端->销售统计->按仓库列表-商品明细列表")
    public JsonResult<List<StoreRoomGroupGoodInfo>> supplierStoreRoomGroupListOfGoodList(@RequestBody OrderGroupDetailListDTO detailListDTO){
        // This is the drill-down for a storeroom-grouped row, returned unpaged and as the service
        // built it.
        List<StoreRoomGroupGoodInfo> storeRoomGroupGoodInfos = orderSummaryService.supplierStoreRoomGroupListOfGoodList(detailListDTO);
        return JsonResult.ok(storeRoomGroupGoodInfos);
    }
}

/*
 * Answers sales and commission report queries for supplier and team accounts by building native
 * SQL over the order commission detail table, the summary detail table and the total summary table
 * through the injected EntityManager. Each list or summary entry point first lets processTime or
 * processTime2 rewrite the DTO's begin and end times from its query type. It then appends WHERE
 * clauses to a StringBuilder and collects named parameter values in a map that is bound after the
 * query is created. Query type 4 unions detail rows that still have summary_status 0 with already
 * summarised rows, while other types read only the detail table by pay time. Mapped result rows
 * are copied into response VOs; the date-grouped methods read raw Object[] rows instead.
 */
package com.teldenor.settle.service;

import com.teldenor.common.biz.enumerate.settle.UserType;
import com.teldenor.common.biz.exception.ApiException;
import com.teldenor.common.biz.pojo.request.GetByMemberIdDTO;
import com.teldenor.common.biz.pojo.request.settle.GetTeamUserSummaryDTO;
import com.teldenor.common.biz.pojo.request.settle.OrderGroupDetailListDTO;
import com.teldenor.common.biz.pojo.request.settle.OrdersDTO;
import com.teldenor.common.biz.pojo.response.Pager;
import com.teldenor.common.biz.pojo.response.settle.GoodGroupStoreRoomInfo;
import com.teldenor.common.biz.pojo.response.settle.StoreRoomGroupGoodInfo;
import com.teldenor.common.biz.pojo.response.settle.SupplierGoodGroupOrderVO;
import com.teldenor.common.biz.pojo.response.settle.SupplierOrdersSumVO;
import com.teldenor.common.biz.pojo.response.settle.SupplierStoreRoomGroupOrderVO;
import com.teldenor.common.biz.pojo.response.settle.TeamGoodGroupOrderVO;
import com.teldenor.common.biz.pojo.response.settle.TeamLast3DaySummaryVO;
import com.teldenor.common.biz.pojo.response.settle.TeamOrderSumVO;
import com.teldenor.common.biz.pojo.response.settle.TeamUserGroupOrderVO;
import com.teldenor.common.biz.pojo.response.settle.UserGroupGoodInfo;
import com.teldenor.common.biz.pojo.response.settle.UserOrderSummaryVO;
import com.teldenor.common.biz.pojo.response.settle.UserOrderSummaryVO2;
import com.teldenor.common.biz.utils.BaseUtils;
import com.teldenor.common.currency.utils.AmountUtil;
import com.teldenor.common.currency.utils.DateUtils;
import com.teldenor.settle.domain.DateSummary;
import com.teldenor.settle.domain.GoodGoupUser;
import com.teldenor.settle.domain.GoodGroupStoreRoom;
import com.teldenor.settle.domain.GoodSaleSkuSummary;
import com.teldenor.settle.domain.SaleAndCommissionSummaryInfo;
import com.teldenor.settle.domain.SaleSummaryInfo;
import com.teldenor.settle.domain.StoreMemberGroupSkuGood;
import com.teldenor.settle.domain.StoreRoomGroupGood;
import com.teldenor.settle.domain.StoreRoomSaleSummary;
import com.teldenor.settle.domain.TeamGoodSaleSkuSummary;
import com.teldenor.settle.domain.TeamUserSaleSummary;
import com.teldenor.settle.persistence.dao.SSettleOrderCommissionDetailDao;
import com.teldenor.settle.persistence.dao.SSettleRecordDao;
import com.teldenor.settle.persistence.dao.SSettleSummaryDetailDao;
import com.teldenor.settle.persistence.dao.SSettleTotalSummaryDao;
import com.teldenor.settle.persistence.po.SSettleTotalSummary;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Service;

/**
 * 用户订单查询汇总list
 */
@RefreshScope
@Service
public class OrderSummaryService {
    /**
     * SLF4J logger; supplierListByGood logs timings with the SQL text through it, and
     * teamListByUser logs its SQL.
     */
    private static final Logger log = LoggerFactory.getLogger(OrderSummaryService.class);

    /**
     * Holds only the summary_status = 0 condition, without the order_status condition of the next
     * filter. Each filter string starts and ends with a space, so callers append it right after
     * "where " and follow it with " and ..." without extra spacing.
     */
    static final String hotDataFitlter = " summary_status = 0 ";
    //实时数据已汇总过滤
    static final String hotDataBaseFitlter = " summary_status = 0 and order_status > -2 ";
    //实时数据表必须处理过滤
    static final String realTimeDataBaseFitlter = "  order_status > -2 ";

    /**
     * Container-managed EntityManager; every native query in this class is created from it, and
     * each of those statements is a SELECT.
     */
    @PersistenceContext
    private EntityManager em;

    @Autowired
    private SSettleRecordDao settleRecordDao;
    @Autowired
    private SSettleOrderCommissionDetailDao settleOrderCommissionDetailDao;
    @Autowired
    private SSettleSummaryDetailDao settleSummaryDetailDao;
    /**
     * Used only by getTeamUserTotalSaleSummary, which loads stored total summary rows for a list
     * of summary ids in one call.
     */
    @Autowired
    private SSettleTotalSummaryDao settleTotalSummaryDao;

    @Value("${hsxd.biz}")
    private String bizType;

    //处理时间
    void processTime(OrdersDTO dto){
        //处理时间
        switch (dto.getQueryType()){
            // Overwrites the dto's begin and end times in place, in epoch milliseconds, from the
            // query type; callers read the times back from the same dto afterwards. Case 1 spans
            // from 00:00:00.000 of the current day up to the current instant.
            case 1:
                dto.setBeginTime(getDayMinTime(System.currentTimeMillis()));
                // The end is "now", not the end of the day, so orders paid later today are outside
                // this range.
                dto.setEndTime(System.currentTimeMillis());
                break;
            case 2:
                // Case 2 moves both ends back by 86,400,000 ms (24*60*60*1000), giving the whole
                // previous day from its midnight through 23:59:59.999.
                dto.setBeginTime(getDayMinTime(System.currentTimeMillis())-24*60*60*1000L);
                dto.setEndTime(getDayMaxTime(System.currentTimeMillis())-24*60*60*1000L);
                break;
            case 3:
                // Case 3 moves both ends back by 2 * 86,400,000 = 172,800,000 ms, covering the day
                // before yesterday as a full day.
                dto.setBeginTime(getDayMinTime(System.currentTimeMillis())-24*60*60*1000L*2);
                dto.setEndTime(getDayMaxTime(System.currentTimeMillis())-24*60*60*1000L*2);
                break;
            // Any other type, including 4, keeps the caller's times. Type 4 later treats a null or
            // non-positive begin time as "no range", while other types bind whatever the caller
            // supplied.
            default:
                break;
        }
    }

    //处理时间
    void processTime2(OrderGroupDetailListDTO dto){
        //处理时间
        switch (dto.getQueryType()){
            // Same rules as processTime, applied to the detail-list DTO: case 1 runs from today's
            // midnight up to the current instant.
            case 1:
                dto.setBeginTime(getDayMinTime(System.currentTimeMillis()));
                dto.setEndTime(System.currentTimeMillis());
                break;
            case 2:
                // Case 2 gives yesterday as a full day, both bounds moved back by one 86,400,000
                // ms day.
                dto.setBeginTime(getDayMinTime(System.currentTimeMillis())-24*60*60*1000L);
                dto.setEndTime(getDayMaxTime(System.currentTimeMillis())-24*60*60*1000L);
                break;
            case 3:
                // Case 3 moves both bounds back by 172,800,000 ms, the day before yesterday.
                dto.setBeginTime(getDayMinTime(System.currentTimeMillis())-24*60*60*1000L*2);
                dto.setEndTime(getDayMaxTime(System.currentTimeMillis())-24*60*60*1000L*2);
                break;
            // Other types, including 4, keep the caller-supplied times unchanged.
            default:
                break;
        }
    }

    /**
     * 供应商按商品分组list
     *
     * @param dto
     * @return
     */
    public Pager<SupplierGoodGroupOrderVO> supplierListByGood(OrdersDTO dto) {
        // Pages a supplier's sold quantity per SKU. The start timestamp logged here is followed by
        // two more log calls, after the SQL is built and after rows are converted, so the gaps
        // show where the time goes.
        log.info("supplierListByGood0时间{}",System.currentTimeMillis());
        //处理时间
        processTime(dto);

        // SQL is assembled as text while parameter values go into paramMap; all entries are bound
        // in one loop after the query is created, so every :name appended must have a map entry
        // and every map entry must appear in the SQL.
        StringBuilder sb = new StringBuilder();
        Map<String, Object> paramMap = new HashMap<>();
        // Type 4 wraps two grouped sub-selects in an outer select that sums good_real_num again,
        // so a SKU found both in unsummarised detail rows and in the summary table comes out as
        // one row with the combined count.
        if(dto.getQueryType() == 4) {
            sb.append("select  good_id,good_name,good_sku_id,good_sku_name,good_thumbnail,good_group_id,good_group_cost_price,good_cost_price,good_price,sum(good_real_num) as good_real_num from (");
        }
        // The detail select; with type 4 it becomes the first UNION branch, otherwise it is the
        // whole query.
        sb.append(" select good_id,good_name,good_sku_id,good_sku_name,good_thumbnail,good_group_id,good_group_cost_price,good_cost_price,good_price,SUM(good_buy_num) as good_real_num from  s_settle_order_commission_detail where ");
        // Type 4 reads only detail rows with summary_status 0, so rows already rolled into the
        // summary table are not counted a second time through the second branch; other types apply
        // just the order_status condition.
        sb.append( dto.getQueryType() == 4?hotDataBaseFitlter:realTimeDataBaseFitlter);
        sb.append(" and supplier_id = :supplierId ");
        // supplier_id is bound as a Long parsed from the member id string, so a non-numeric id
        // throws NumberFormatException before any SQL runs.
        paramMap.put("supplierId",Long.valueOf(dto.getMemberId()));
        if(dto.getQueryType() == 4) {
            // For type 4 a pay-time range is added only when a positive begin time exists;
            // otherwise every unsummarised row of the supplier is included.
            if(dto.getBeginTime() != null && dto.getBeginTime() > 0L) {
                sb.append(" and order_pay_time BETWEEN :beginTime AND :endTime ");
                paramMap.put("beginTime",dto.getBeginTime());
                paramMap.put("endTime",dto.getEndTime());
            }
            // Each UNION branch is grouped by good_sku_id on its own; the outer query groups the
            // combined rows again.
            sb.append(" GROUP BY good_sku_id \n");
            sb.append(" UNION ALL ");
            sb.append(" \n");
            // UNION takes its column names from the first select, so good_sku_thumbnail,
            // cost_price and price fill good_thumbnail, good_cost_price and good_price by
            // position; keep both column lists in the same order. This branch matches user_id with
            // the unparsed member id string and member_type 3.
            sb.append(" select good_id,good_name,good_sku_id,good_sku_name,good_sku_thumbnail,good_group_id,good_group_cost_price,cost_price,price,sum(total_good_count) as good_real_num from s_settle_summary_detail where user_id = :userId and member_type = 3 and ");
            // With a positive begin time the same :beginTime and :endTime values used on the
            // detail branch are compared with summary_time; without one, only summary rows whose
            // summary_time is 0 are read.
            if(dto.getBeginTime() != null && dto.getBeginTime() > 0L) {
                sb.append("  summary_time BETWEEN :beginTime AND :endTime ");
            }else {
                sb.append("  summary_time = 0 ");
            }
            // Summary rows with no goods left are dropped so they cannot add zero-quantity SKUs.
            sb.append(" and total_good_count > 0 ");
            sb.append("  GROUP BY good_sku_id ) as main ");
            // userId keeps the member id as a string, while supplierId above holds the same id as
            // a Long.
            paramMap.put("userId",dto.getMemberId());
        }else {
            // Types other than 4 always filter by pay time, so the dto must carry non-null times:
            // processTime sets them for types 1 to 3, and callers of other types must supply them.
            sb.append(" and order_pay_time BETWEEN :beginTime AND :endTime ");
            paramMap.put("beginTime",dto.getBeginTime());
            paramMap.put("endTime",dto.getEndTime());
        }

        // The outer type-4 result has no order_pay_time column, so it is ordered by SKU only; the
        // single detail query can also order by pay time.
        if(dto.getQueryType() == 4) {
            sb.append(" GROUP BY good_id,good_sku_id order by good_sku_id DESC ");
        }else {
            sb.append(" GROUP BY good_id,good_sku_id order by good_sku_id DESC,order_pay_time DESC ");
        }
        sb.append(" limit ");
        // A page below 1 is reset to 1 and written back to the dto, so the pager below reports the
        // corrected page.
        if(dto.getCurrentPage() < 1) {
            dto.setCurrentPage(1);
        }
        // MySQL-style LIMIT offset,count with offset (page-1)*pageSize; for example page 3 with
        // pageSize 20 appends " limit 40,20".
        sb.append((dto.getCurrentPage()-1)*dto.getPageSize());
        sb.append(",");
        sb.append(dto.getPageSize());
        log.info("supplierListByGood1时间{},sql{}",System.currentTimeMillis(),sb.toString());
        // Rows are mapped onto GoodSaleSkuSummary; the select's column names must match that
        // class's mapping.
        Query query = em.createNativeQuery(sb.toString(), GoodSaleSkuSummary.class);
        for (Map.Entry<String, Object> entry : paramMap.entrySet()) {
            query.setParameter(entry.getKey(), entry.getValue());
        }
        List<GoodSaleSkuSummary> goodSaleSummaryList = query.getResultList();

        // The pager is filled before the empty check, so an empty result still returns page size
        // and current page; total is set to 0 and is not changed later in this method.
        Pager<SupplierGoodGroupOrderVO> pager = new Pager();
        List<SupplierGoodGroupOrderVO> goodGroupOrders = new ArrayList<>();
        pager.setTotal(0L);
        pager.setPageSize(dto.getPageSize());
        pager.setCurrentPage(dto.getCurrentPage());
        // content is the same list the loop below appends to, so rows added later show up in the
        // returned pager.
        pager.setContent(goodGroupOrders);
        // A null or empty result returns the pager with an empty content list.
        if(goodSaleSummaryList == null || goodSaleSummaryList.size() == 0) {
            return pager;
        }

        SupplierGoodGroupOrderVO goodGroupOrderVO = null;
        //返回值处理
        for(GoodSaleSkuSummary saleSummary : goodSaleSummaryList) {
            goodGroupOrderVO = new SupplierGoodGroupOrderVO();
            // Cost price rule: a null or 0 good_group_id uses the plain good cost price, any other
            // id uses the group cost price; either is passed through AmountUtil.formatMoneyOfDown
            // and turned into a string.
            if(saleSummary.getGoodGroupId() == null || saleSummary.getGoodGroupId() == 0L) {
                goodGroupOrderVO.setCostPrice(AmountUtil.formatMoneyOfDown(saleSummary.getCostPrice()).toString());
            }else {
                goodGroupOrderVO.setCostPrice(AmountUtil.formatMoneyOfDown(saleSummary.getGoodGroupCostPrice()).toString());
            }
            goodGroupOrderVO.setGoodsImage(saleSummary.getGoodThumbnail());
            goodGroupOrderVO.setGoodsId(saleSummary.getGoodId());
            goodGroupOrderVO.setGoodsName(saleSummary.getGoodName());
            goodGroupOrderVO.setGoodSkuId(saleSummary.getGoodSkuId());
            goodGroupOrderVO.setGoodSkuName(saleSummary.getGoodSkuName());
            // salesCount is the summed quantity from the query: good_buy_num for detail rows,
            // total_good_count for summary rows.
            goodGroupOrderVO.setSalesCount(saleSummary.getGoodRealNum());
            goodGroupOrders.add(goodGroupOrderVO);
        }
        // Logged after the conversion loop, so the gap to the previous log line covers query
        // execution and mapping.
        log.info("supplierListByGood2时间{},sql{}",System.currentTimeMillis(),sb.toString());
        return pager;
    }

    /**
     * 供应商按库房分组list
     *
     * @param dto
     * @return
     */
    public Pager<SupplierStoreRoomGroupOrderVO> supplierListByStoreRooom(OrdersDTO dto) {
        //处理时间
        processTime(dto);

        // Pages a supplier's sold quantity and cost amount per store room, using the same type-4
        // two-source union as supplierListByGood.
        StringBuilder sb = new StringBuilder();
        Map<String, Object> paramMap = new HashMap<>();
        if(dto.getQueryType() == 4) {
            // The outer type-4 select adds up the per-room quantities and amounts coming from both
            // UNION branches.
            sb.append("select  store_room_id,sum(good_real_num) as good_real_num,sum(total_amount) as  total_amount from ( ");
        }
        // The amount is cost price times quantity per detail row; for example 4 units at 2.50 add
        // 10.00 to that room's total.
        sb.append("  select store_room_id,SUM(good_buy_num) as good_real_num,SUM(good_cost_price*(good_buy_num)) as total_amount from  s_settle_order_commission_detail where ");
        sb.append( dto.getQueryType() == 4?hotDataBaseFitlter:realTimeDataBaseFitlter);
        sb.append(" and  supplier_id = :supplierId ");
        paramMap.put("supplierId",Long.valueOf(dto.getMemberId()));
        // Detail rows without a positive store room id are left out; the summary branch has no
        // such filter.
        sb.append(" and store_room_id >0 ");
        if(dto.getQueryType() == 4) {
            if(dto.getBeginTime() != null && dto.getBeginTime() > 0L) {
                // The optional type-4 range applies to the detail branch's pay time and, through
                // the same parameters, to the summary branch's summary_time.
                sb.append(" and order_pay_time BETWEEN :beginTime AND :endTime ");
                paramMap.put("beginTime",dto.getBeginTime());
                paramMap.put("endTime",dto.getEndTime());
            }
            sb.append(" GROUP BY store_room_id \n");
            sb.append(" UNION ALL ");
            sb.append(" \n");
            // The summary branch computes its amount as cost_price * total_good_count, so both
            // branches measure money the same way before the outer sum.
            sb.append("  select store_room_id,sum(total_good_count) as good_real_num,SUM(cost_price*(total_good_count)) as total_amount from s_settle_summary_detail where user_id = :userId and member_type = 3 and  ");
            if(dto.getBeginTime() != null && dto.getBeginTime() > 0L) {
                sb.append("  summary_time BETWEEN :beginTime AND :endTime ");
            }else {
                sb.append("  summary_time = 0 ");
            }
            sb.append(" and total_good_count > 0 ");
            sb.append("  GROUP BY store_room_id ) as main ");
            // userId is the string member id, used only by the summary branch.
            paramMap.put("userId",dto.getMemberId());
        }else {
            // Non-4 types always bind the range, so null times reach the query as null parameters.
            sb.append(" and order_pay_time BETWEEN :beginTime AND :endTime ");
            paramMap.put("beginTime",dto.getBeginTime());
            paramMap.put("endTime",dto.getEndTime());
        }

        // For type 4 this groups the outer union result; otherwise it is the only grouping. No
        // ORDER BY is appended in this method.
        sb.append(" GROUP BY store_room_id ");
        sb.append(" limit ");
        // Page numbers below 1 become 1 and are written back to the dto before the offset is
        // computed.
        if(dto.getCurrentPage() < 1) {
            dto.setCurrentPage(1);
        }
        sb.append((dto.getCurrentPage()-1)*dto.getPageSize());
        sb.append(",");
        sb.append(dto.getPageSize());
        // StoreRoomSaleSummary receives store_room_id, good_real_num and total_amount by column
        // name.
        Query query = em.createNativeQuery(sb.toString(), StoreRoomSaleSummary.class);
        for (Map.Entry<String, Object> entry : paramMap.entrySet()) {
            query.setParameter(entry.getKey(), entry.getValue());
        }
        List<StoreRoomSaleSummary> storeRoomSummaryList = query.getResultList();

        Pager<SupplierStoreRoomGroupOrderVO> pager = new Pager();
        List<SupplierStoreRoomGroupOrderVO> supplierStoreRoomGroupOrderVOS = new ArrayList<>();
        // Total stays 0 in this method; only content, page size and current page carry data.
        pager.setTotal(0L);
        pager.setPageSize(dto.getPageSize());
        pager.setCurrentPage(dto.getCurrentPage());
        pager.setContent(supplierStoreRoomGroupOrderVOS);
        // A null or empty result returns the pager with its empty content list.
        if(storeRoomSummaryList == null || storeRoomSummaryList.size() == 0) {
            return pager;
        }

        SupplierStoreRoomGroupOrderVO supplierStoreRoomGroupOrderVO = null;
        //返回值处理
        for(StoreRoomSaleSummary saleSummary : storeRoomSummaryList) {
            supplierStoreRoomGroupOrderVO = new SupplierStoreRoomGroupOrderVO();
            // storeRoomId is exposed as a string, so getStoreRoomId() has to be non-null for each
            // row.
            supplierStoreRoomGroupOrderVO.setStoreRoomId(saleSummary.getStoreRoomId().toString());
            // The room's total amount is passed through AmountUtil.formatMoneyOfDown and stored as
            // text.
            supplierStoreRoomGroupOrderVO.setTotalPrice(AmountUtil.formatMoneyOfDown(saleSummary.getTotalAmount()).toString());
            supplierStoreRoomGroupOrderVO.setSalesCount(saleSummary.getGoodRealNum());
            supplierStoreRoomGroupOrderVOS.add(supplierStoreRoomGroupOrderVO);
        }
        return pager;
    }

    /**
     * 获取供应商订单汇总信息
     * @param dto
     * @return
     */
    public SupplierOrdersSumVO getSupplierOrderSummary(OrdersDTO dto) {
        //处理时间
        processTime(dto);

        // Returns a supplier's total sold amount and quantity. Type 4 without a positive begin
        // time reads the all-time figure, unsummarised detail rows plus the stored total row; type
        // 4 with a range and all other types read detail rows by pay date.
        SaleSummaryInfo saleSummaryInfo = null;

        if(dto.getQueryType() == 4) {
            if(dto.getBeginTime() == null || dto.getBeginTime() < 1L) {
                // cancel is passed on unchanged: 0 makes the helpers add the order_status
                // condition, any other value leaves it out.
                saleSummaryInfo = getTotalSaleSummary(UserType.SUPPLIER,dto.getMemberId(),dto.getCancel());
            }else {
                // Type 4 with a range reads only the detail table, whatever the summary_status of
                // the rows.
                saleSummaryInfo = getSaleSummaryByDate(UserType.SUPPLIER,dto.getMemberId(),dto.getBeginTime(),dto.getEndTime(),dto.getCancel());
            }
        }else {
            // The helper widens the bounds to whole days, so an end time of "now" from processTime
            // still covers the rest of the current day.
            saleSummaryInfo = getSaleSummaryByDate(UserType.SUPPLIER,dto.getMemberId(),dto.getBeginTime(),dto.getEndTime(),dto.getCancel());
        }

        SupplierOrdersSumVO supplierOrdersSumVO = new SupplierOrdersSumVO();
        // Both helpers return a zero summary instead of null when nothing matches, so the amount
        // is formatted here without a null check.
        supplierOrdersSumVO.setSalesAmountTotal(AmountUtil.formatMoneyOfDown(saleSummaryInfo.getTotalAmount()).toString());
        supplierOrdersSumVO.setSalesCountTotal(saleSummaryInfo.getTotalCount());
        // Query time shows the end of the range, or the current time when the dto has no end time,
        // formatted as yyyy-MM-dd HH:mm.
        if(dto.getEndTime() == null) {
            supplierOrdersSumVO.setQueryTime(DateUtils.formatDate(new Date(System.currentTimeMillis()),"yyyy-MM-dd HH:mm"));
        }else {
            supplierOrdersSumVO.setQueryTime(DateUtils.formatDate(new Date(dto.getEndTime()),"yyyy-MM-dd HH:mm"));
        }
        return supplierOrdersSumVO;
    }

    /**
     * 供应商商品下的库房列表
     * @param detailListDTO
     * @return
     */
    public List<GoodGroupStoreRoomInfo> supplierGoodGroupListOfStoreRoomList(OrderGroupDetailListDTO detailListDTO) {
        //处理时间
        processTime2(detailListDTO);

        // Lists, for one supplier SKU given as itemId, the quantity sold per store room, without
        // paging.
        StringBuilder sb = new StringBuilder();
        Map<String, Object> paramMap = new HashMap<>();
        // Type 4 selects raw per-row quantities in both branches and sums them once in the outer
        // query; other types sum directly in the single select.
        if(detailListDTO.getQueryType() == 4) {
            sb.append("select  store_room_id,store_room_name,sum(sales_count) as sales_count from (");
            // store_room_name is always the empty string literal, and the copy loop below does not
            // read it.
            sb.append(" select store_room_id,'' as  store_room_name,(good_buy_num) as sales_count from  s_settle_order_commission_detail where ");
        }else {
            sb.append(" select store_room_id,'' as  store_room_name,sum(good_buy_num) as sales_count from  s_settle_order_commission_detail where ");
        }
        // Type 4 reads only rows with summary_status 0, keeping already summarised quantities to
        // the second branch.
        sb.append( detailListDTO.getQueryType() == 4?hotDataBaseFitlter:realTimeDataBaseFitlter);
        // goodSkuId appears in both branches and is bound once below from itemId.
        sb.append(" and supplier_id = :supplierId and good_sku_id = :goodSkuId ");
        // The supplier id is parsed to Long here, so a non-numeric member id throws before the
        // query runs.
        paramMap.put("supplierId",Long.valueOf(detailListDTO.getMemberId()));
        if(detailListDTO.getQueryType() == 4) {
            if(detailListDTO.getBeginTime() != null && detailListDTO.getBeginTime() > 0L) {
                sb.append(" and order_pay_time BETWEEN :beginTime AND :endTime ");
                paramMap.put("beginTime",detailListDTO.getBeginTime());
                paramMap.put("endTime",detailListDTO.getEndTime());
            }
            sb.append(" \n ");
            sb.append(" UNION ALL ");
            sb.append(" \n ");
            // The summary branch filters by user_id with the string member id, member_type 3 and
            // the same SKU.
            sb.append(" select store_room_id,'' as  store_room_name,(total_good_count) as sales_count from s_settle_summary_detail where user_id = :userId and member_type = 3 and good_sku_id = :goodSkuId and ");
            if(detailListDTO.getBeginTime() != null && detailListDTO.getBeginTime() > 0L) {
                sb.append("  summary_time BETWEEN :beginTime AND :endTime ");
            }else {
                sb.append("  summary_time = 0 ");
            }
            sb.append(" and total_good_count > 0 ");
            // The union is closed as the derived table main, which the GROUP BY below aggregates.
            sb.append(") as main ");
            paramMap.put("userId",detailListDTO.getMemberId());
        }else {
            sb.append(" and order_pay_time BETWEEN :beginTime AND :endTime ");
            paramMap.put("beginTime",detailListDTO.getBeginTime());
            paramMap.put("endTime",detailListDTO.getEndTime());
        }

        // Groups per store room; for type 4 this merges rows from both sources into one count per
        // room.
        sb.append(" GROUP BY store_room_id ");
        // itemId is parsed as a Long, so a non-numeric item id throws before the query runs.
        paramMap.put("goodSkuId",Long.valueOf(detailListDTO.getItemId()));

        Query query = em.createNativeQuery(sb.toString(), GoodGroupStoreRoom.class);
        for (Map.Entry<String, Object> entry : paramMap.entrySet()) {
            query.setParameter(entry.getKey(), entry.getValue());
        }
        List<GoodGroupStoreRoom> storeRoomSummaryList = query.getResultList();

        List<GoodGroupStoreRoomInfo> goodGroupStoreRoomInfos = new ArrayList<>();
        GoodGroupStoreRoomInfo tempStoreRoomInfo = null;
        // Each row's sales count and store room id are copied as they are; no null check is made
        // on the list.
        for(GoodGroupStoreRoom storeRoomGroup : storeRoomSummaryList) {
            tempStoreRoomInfo = new GoodGroupStoreRoomInfo();
            tempStoreRoomInfo.setSalesCount(storeRoomGroup.getSalesCount());
            tempStoreRoomInfo.setStoreRoomId(storeRoomGroup.getStoreRoomId());
            goodGroupStoreRoomInfos.add(tempStoreRoomInfo);
        }
        return goodGroupStoreRoomInfos;
    }

    /**
     * 供应商库房下的商品列表
     * @param detailListDTO
     * @return
     */
    public List<StoreRoomGroupGoodInfo> supplierStoreRoomGroupListOfGoodList(OrderGroupDetailListDTO detailListDTO) {
        //处理时间
        processTime2(detailListDTO);

        // Lists, for one supplier store room given as itemId, the quantity sold per SKU, with the
        // same two-source scheme as the store room list above.
        StringBuilder sb = new StringBuilder();
        Map<String, Object> paramMap = new HashMap<>();
        if(detailListDTO.getQueryType() == 4) {
            sb.append("select  good_sku_id,good_sku_name,good_thumbnail,good_group_id,good_group_cost_price,good_cost_price,sum(good_real_num) as good_real_num from (");
            // Type 4 detail rows are taken ungrouped here and summed per SKU only in the outer
            // query.
            sb.append(" select good_sku_id,good_sku_name,good_thumbnail,good_group_id,good_group_cost_price,good_cost_price,(good_buy_num) as good_real_num from  s_settle_order_commission_detail where ");
        }else {
            sb.append(" select good_sku_id,good_sku_name,good_thumbnail,good_group_id,good_group_cost_price,good_cost_price,sum(good_buy_num) as good_real_num from  s_settle_order_commission_detail where ");
        }
        // The filter constant ends in a space, which separates it from the " and supplier_id"
        // fragment that follows.
        sb.append( detailListDTO.getQueryType() == 4?hotDataBaseFitlter:realTimeDataBaseFitlter);
        sb.append(" and supplier_id = :supplierId and store_room_id =:storeRoomId ");
        paramMap.put("supplierId",Long.valueOf(detailListDTO.getMemberId()));
        if(detailListDTO.getQueryType() == 4) {
            if(detailListDTO.getBeginTime() != null && detailListDTO.getBeginTime() > 0L) {
                sb.append(" and order_pay_time BETWEEN :beginTime AND :endTime ");
                paramMap.put("beginTime",detailListDTO.getBeginTime());
                paramMap.put("endTime",detailListDTO.getEndTime());
            }
            sb.append(" \n");
            sb.append(" UNION ALL ");
            sb.append(" \n");
            // The summary branch lines up good_sku_thumbnail and cost_price with good_thumbnail
            // and good_cost_price by position in the UNION.
            sb.append(" select good_sku_id,good_sku_name,good_sku_thumbnail,good_group_id,good_group_cost_price,cost_price,(total_good_count) as good_real_num from s_settle_summary_detail where user_id = :userId and member_type = 3 and store_room_id =:storeRoomId and ");
            if(detailListDTO.getBeginTime() != null && detailListDTO.getBeginTime() > 0L) {
                sb.append("  summary_time BETWEEN :beginTime AND :endTime ");
            }else {
                // Without a positive begin time only summary rows with summary_time 0 are read,
                // matching the other type-4 queries.
                sb.append("  summary_time = 0 ");
            }
            sb.append(" and total_good_count > 0 ");
            sb.append(") as main ");
            paramMap.put("userId",detailListDTO.getMemberId());
        }else {
            // Non-4 types bind the range directly to order_pay_time.
            sb.append(" and order_pay_time BETWEEN :beginTime AND :endTime ");
            paramMap.put("beginTime",detailListDTO.getBeginTime());
            paramMap.put("endTime",detailListDTO.getEndTime());
        }

        sb.append(" GROUP BY good_sku_id ");
        // storeRoomId is bound for both branches from itemId parsed as a Long.
        paramMap.put("storeRoomId",Long.valueOf(detailListDTO.getItemId()));

        // StoreRoomGroupGood receives the SKU, thumbnail, group and cost columns plus the summed
        // quantity.
        Query query = em.createNativeQuery(sb.toString(), StoreRoomGroupGood.class);
        for (Map.Entry<String, Object> entry : paramMap.entrySet()) {
            query.setParameter(entry.getKey(), entry.getValue());
        }
        List<StoreRoomGroupGood> storeRoomSummaryList = query.getResultList();

        List<StoreRoomGroupGoodInfo> storeRoomGroupGoodInfos = new ArrayList<>();
        StoreRoomGroupGoodInfo tempStoreRoomInfo = null;
        for(StoreRoomGroupGood storeRoomGroupGood : storeRoomSummaryList) {
            tempStoreRoomInfo = new StoreRoomGroupGoodInfo();
            // Same cost rule as supplierListByGood: a null or 0 group id takes the plain cost
            // price, any other id the group cost price.
            if(storeRoomGroupGood.getGoodGroupId() == null || storeRoomGroupGood.getGoodGroupId() == 0L) {
                tempStoreRoomInfo.setCostPrice(AmountUtil.formatMoneyOfDown(storeRoomGroupGood.getCostPrice()).toString());
            }else {
                tempStoreRoomInfo.setCostPrice(AmountUtil.formatMoneyOfDown(storeRoomGroupGood.getGoodGroupCostPrice()).toString());
            }
            tempStoreRoomInfo.setGoodsId(storeRoomGroupGood.getGoodsId());
            tempStoreRoomInfo.setGoodsImage(storeRoomGroupGood.getGoodsImage());
            tempStoreRoomInfo.setGoodsName(storeRoomGroupGood.getGoodsName());
            tempStoreRoomInfo.setSalesCount(storeRoomGroupGood.getSalesCount());
            storeRoomGroupGoodInfos.add(tempStoreRoomInfo);
        }
        return storeRoomGroupGoodInfos;
    }

    /**
     * 获取团长下用户订单汇总数据Map
     * @param getTeamUserSummaryDTO
     * @return
     */
    public Map<String,UserOrderSummaryVO2> getUserOrderSummaryMap2(GetTeamUserSummaryDTO getTeamUserSummaryDTO){
        //获取用户类型
        UserType userType = UserType.getItemByValue(getTeamUserSummaryDTO.getUserType());
        // Only RECOMMEND_TEAM_USER, USER and RECOMMEND_TEAM_TEAM pass; getTeamUserHotSaleSummary
        // has SQL for just these three types, and any other type is rejected here with an
        // ApiException of code -1.
        if(userType != UserType.RECOMMEND_TEAM_USER && userType != UserType.USER && userType != UserType.RECOMMEND_TEAM_TEAM) {
            throw ApiException.getInstance(-1,"不合法的用户类型");
        }
        // The hot map holds sums over detail rows with summary_status 0, the total map holds
        // stored total summary rows; both are keyed by the user id strings passed in.
        Map<String, SaleAndCommissionSummaryInfo> hotMap = getTeamUserHotSaleSummary(userType,getTeamUserSummaryDTO.getTeamId(),getTeamUserSummaryDTO.getUserIds());
        Map<String, SaleAndCommissionSummaryInfo> totalMap = getTeamUserTotalSaleSummary(userType,getTeamUserSummaryDTO.getTeamId(),getTeamUserSummaryDTO.getUserIds());
        Map<String,UserOrderSummaryVO2> returnMap = new HashMap<>();
        SaleAndCommissionSummaryInfo tempSummary = null;
        UserOrderSummaryVO2 orderSummaryVO = null;
        // One entry is produced per requested id even when neither map has data, in which case it
        // carries only the member id; a repeated id overwrites its earlier, identical entry.
        for(String userId : getTeamUserSummaryDTO.getUserIds()) {
            orderSummaryVO = new UserOrderSummaryVO2();
            orderSummaryVO.setMemberId(userId);
            // Settled commission comes from the stored total summary, formatted by
            // AmountUtil.formatMoneyOfDown and stored as text.
            tempSummary = totalMap.get(userId);
            if(tempSummary != null) {
                orderSummaryVO.setAlreadyBalanceComission(AmountUtil.formatMoneyOfDown(tempSummary.getTotalSettleAmount()).toString());
            }
            // Pending commission comes from the unsummarised detail rows, formatted the same way.
            tempSummary = hotMap.get(userId);
            if(tempSummary != null) {
                orderSummaryVO.setWaitBalanceCommission(AmountUtil.formatMoneyOfDown(tempSummary.getTotalSettleAmount()).toString());
            }
            returnMap.put(userId,orderSummaryVO);
        }
        return returnMap;
    }

    /**
     * 获取团长下用户订单汇总数据Map
     * @param getTeamUserSummaryDTO
     * @return
     */
    public Map<String,UserOrderSummaryVO> getUserOrderSummaryMap(GetTeamUserSummaryDTO getTeamUserSummaryDTO){
        //获取用户类型
        UserType userType = UserType.getItemByValue(getTeamUserSummaryDTO.getUserType());
        // Same user-type check as getUserOrderSummaryMap2, rejecting other types with code -1.
        if(userType != UserType.RECOMMEND_TEAM_USER && userType != UserType.USER && userType != UserType.RECOMMEND_TEAM_TEAM) {
            throw ApiException.getInstance(-1,"不合法的用户类型");
        }
        // Here the two maps are added together into one figure per user rather than reported
        // apart.
        Map<String, SaleAndCommissionSummaryInfo> hotMap = getTeamUserHotSaleSummary(userType,getTeamUserSummaryDTO.getTeamId(),getTeamUserSummaryDTO.getUserIds());
        Map<String, SaleAndCommissionSummaryInfo> totalMap = getTeamUserTotalSaleSummary(userType,getTeamUserSummaryDTO.getTeamId(),getTeamUserSummaryDTO.getUserIds());
        Map<String,UserOrderSummaryVO> returnMap = new HashMap<>();
        SaleAndCommissionSummaryInfo tempSummary = null;
        UserOrderSummaryVO orderSummaryVO = null;
        for(String userId : getTeamUserSummaryDTO.getUserIds()) {
            orderSummaryVO = new UserOrderSummaryVO();
            orderSummaryVO.setMemberId(userId);
            // Figures from the stored total summary seed the VO's goods count, order count and
            // commission.
            tempSummary = totalMap.get(userId);
            if(tempSummary != null) {
                orderSummaryVO.setTotalGoodCount(tempSummary.getTotalCount());
                orderSummaryVO.setSuccessOrderCount(tempSummary.getTotalOrderCount());
                orderSummaryVO.setComission(tempSummary.getTotalSettleAmount());
            }
            // Hot figures are added on top; for example a total of 10 goods, 3 orders and 30.00
            // plus hot 2 goods, 1 order and 5.50 gives 12, 4 and 35.50.
            tempSummary = hotMap.get(userId);
            if(tempSummary != null) {
                orderSummaryVO.setTotalGoodCount(orderSummaryVO.getTotalGoodCount()+tempSummary.getTotalCount());
                orderSummaryVO.setSuccessOrderCount(orderSummaryVO.getSuccessOrderCount()+tempSummary.getTotalOrderCount());
                orderSummaryVO.setComission(orderSummaryVO.getComission().add(tempSummary.getTotalSettleAmount()));
        }
            // Each requested id gets an entry, keyed by the id string.
            returnMap.put(userId,orderSummaryVO);
        }
        return returnMap;
    }

    /**
     * 团长商品list
     * @param dto
     * @return
     */
    public Pager<TeamGoodGroupOrderVO> teamListByGood(OrdersDTO dto) {
        //处理时间
        processTime(dto);

        // Pages a team account's sold quantity and sales amount per SKU, most sold first, using
        // the same type-4 two-source union as the supplier lists.
        StringBuilder sb = new StringBuilder();
        Map<String, Object> paramMap = new HashMap<>();
        if(dto.getQueryType() == 4) {
            // The outer type-4 select sums good_real_num per SKU across both sources.
            sb.append("select  good_id,good_name,good_sku_id,good_sku_name,good_thumbnail,good_price,sum(good_real_num) as good_real_num from (");
        }
        sb.append(" select good_id,good_name,good_sku_id,good_sku_name,good_thumbnail,good_price,SUM(good_buy_num) as good_real_num from  s_settle_order_commission_detail where ");
        sb.append( dto.getQueryType() == 4?hotDataBaseFitlter:realTimeDataBaseFitlter);
        // team_id is bound with the member id string as it is, unlike the supplier queries that
        // parse it to Long.
        sb.append(" and team_id = :teamId ");
        paramMap.put("teamId",dto.getMemberId());

        if(dto.getQueryType() == 4) {
            if(dto.getBeginTime() != null && dto.getBeginTime() > 0L) {
                sb.append(" and order_pay_time BETWEEN :beginTime AND :endTime ");
                paramMap.put("beginTime",dto.getBeginTime());
                paramMap.put("endTime",dto.getEndTime());
            }
            sb.append(" GROUP BY good_sku_id \n");
            sb.append(" UNION ALL ");
            sb.append(" \n");
            // In the summary branch price is aliased to good_price and good_sku_thumbnail fills
            // good_thumbnail by position; rows are matched on member_id, not user_id as in the
            // supplier queries, with member_type 2.
            sb.append(" select good_id,good_name,good_sku_id,good_sku_name,good_sku_thumbnail,price as good_price,sum(total_good_count) as good_real_num from s_settle_summary_detail where member_id = :userId and member_type = 2 and ");
            if(dto.getBeginTime() != null && dto.getBeginTime() > 0L) {
                sb.append("  summary_time BETWEEN :beginTime AND :endTime ");
            }else {
                sb.append("  summary_time = 0 ");
            }
            sb.append(" and total_good_count > 0 ");
            // Each branch groups by SKU before the outer query combines them.
            sb.append("  GROUP BY good_sku_id ) as main ");
            paramMap.put("userId",dto.getMemberId());
        }else {
            sb.append(" and order_pay_time BETWEEN :beginTime AND :endTime ");
            paramMap.put("beginTime",dto.getBeginTime());
            paramMap.put("endTime",dto.getEndTime());
        }

        // Sorted by summed quantity descending before LIMIT, so page 1 holds the SKUs with the
        // highest counts.
        sb.append(" GROUP BY good_sku_id order by good_real_num DESC ");
        sb.append(" limit ");
        // A page below 1 is reset to 1 on the dto before the offset is computed.
        if(dto.getCurrentPage() < 1) {
            dto.setCurrentPage(1);
        }
        sb.append((dto.getCurrentPage()-1)*dto.getPageSize());
        sb.append(",");
        sb.append(dto.getPageSize());
        // TeamGoodSaleSkuSummary receives the SKU columns, the price and the summed count.
        Query query = em.createNativeQuery(sb.toString(), TeamGoodSaleSkuSummary.class);
        for (Map.Entry<String, Object> entry : paramMap.entrySet()) {
            query.setParameter(entry.getKey(), entry.getValue());
        }
        List<TeamGoodSaleSkuSummary> goodSaleSummaryList = query.getResultList();

        // The pager keeps total at 0 and carries the page size, current page and content list.
        Pager<TeamGoodGroupOrderVO> pager = new Pager();
        List<TeamGoodGroupOrderVO> goodGroupOrders = new ArrayList<>();
        pager.setTotal(0L);
        pager.setPageSize(dto.getPageSize());
        pager.setCurrentPage(dto.getCurrentPage());
        pager.setContent(goodGroupOrders);
        if(goodSaleSummaryList == null || goodSaleSummaryList.size() == 0) {
            return pager;
        }

        TeamGoodGroupOrderVO teamGoodGroupOrderVO = null;
        //返回值处理
        for(TeamGoodSaleSkuSummary saleSummary : goodSaleSummaryList) {
            teamGoodGroupOrderVO = new TeamGoodGroupOrderVO();
            teamGoodGroupOrderVO.setGoodsId(saleSummary.getGoodId());
            teamGoodGroupOrderVO.setGoodsImage(saleSummary.getGoodThumbnail());
            teamGoodGroupOrderVO.setGoodsName(saleSummary.getGoodName());
            teamGoodGroupOrderVO.setGoodsSkuId(saleSummary.getGoodSkuId());
            teamGoodGroupOrderVO.setGoodsSkuName(saleSummary.getGoodSkuName());
            // Sales amount is unit price times summed quantity; for example price 12.50 and 4
            // units give 50.00 before formatting. The count reaches BigDecimal through a string.
            teamGoodGroupOrderVO.setSalesAmount(AmountUtil.formatMoneyOfDown(saleSummary.getPrice().multiply(new BigDecimal(saleSummary.getGoodRealNum()+""))));
            teamGoodGroupOrderVO.setSalesCount(saleSummary.getGoodRealNum());
            goodGroupOrders.add(teamGoodGroupOrderVO);
        }
        return pager;
    }

    /**
     * 团长用户list
     * @param dto
     * @return
     */
    public Pager<TeamUserGroupOrderVO> teamListByUser(OrdersDTO dto) {
        //处理时间
        processTime(dto);
        // Pages a team account's quantity and paid amount per ordering user, sorted by quantity
        // and then by user id.
        StringBuilder sb = new StringBuilder();
        Map<String, Object> paramMap = new HashMap<>();
        if(dto.getQueryType() == 4) {
            // The outer type-4 select sums quantity and amount per user over both sources.
            sb.append("select order_user_id,sum(good_real_num) as good_real_num,sum(total_amount) as total_amount from (");
        }
        // The detail branch takes actual_amount as the money figure, not cost times quantity as
        // the supplier queries do.
        sb.append(" select order_user_id,SUM(good_buy_num) as good_real_num,sum(actual_amount) as total_amount from  s_settle_order_commission_detail where ");
        sb.append( dto.getQueryType() == 4?hotDataBaseFitlter:realTimeDataBaseFitlter);
        sb.append(" and team_id = :teamId ");
        paramMap.put("teamId",dto.getMemberId());
        if(dto.getQueryType() == 4) {
            if(dto.getBeginTime() != null && dto.getBeginTime() > 0L) {
                sb.append(" and order_pay_time BETWEEN :beginTime AND :endTime ");
                paramMap.put("beginTime",dto.getBeginTime());
                paramMap.put("endTime",dto.getEndTime());
            }
            sb.append(" GROUP BY order_user_id \n");
            sb.append(" UNION ALL ");
            sb.append(" \n");
            // The summary branch sums total_amount and total_good_count per order_user_id for
            // member_id with member_type 2.
            sb.append(" select order_user_id,sum(total_good_count) as good_real_num,sum(total_amount) as total_amount from s_settle_summary_detail where member_id = :userId and member_type = 2 and ");
            if(dto.getBeginTime() != null && dto.getBeginTime() > 0L) {
                sb.append("  summary_time BETWEEN :beginTime AND :endTime ");
            }else {
                sb.append("  summary_time = 0 ");
            }
            sb.append(" and total_good_count > 0 ");
            sb.append("  GROUP BY order_user_id ) as main ");
            paramMap.put("userId",dto.getMemberId());
        }else {
            // Non-4 types bind the range to order_pay_time of the detail rows.
            sb.append(" and order_pay_time BETWEEN :beginTime AND :endTime ");
            paramMap.put("beginTime",dto.getBeginTime());
            paramMap.put("endTime",dto.getEndTime());
        }

        // order_user_id as the second sort key gives a fixed order among users with equal
        // quantities, so consecutive pages line up.
        sb.append(" GROUP BY order_user_id order by good_real_num DESC,order_user_id ");
        sb.append(" limit ");
        if(dto.getCurrentPage() < 1) {
            dto.setCurrentPage(1);
        }
        sb.append((dto.getCurrentPage()-1)*dto.getPageSize());
        sb.append(",");
        sb.append(dto.getPageSize());
        // The full SQL text is logged; the bound values are not part of it.
        log.info("sb sql="+sb.toString());
        Query query = em.createNativeQuery(sb.toString(), TeamUserSaleSummary.class);
        for (Map.Entry<String, Object> entry : paramMap.entrySet()) {
            query.setParameter(entry.getKey(), entry.getValue());
        }
        List<TeamUserSaleSummary> goodSaleSummaryList = query.getResultList();

        Pager<TeamUserGroupOrderVO> pager = new Pager();
        List<TeamUserGroupOrderVO> userGroupOrders = new ArrayList<>();
        pager.setTotal(0L);
        pager.setPageSize(dto.getPageSize());
        pager.setCurrentPage(dto.getCurrentPage());
        pager.setContent(userGroupOrders);
        if(goodSaleSummaryList == null || goodSaleSummaryList.size() == 0) {
            return pager;
        }

        TeamUserGroupOrderVO teamUserGroupOrderVO = null;
        //返回值处理
        for(TeamUserSaleSummary saleSummary : goodSaleSummaryList) {
            teamUserGroupOrderVO = new TeamUserGroupOrderVO();
            teamUserGroupOrderVO.setUserId(saleSummary.getUserId());
            // The summed amount is passed on as returned by the query, without the money
            // formatting used in the supplier lists.
            teamUserGroupOrderVO.setSalesAmount(saleSummary.getTotalAmount());
            teamUserGroupOrderVO.setTotalCount(saleSummary.getGoodRealNum());
            userGroupOrders.add(teamUserGroupOrderVO);
        }
        return pager;
    }

    /**
     * 获取团长订单汇总信息
     * @param dto
     * @return
     */
    public TeamOrderSumVO getTeamOrderSummary(OrdersDTO dto) {
        //处理时间
        processTime(dto);

        // Team counterpart of getSupplierOrderSummary using UserType.TEAM, which makes the helpers
        // sum actual_amount instead of cost times quantity and filter on team_id with the string
        // id.
        SaleSummaryInfo saleSummaryInfo = null;

        if(dto.getQueryType() == 4) {
            // Type 4 without a positive begin time reads the all-time figure from unsummarised
            // detail rows plus the stored total row.
            if(dto.getBeginTime() == null || dto.getBeginTime() < 1L) {
                saleSummaryInfo = getTotalSaleSummary(UserType.TEAM,dto.getMemberId(),dto.getCancel());
            }else {
                saleSummaryInfo = getSaleSummaryByDate(UserType.TEAM,dto.getMemberId(),dto.getBeginTime(),dto.getEndTime(),dto.getCancel());
            }
        }else {
            saleSummaryInfo = getSaleSummaryByDate(UserType.TEAM,dto.getMemberId(),dto.getBeginTime(),dto.getEndTime(),dto.getCancel());
        }

        TeamOrderSumVO teamOrderSumVO = new TeamOrderSumVO();
        // The amount is set as the raw BigDecimal rather than as a formatted string.
        teamOrderSumVO.setSalesAmountTotal(saleSummaryInfo.getTotalAmount());
        teamOrderSumVO.setSalesCountTotal(saleSummaryInfo.getTotalCount());
        // Falls back to the current time when the dto has no end time; the format is yyyy-MM-dd
        // HH:mm.
        if(dto.getEndTime() == null) {
            teamOrderSumVO.setQueryTime(DateUtils.formatDate(new Date(System.currentTimeMillis()),"yyyy-MM-dd HH:mm"));
        }else {
            teamOrderSumVO.setQueryTime(DateUtils.formatDate(new Date(dto.getEndTime()),"yyyy-MM-dd HH:mm"));
        }
        return teamOrderSumVO;
    }

    /**
     * 团长商品下用户group list
     * @param detailListDTO
     * @return
     */
    public List<TeamUserGroupOrderVO> teamGoodGroupListOfUserList(OrderGroupDetailListDTO detailListDTO) {
        //处理时间
        processTime2(detailListDTO);

        // Lists, for one team SKU given as itemId, the quantity bought by each ordering user,
        // without paging.
        StringBuilder sb = new StringBuilder();
        Map<String, Object> paramMap = new HashMap<>();
        if(detailListDTO.getQueryType() == 4) {
            sb.append("select order_user_id,sum(good_real_num) as good_real_num from (");
            // Type 4 selects raw per-row quantities and sums them per user in the outer query.
            sb.append(" select order_user_id,(good_buy_num) as good_real_num from  s_settle_order_commission_detail where ");
        }else {
            sb.append(" select order_user_id,sum(good_buy_num) as good_real_num from  s_settle_order_commission_detail where ");
        }
        sb.append( detailListDTO.getQueryType() == 4?hotDataBaseFitlter:realTimeDataBaseFitlter);
        // This fragment starts with "and" directly; it relies on both filter constants ending in a
        // space.
        sb.append("and team_id = :teamId  and good_sku_id = :goodSkuId ");
        paramMap.put("teamId",detailListDTO.getMemberId());
        if(detailListDTO.getQueryType() == 4) {
            if(detailListDTO.getBeginTime() != null && detailListDTO.getBeginTime() > 0L) {
                sb.append(" and order_pay_time BETWEEN :beginTime AND :endTime ");
                paramMap.put("beginTime",detailListDTO.getBeginTime());
                paramMap.put("endTime",detailListDTO.getEndTime());
            }
            sb.append(" \n");
            sb.append(" UNION ALL ");
            sb.append(" \n");
            // The summary branch filters member_id, member_type 2 and the same SKU.
            sb.append(" select order_user_id,(total_good_count) as good_real_num from s_settle_summary_detail where member_id = :userId and member_type = 2 and  good_sku_id = :goodSkuId and ");
            if(detailListDTO.getBeginTime() != null && detailListDTO.getBeginTime() > 0L) {
                sb.append("  summary_time BETWEEN :beginTime AND :endTime ");
            }else {
                sb.append("  summary_time = 0 ");
            }
            sb.append(" and total_good_count > 0 ");
            // The union is closed as derived table main for the GROUP BY below.
            sb.append(") as main ");
            paramMap.put("userId",detailListDTO.getMemberId());
        }else {
            sb.append(" and order_pay_time BETWEEN :beginTime AND :endTime ");
            paramMap.put("beginTime",detailListDTO.getBeginTime());
            paramMap.put("endTime",detailListDTO.getEndTime());
        }

        sb.append(" GROUP BY order_user_id ");
        // goodSkuId is parsed from itemId as a Long and used in both branches.
        paramMap.put("goodSkuId",Long.valueOf(detailListDTO.getItemId()));

        // GoodGoupUser receives order_user_id and the summed quantity.
        Query query = em.createNativeQuery(sb.toString(), GoodGoupUser.class);
        for (Map.Entry<String, Object> entry : paramMap.entrySet()) {
            query.setParameter(entry.getKey(), entry.getValue());
        }
        List<GoodGoupUser> saleUserSummaryList = query.getResultList();

        List<TeamUserGroupOrderVO> teamUserGroupOrderVOs = new ArrayList<>();
        TeamUserGroupOrderVO tempTeamUserGroupOrderVO = null;
        for(GoodGoupUser userGroup : saleUserSummaryList) {
            tempTeamUserGroupOrderVO = new TeamUserGroupOrderVO();
            tempTeamUserGroupOrderVO.setUserId(userGroup.getUserId());
            // totalCount carries the summed quantity for the user.
            tempTeamUserGroupOrderVO.setTotalCount(userGroup.getSalesCount());
            teamUserGroupOrderVOs.add(tempTeamUserGroupOrderVO);
        }
        return teamUserGroupOrderVOs;
    }

    /**
     * 团长用户group下的商品list
     * @param detailListDTO
     * @return
     */
    public List<UserGroupGoodInfo> teamUserGroupListOfGoodList(OrderGroupDetailListDTO detailListDTO) {
        //处理时间
        processTime2(detailListDTO);

        // Lists, for one ordering user of a team given as itemId, the quantity bought per SKU,
        // without paging.
        StringBuilder sb = new StringBuilder();
        Map<String, Object> paramMap = new HashMap<>();
        if(detailListDTO.getQueryType() == 4) {
            // Constant '' thumbnail and 0 cost price columns are added so the row shape fits
            // StoreMemberGroupSkuGood; for type 4 they sit in the outer select, since the inner
            // branches carry only SKU columns and counts.
            sb.append("select '' as  good_thumbnail,0 as good_cost_price,good_id,good_name,good_sku_id,good_sku_name,sum(good_real_num) as good_real_num from (");
            sb.append(" select good_id,good_name,good_sku_id,good_sku_name,(good_buy_num) as good_real_num from  s_settle_order_commission_detail where ");
        }else {
            sb.append(" select '' as  good_thumbnail,0 as good_cost_price,good_id,good_name,good_sku_id,good_sku_name,sum(good_buy_num) as good_real_num from  s_settle_order_commission_detail where ");
        }
        sb.append( detailListDTO.getQueryType() == 4?hotDataBaseFitlter:realTimeDataBaseFitlter);
        // The user is matched on order_user_id in both branches through one :orderUserId
        // parameter.
        sb.append(" and team_id = :teamId and order_user_id =:orderUserId ");
        paramMap.put("teamId",detailListDTO.getMemberId());
        if(detailListDTO.getQueryType() == 4) {
            if(detailListDTO.getBeginTime() != null && detailListDTO.getBeginTime() > 0L) {
                sb.append(" and order_pay_time BETWEEN :beginTime AND :endTime ");
                paramMap.put("beginTime",detailListDTO.getBeginTime());
                paramMap.put("endTime",detailListDTO.getEndTime());
            }
            sb.append(" \n");
            sb.append(" UNION ALL ");
            sb.append(" \n");
            // The summary branch filters member_id, member_type 2 and the same ordering user.
            sb.append(" select good_id,good_name,good_sku_id,good_sku_name,(total_good_count) as good_real_num from s_settle_summary_detail where member_id = :userId and member_type = 2 and order_user_id =:orderUserId and ");
            if(detailListDTO.getBeginTime() != null && detailListDTO.getBeginTime() > 0L) {
                sb.append("  summary_time BETWEEN :beginTime AND :endTime ");
            }else {
                sb.append("  summary_time = 0 ");
            }
            sb.append(" and total_good_count > 0 ");
            sb.append(") as main ");
            paramMap.put("userId",detailListDTO.getMemberId());
        }else {
            sb.append(" and order_pay_time BETWEEN :beginTime AND :endTime ");
            paramMap.put("beginTime",detailListDTO.getBeginTime());
            paramMap.put("endTime",detailListDTO.getEndTime());
        }

        sb.append(" GROUP BY good_sku_id ");
        // orderUserId is bound as the itemId string, not parsed, unlike the SKU and store room
        // lookups.
        paramMap.put("orderUserId",detailListDTO.getItemId());
        // StoreMemberGroupSkuGood receives the constant columns, the SKU columns and the summed
        // count.
        Query query = em.createNativeQuery(sb.toString(), StoreMemberGroupSkuGood.class);
        for (Map.Entry<String, Object> entry : paramMap.entrySet()) {
            query.setParameter(entry.getKey(), entry.getValue());
        }
        List<StoreMemberGroupSkuGood> storeRoomSummaryList = query.getResultList();

        List<UserGroupGoodInfo> userGroupGoodInfos = new ArrayList<>();
        UserGroupGoodInfo tempUserGroupGoodInfo = null;
        for(StoreMemberGroupSkuGood storeRoomGroupGood : storeRoomSummaryList) {
            tempUserGroupGoodInfo = new UserGroupGoodInfo();
            // Thumbnail and cost price from the query are not copied into the response.
            tempUserGroupGoodInfo.setGoodsId(storeRoomGroupGood.getGoodsId());
            tempUserGroupGoodInfo.setGoodsName(storeRoomGroupGood.getGoodsName());
            tempUserGroupGoodInfo.setGoodsSkuId(storeRoomGroupGood.getGoodsSkuId());
            tempUserGroupGoodInfo.setGoodsSkuName(storeRoomGroupGood.getGoodsSkuName());
            tempUserGroupGoodInfo.setSalesCount(storeRoomGroupGood.getSalesCount());
            userGroupGoodInfos.add(tempUserGroupGoodInfo);
        }
        return userGroupGoodInfos;
    }

    /**
     * 获取团长最近三天的销售数量统计
     * @param getByMemberIdDTO
     * @return
     */
    public TeamLast3DaySummaryVO getTeamLast3DaySummary(GetByMemberIdDTO getByMemberIdDTO) {
        // Counts a team's goods sold on each of the last three calendar days and each day's share.
        // Day starts come from BaseUtils.getDayMinTime; yesterday and the day before start one and
        // two times 86,400,000 ms earlier.
        long todayMinTime = BaseUtils.getDayMinTime(System.currentTimeMillis());
        long yestodayMinTime = todayMinTime-(24*60*60*1000L);
        long beforeYestodayMinTime = todayMinTime-2*(24*60*60*1000L);

        StringBuilder sqlBuilder = new StringBuilder();
        // One aggregate row is built from three conditional sums; the day boundaries are appended
        // as numeric literals, while the team id and the lower bound are bound parameters.
        sqlBuilder.append("select ");
        //前天数据统计
        sqlBuilder.append("SUM(if(order_pay_time >= ");
        // The day-before-yesterday bucket is [beforeYestodayMinTime, yestodayMinTime), half open
        // so an order paid exactly at midnight falls into one day only.
        sqlBuilder.append(beforeYestodayMinTime);
        sqlBuilder.append(" and order_pay_time < ");
        sqlBuilder.append(yestodayMinTime);
        sqlBuilder.append(",good_buy_num,0)) as beforeYestoday, ");
        //昨天数据统计
        sqlBuilder.append("SUM(if(order_pay_time >= ");
        // Yesterday's bucket is [yestodayMinTime, todayMinTime) with the same half-open rule.
        sqlBuilder.append(yestodayMinTime);
        sqlBuilder.append(" and order_pay_time < ");
        sqlBuilder.append(todayMinTime);
        sqlBuilder.append(",good_buy_num,0)) as yestoday, ");
        //今天数据统计
        sqlBuilder.append("SUM(if(order_pay_time >= ");
        sqlBuilder.append(todayMinTime);
        // Today's bucket has no upper bound, so it counts everything paid since today's midnight
        // up to the query time.
        sqlBuilder.append(",good_buy_num,0)) as today ");

        // The lower bound in WHERE keeps the sums to the three-day window; the order_status
        // condition is applied here regardless of any flag.
        sqlBuilder.append(" from s_settle_order_commission_detail where team_id = :teamId and order_pay_time >= :orderPayTime and order_status > -2");

        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("teamId",getByMemberIdDTO.getMemberId());
        // orderPayTime is the start of the oldest bucket, so no row outside the three buckets is
        // read.
        paramMap.put("orderPayTime",beforeYestodayMinTime);

        // No result class is given, so each row comes back as Object[] in select order: day before
        // yesterday, yesterday, today.
        Query query = em.createNativeQuery(sqlBuilder.toString());
        for (Map.Entry<String, Object> entry : paramMap.entrySet()) {
            query.setParameter(entry.getKey(), entry.getValue());
        }
        List<Object[]> listResult = query.getResultList();

        TeamLast3DaySummaryVO summaryVO = new TeamLast3DaySummaryVO();
        // An aggregate select without GROUP BY yields one row whose sums are NULL when no row
        // matches; the per-column null checks below then leave the VO's counts as they were.
        if(listResult == null || listResult.get(0) == null) {
            return summaryVO;
        }
        for(Object[] item : listResult) {
            if(item[0] != null) {
               summaryVO.setBeforeYesterdayGoodCount(Integer.valueOf(item[0].toString()));
            }
            if(item[1] != null) {
                summaryVO.setYesterdayGoodCount(Integer.valueOf(item[1].toString()));
            }
            if(item[2] != null) {
                summaryVO.setTodayGoodCount(Integer.valueOf(item[2].toString()));
            }
        }
        // The total is the sum of the three day counts.
        summaryVO.setTotalGoodCount(summaryVO.getBeforeYesterdayGoodCount()+summaryVO.getYesterdayGoodCount()+summaryVO.getTodayGoodCount());
        // Shares are computed only when something sold, which avoids dividing by zero.
        if(summaryVO.getTotalGoodCount() > 0){
            // Each of the two earlier shares is count*100/total to 2 decimals rounded down; for
            // example counts 1, 1 and 1 give 33.33 and 33.33.
            summaryVO.setBeforeYesterdayPercentage(AmountUtil.formatMoney(new BigDecimal(summaryVO.getBeforeYesterdayGoodCount()*100).divide(new BigDecimal(summaryVO.getTotalGoodCount()),2,RoundingMode.DOWN)));
            summaryVO.setYesterdayPercentage(AmountUtil.formatMoney(new BigDecimal(summaryVO.getYesterdayGoodCount()*100).divide(new BigDecimal(summaryVO.getTotalGoodCount()),2,RoundingMode.DOWN)));
            // Today's share is 100 minus the two others, so the rounding remainder lands on today;
            // in the example 100 - 66.66 = 33.34. The double shares are turned back into
            // BigDecimal through their string form.
            summaryVO.setTodayPercentage(AmountUtil.formatMoney(new BigDecimal("100").subtract(new BigDecimal(Double.toString(summaryVO.getBeforeYesterdayPercentage())).add(new BigDecimal(Double.toString(summaryVO.getYesterdayPercentage()))))));
        }
        return summaryVO;
    }

    //获取实时汇总数据
    SaleSummaryInfo getSaleSummaryByDate(UserType userType, String userId, Long beginTime, long endTime, int cancel) {
        // Sums amount and quantity from detail rows paid within whole days, from beginTime's day
        // start to endTime's day end, whatever their summary_status.
        StringBuilder sb = new StringBuilder();
        // Suppliers are measured by cost price times quantity, every other type by actual_amount.
        if(userType == UserType.SUPPLIER) {
            // UUID() gives each result row its own id value for the SaleSummaryInfo mapping.
            sb.append("select UUID() as id,SUM(good_cost_price*good_buy_num) as total_amount,SUM(good_buy_num) as  total_count from  s_settle_order_commission_detail where  ");
        }else {
            sb.append("select UUID() as id,SUM(actual_amount) as total_amount,SUM(good_buy_num) as  total_count from  s_settle_order_commission_detail where  ");
        }
        // cancel 0 adds the order_status condition; any other value writes the always-true 1 = 1
        // so the following AND stays valid SQL.
        if(cancel == 0) {
           sb.append("  order_status > -2 ");
        }else {
            sb.append(" 1 = 1 ");
        }
        sb.append(" AND order_pay_time ");
        sb.append(" BETWEEN ");
        // Bounds are snapped to whole days and appended as numeric literals; for example a begin
        // at 09:15 becomes that day's 00:00:00.000 and an end at 14:00 becomes 23:59:59.999 of its
        // day.
        sb.append(getDayMinTime(beginTime));
        sb.append(" AND ");
        sb.append(getDayMaxTime(endTime));
        // Only SUPPLIER and TEAM add an id filter; for any other type the statement spans all
        // accounts and no parameter is bound.
        if(userType == UserType.SUPPLIER) {
            sb.append(" AND supplier_id = :userId ");
        }else if(userType == UserType.TEAM) {
            sb.append(" AND team_id = :userId ");
        }
        Query query = em.createNativeQuery(sb.toString(), SaleSummaryInfo.class);
        if(userType == UserType.SUPPLIER) {
            // Supplier ids are bound as Long and team ids as the raw string, matching the two
            // column filters above.
            query.setParameter("userId",Long.valueOf(userId));
        }else if(userType == UserType.TEAM) {
            query.setParameter("userId",userId);
        }
        List<SaleSummaryInfo> listResult = query.getResultList();
        // The zero result, amount 0.00 and count 0, is returned when nothing comes back.
        SaleSummaryInfo defaultVal = new SaleSummaryInfo();
        defaultVal.setTotalAmount(new BigDecimal("0.00"));
        defaultVal.setTotalCount(0);
        if(listResult == null || listResult.size() == 0) {
            return defaultVal;
        }
        SaleSummaryInfo saleSummaryInfo = listResult.get(0);
        // SUM over no matching rows gives NULL, so a null amount also falls back to the zero
        // result.
        if(saleSummaryInfo.getTotalAmount() == null) {
            return defaultVal;
        }
        return saleSummaryInfo;
    }

    //查询历史汇总数据
    SaleSummaryInfo getHistoySaleSummary(UserType userType, String userId, long beginTime, long endTime, int cancel) {
        // Reads already summarised figures from s_settle_summary_detail for one user and member
        // type over whole days; four fixed statements cover supplier versus other types and cancel
        // 0 versus other values.
        Query query = null;
        if(userType == UserType.SUPPLIER) {
            if(cancel == 0) {
                // Supplier statements sum good_cost_price*good_buy_num for the amount; every
                // statement takes the count from total_good_count.
                query = em.createNativeQuery("select UUID() as id,SUM(good_cost_price*good_buy_num) as total_amount,sum(total_good_count)  as  total_count from s_settle_summary_detail where user_id = :userId and member_type = :userType and summary_time between :beginTime and :endTime and  order_status > -2 ", SaleSummaryInfo.class);
            }else {
                query = em.createNativeQuery("select UUID() as id,SUM(good_cost_price*good_buy_num) as total_amount,sum(total_good_count)  as  total_count from s_settle_summary_detail where user_id = :userId and member_type = :userType and summary_time between :beginTime and :endTime ", SaleSummaryInfo.class);
            }
        }else {
            if(cancel == 0) {
                // Non-supplier statements sum the stored total_amount.
                query = em.createNativeQuery("select UUID() as id,sum(total_amount) as total_amount,sum(total_good_count)  as  total_count from s_settle_summary_detail where user_id = :userId and member_type = :userType and summary_time between :beginTime and :endTime and  order_status > -2 ", SaleSummaryInfo.class);
            }else {
                query = em.createNativeQuery("select UUID() as id,sum(total_amount) as total_amount,sum(total_good_count)  as  total_count from s_settle_summary_detail where user_id = :userId and member_type = :userType and summary_time between :beginTime and :endTime ", SaleSummaryInfo.class);
            }
        }
        // userId is bound as a string for every type, and member_type takes userType.getCode().
        query.setParameter("userId",userId);
        query.setParameter("userType",userType.getCode());
        // The range is widened to the full days of beginTime and endTime.
        query.setParameter("beginTime",getDayMinTime(beginTime));
        query.setParameter("endTime",getDayMaxTime(endTime));
        List<SaleSummaryInfo> listResult = query.getResultList();
        SaleSummaryInfo defaultVal = new SaleSummaryInfo();
        defaultVal.setTotalAmount(new BigDecimal("0.00"));
        defaultVal.setTotalCount(0);
        if(listResult == null || listResult.size() == 0) {
            return defaultVal;
        }
        SaleSummaryInfo saleSummaryInfo = listResult.get(0);
        // NULL sums from no matching rows fall back to the zero result.
        if(saleSummaryInfo.getTotalAmount() == null) {
            return defaultVal;
        }
        return saleSummaryInfo;
    }

    //获取总汇总数据
    SaleSummaryInfo getTotalSaleSummary(UserType userType, String userId,int cancel) {
        //查询实时热数据
        StringBuilder sb = new StringBuilder();
        // All-time figure: unsummarised detail rows (summary_status 0) unioned with the account's
        // stored total summary row, then added up in Java.
        if(userType == UserType.SUPPLIER) {
            sb.append("select UUID() as id,SUM(good_buy_num * good_cost_price) as total_amount,SUM(good_buy_num) as  total_count from  s_settle_order_commission_detail where ");
        }else {
            sb.append("select UUID() as id,SUM(actual_amount) as total_amount,SUM(good_buy_num) as  total_count from  s_settle_order_commission_detail where ");
        }
        // cancel 0 keeps the order_status condition on the detail branch; another value drops it.
        if(cancel == 0) {
            sb.append(" summary_status = 0 and order_status > -2 ");
        }else {
            sb.append(" summary_status = 0 ");
        }
        Map<String, Object> paramMap = new HashMap<>();
        // Suppliers filter supplier_id with a Long id and TEAM filters team_id with the string;
        // other types get no id filter on the detail branch.
        if(userType == UserType.SUPPLIER) {
            sb.append(" AND supplier_id = :userId ");
            paramMap.put("userId",Long.valueOf(userId));
        }else if(userType == UserType.TEAM) {
            sb.append(" AND team_id = :userId ");
            paramMap.put("userId",userId);
        }
        sb.append("\n");
        sb.append(" UNION ALL ");
        sb.append("\n");
        //查询总汇总数据
        if(cancel == 0) {
            // With cancel 0 the stored row contributes total_good_count; otherwise
            // total_cancel_good_count is added to the count, while the amount column is the same
            // in both cases.
            sb.append("select UUID() as id,total_order_amount as total_amount,total_good_count as  total_count from s_settle_total_summary where summary_id = :sumaryId");

        }else {
            sb.append("select UUID() as id,total_order_amount as total_amount,(total_good_count+total_cancel_good_count) as  total_count from s_settle_total_summary where summary_id = :sumaryId");
        }
        // The stored row is looked up by userType.getSummaryId(userId); the map key must keep the
        // sumaryId spelling used in the placeholder.
        paramMap.put("sumaryId",userType.getSummaryId(userId));
        Query query = em.createNativeQuery(sb.toString(), SaleSummaryInfo.class);
        for (Map.Entry<String, Object> entry : paramMap.entrySet()) {
            query.setParameter(entry.getKey(), entry.getValue());
        }
        List<SaleSummaryInfo> listResult = query.getResultList();
        // The running result starts at 0.00 and 0 and is also what returns on an empty result.
        SaleSummaryInfo returnSummary = new SaleSummaryInfo();
        returnSummary.setTotalAmount(new BigDecimal("0.00"));
        returnSummary.setTotalCount(0);
        if(listResult == null || listResult.size() == 0) {
            return returnSummary;
        }
        SaleSummaryInfo saleSummaryInfo = listResult.get(0);
        // A null first row also returns the zero result.
        if(saleSummaryInfo == null) {
            return returnSummary;
        }
        // Each union row adds its count and amount when non-null; for example a detail branch of 3
        // units and 30.00 plus a stored row of 10 units and 120.00 gives 13 units and 150.00. A
        // detail branch with no matches still yields one row of NULL sums, which is skipped field
        // by field.
        for(SaleSummaryInfo summaryInfo : listResult) {
            if(summaryInfo.getTotalCount() != null) {
                returnSummary.setTotalCount(returnSummary.getTotalCount()+summaryInfo.getTotalCount());
            }
            if(summaryInfo.getTotalAmount() != null) {
                returnSummary.setTotalAmount(returnSummary.getTotalAmount().add(summaryInfo.getTotalAmount()));
            }
        }
        return returnSummary;
    }

    //获取实时汇总数据
    Map<String,SaleAndCommissionSummaryInfo> getTeamUserHotSaleSummary(UserType userType, String teamId, List<String> userIds) {
        // Sums unsummarised detail rows (summary_status 0) per listed id inside one team context
        // and returns them keyed by id. USER uses rows under team_id grouped per ordering user
        // with team_commission - team_sub_amount; the order count counts distinct order_id values
        // among rows whose order_count is 1.
        StringBuilder sb = new StringBuilder();
        if(userType == UserType.USER) {
            sb.append("select order_user_id as user_id, SUM(actual_amount) as total_amount,SUM(good_buy_num) as  total_good_count,SUM(team_commission-team_sub_amount) as total_settle_amount,COUNT(DISTINCT IF(order_count = 1,order_id,NULL)) total_order_count from  s_settle_order_commission_detail where ");
            sb.append(" summary_status = 0 ");
            sb.append(" and team_id = :teamId and order_user_id in (");
        }else if(userType == UserType.RECOMMEND_TEAM_USER) {
            // RECOMMEND_TEAM_USER uses rows under recommend_team_id, grouped per ordering user,
            // with the recommend-team commission minus its sub amount.
            sb.append("select order_user_id as user_id, SUM(actual_amount) as total_amount,SUM(good_buy_num) as  total_good_count,SUM(recommend_team_commission-recommend_team_sub_amount) as total_settle_amount,COUNT(DISTINCT IF(order_count = 1,order_id,NULL)) total_order_count from  s_settle_order_commission_detail where ");
            sb.append(" summary_status = 0 ");
            sb.append(" and recommend_team_id = :teamId and order_user_id in (");
        }else if(userType == UserType.RECOMMEND_TEAM_TEAM){
            // RECOMMEND_TEAM_TEAM uses rows under recommend_team_id grouped per team_id, so the
            // listed ids are team ids here.
            sb.append("select team_id as user_id, SUM(actual_amount) as total_amount,SUM(good_buy_num) as  total_good_count,SUM(recommend_team_commission-recommend_team_sub_amount) as total_settle_amount,COUNT(DISTINCT IF(order_count = 1,order_id,NULL)) total_order_count from  s_settle_order_commission_detail where ");
            sb.append(" summary_status = 0 ");
            sb.append( " and recommend_team_id = :teamId and team_id in (");
        }
        //userIds 以参数绑定
        if(userIds.isEmpty()) {
            // An empty id list becomes IN (''), which keeps the statement valid SQL.
            sb.append("''");
        }
        // One named placeholder per id: three ids produce IN (:userId0,:userId1,:userId2), each
        // bound below to the list element with the same index.
        for(int i=0;i<userIds.size();i++) {
            if(i>0) {
                sb.append(",");
            }
            sb.append(":userId").append(i);
        }
        // The grouping column follows the selected id column, so each result row stands for one
        // listed id.
        if(userType == UserType.RECOMMEND_TEAM_TEAM) {
            sb.append(") GROUP BY team_id");
        }else {
            sb.append(") GROUP BY order_user_id");
        }
        Query query = em.createNativeQuery(sb.toString(), SaleAndCommissionSummaryInfo.class);
        // teamId is bound as the raw string for every type.
        query.setParameter("teamId",teamId);
        for(int i=0;i<userIds.size();i++) {
            query.setParameter("userId" + i, userIds.get(i));
        }

        List<SaleAndCommissionSummaryInfo> listResult = query.getResultList();
        Map<String,SaleAndCommissionSummaryInfo> returnMap = new HashMap<>();
        // A null or empty result, or a null first row, returns an empty map.
        if(listResult == null || listResult.size() == 0 || listResult.get(0) == null) {
            return returnMap;
        }
        SaleAndCommissionSummaryInfo tempSummaryInfo = null;
        // Each row is copied into a new object and stored under its user id; a listed id with no
        // unsummarised rows has no entry.
        for(SaleAndCommissionSummaryInfo sum : listResult) {
            tempSummaryInfo = new SaleAndCommissionSummaryInfo();
            tempSummaryInfo.setUserId(sum.getUserId());
            tempSummaryInfo.setTotalOrderCount(sum.getTotalOrderCount());
            tempSummaryInfo.setTotalSettleAmount(sum.getTotalSettleAmount());
            tempSummaryInfo.setTotalCount(sum.getTotalCount());
            tempSummaryInfo.setTotalAmount(sum.getTotalAmount());
            returnMap.put(tempSummaryInfo.getUserId(),tempSummaryInfo);
        }
        return returnMap;
    }

    //获取总汇总数据
    Map<String,SaleAndCommissionSummaryInfo> getTeamUserTotalSaleSummary(UserType userType, String teamId, List<String> userIds) {
        // Loads the stored total summary row of each listed user in the team through the DAO and
        // keys the figures back by user id. Both branches of the if derive the summary id with
        // userType.getTeamUserSumaryId(teamId, userId).
        List<String> summaryIds = new ArrayList<>();
        Map<String,String> summaryIdMap = new HashMap<>();
        String summaryId = null;
        for(String userId : userIds) {
            if(userType == UserType.USER) {
                summaryId = userType.getTeamUserSumaryId(teamId,userId);
            }else {
                summaryId = userType.getTeamUserSumaryId(teamId,userId);
            }
            // summaryIdMap turns each returned summary id back into the user id that produced it;
            // a repeated user id maps to the same summary id.
            summaryIdMap.put(summaryId,userId);
            summaryIds.add(summaryId);
        }

        // One DAO call for the whole list; users with no stored row are absent from the result
        // map.
        List<SSettleTotalSummary> summayList = settleTotalSummaryDao.getListBySummaryIds(summaryIds);
        Map<String,SaleAndCommissionSummaryInfo> map = new HashMap<>();
        SaleAndCommissionSummaryInfo saleAndCommissionSummaryInfo = null;
        for(SSettleTotalSummary sum : summayList) {
            saleAndCommissionSummaryInfo = new SaleAndCommissionSummaryInfo();
            // Total amount, goods count, settle amount and order count are copied from the stored
            // row.
            saleAndCommissionSummaryInfo.setUserId(summaryIdMap.get(sum.getSummaryId()));
            saleAndCommissionSummaryInfo.setTotalAmount(sum.getTotalOrderAmount());
            saleAndCommissionSummaryInfo.setTotalCount(sum.getTotalGoodCount());
            saleAndCommissionSummaryInfo.setTotalSettleAmount(sum.getTotalSettleAmount());
            saleAndCommissionSummaryInfo.setTotalOrderCount(sum.getTotalOrderCount());
            map.put(saleAndCommissionSummaryInfo.getUserId(),saleAndCommissionSummaryInfo);
        }
        return map;
    }

    /**
     * Per-date team commission for one account across the span of the given timestamps, keyed by a
     * yyyy-MM-dd string. Type 1 reads rows with a balance id set, dated by team_settle_time; type
     * 2 reads rows with an empty balance id, dated by order_pay_time. When bizType is "zy" only
     * the team_id side counts; otherwise recommend-team commission of the same account is unioned
     * in and summed per date.
     */
    public Map<String,DateSummary> getCommissionDetailSummaryByDateGroup(List<Long> groupDateTimes, String userId, int type) {
        Map<String, Object> paramMap = new HashMap<>();
        long beginTime = 0;
        long endTime = 0;
        // Range rule: one timestamp gives its whole day, several give the earliest day's start to
        // the latest day's end, and null or empty gives 0 to now.
        if (groupDateTimes != null && !groupDateTimes.isEmpty()) {
            if (groupDateTimes.size() == 1) {
                beginTime = BaseUtils.getDayMinTime(groupDateTimes.get(0));
                endTime = BaseUtils.getDayMaxTime(groupDateTimes.get(0));
            } else {
                // Min and max are found in one pass; for example timestamps on days 3, 1 and 2
                // give day 1's midnight as begin and day 3's 23:59:59.999 as end.
                beginTime = groupDateTimes.get(0);
                endTime = groupDateTimes.get(0);
                for (long l : groupDateTimes) {
                    if (beginTime > l) {
                        beginTime = l;
                    }
                    if (endTime < l) {
                        endTime = l;
                    }
                }
                beginTime = BaseUtils.getDayMinTime(beginTime);
                endTime = BaseUtils.getDayMaxTime(endTime);
            }
        } else {
            // With no timestamps the range runs from epoch 0 to the current instant, not snapped
            // to a day end.
            endTime = System.currentTimeMillis();
        }
        paramMap.put("beginTime", beginTime);
        paramMap.put("endTime", endTime);
        paramMap.put("userId", userId);
        String sql = null;
        List<Object[]> listResult = null;
        if("zy".equals(bizType)) {
            if(type == 1) {
                // team_balance_id > '' selects rows with a non-empty balance id, and
                // FROM_UNIXTIME(ms/1000, '%Y-%m-%d') turns the millisecond column into the date
                // key. Balance is commission minus sub amount; refund is the sub amount.
                sql = "select date,SUM(balance) as balance,sum(refund) as refund from (\nselect FROM_UNIXTIME(team_settle_time/1000,'%Y-%m-%d') as date,SUM(team_commission-team_sub_amount) as balance," +
                        "SUM(team_sub_amount) as refund from s_settle_order_commission_detail where team_id = :userId and team_settle_time BETWEEN :beginTime AND :endTime and team_balance_id > '' and order_status > -2 GROUP BY date\n" +
                        ") as main GROUP BY date";
            }else if(type == 2) {
                // Type 2 uses team_balance_id = '' and groups by pay date instead of settle date.
                sql = "select date,SUM(balance) as balance,sum(refund) as refund from (\nselect FROM_UNIXTIME(order_pay_time/1000,'%Y-%m-%d') as date,SUM(team_commission-team_sub_amount) as balance," +
                        "SUM(team_sub_amount) as refund from s_settle_order_commission_detail where team_id = :userId and order_pay_time BETWEEN :beginTime AND :endTime and team_balance_id = '' and order_status > -2 GROUP BY date\n" +
                        ") as main GROUP BY date";
            }
        }else {
            if(type == 1) {
                // The second UNION branch adds rows where the account is the recommend team, still
                // dated by team_settle_time; the outer GROUP BY date merges both branches into one
                // row per day.
                sql = "select date,SUM(balance) as balance,sum(refund) as refund from (\nselect FROM_UNIXTIME(team_settle_time/1000,'%Y-%m-%d') as date,SUM(team_commission-team_sub_amount) as balance," +
                        "SUM(team_sub_amount) as refund from s_settle_order_commission_detail where team_id = :userId and team_settle_time BETWEEN :beginTime AND :endTime and team_balance_id > '' and order_status > -2 GROUP BY date\n" +
                        "union ALL\n" +
                        "select FROM_UNIXTIME(team_settle_time/1000,'%Y-%m-%d') as date,SUM(recommend_team_commission-recommend_team_sub_amount) as balance," +
                        "SUM(recommend_team_sub_amount) as refund from s_settle_order_commission_detail where recommend_team_id = :userId and team_settle_time BETWEEN :beginTime AND :endTime and recommend_team_balance_id > '' and order_status > -2 GROUP BY date\n" +
                        ") as main GROUP BY date";
            }else if(type == 2) {
                // Type 2 union: both branches use order_pay_time and empty balance ids.
                sql = "select date,SUM(balance) as balance,sum(refund) as refund from (\nselect FROM_UNIXTIME(order_pay_time/1000,'%Y-%m-%d') as date,SUM(team_commission-team_sub_amount) as balance," +
                        "SUM(team_sub_amount) as refund from s_settle_order_commission_detail where team_id = :userId and order_pay_time BETWEEN :beginTime AND :endTime and team_balance_id = '' and order_status > -2 GROUP BY date\n" +
                        "union ALL\n" +
                        "select FROM_UNIXTIME(order_pay_time/1000,'%Y-%m-%d') as date,SUM(recommend_team_commission-recommend_team_sub_amount) as balance," +
                        "SUM(recommend_team_sub_amount) as refund from s_settle_order_commission_detail where recommend_team_id = :userId and order_pay_time BETWEEN :beginTime AND :endTime and recommend_team_balance_id = '' and order_status > -2 GROUP BY date\n" +
                        ") as main GROUP BY date";
            }
        }
        // Without a result class, rows come back as Object[]: date string, balance, refund.
        Query query = em.createNativeQuery(sql);
        for (Map.Entry<String, Object> entry : paramMap.entrySet()) {
            query.setParameter(entry.getKey(), entry.getValue());
        }
        listResult = query.getResultList();
        Map<String, DateSummary> returnMap = new HashMap<>();
        if (listResult == null || listResult.isEmpty()) {
            return returnMap;
        }
        DateSummary dateSummary = null;
        // Each money column is converted through its string form into BigDecimal; the outer GROUP
        // BY yields one row per date, so each map key is set once.
        for (Object[] item : listResult) {
            dateSummary = new DateSummary();
            if (item[0] != null) {
                dateSummary.setDateStr(item[0].toString());
            }
            if (item[1] != null) {
                dateSummary.setBalanceAmount(new BigDecimal(item[1].toString()));
            }
            if (item[2] != null) {
                dateSummary.setRefundSubAmount(new BigDecimal(item[2].toString()));
            }
            returnMap.put(dateSummary.getDateStr(), dateSummary);
            }
            return returnMap;
    }

    /**
     * Per-date supplier balance for one balance id, with the same range rules as the commission
     * method. Each row adds quantity times cost, or times group cost when good_group_id is
     * non-zero, minus supplier_sub_amount; for example 3 units at 5.00 with 2.00 deducted add
     * 13.00. The date key is the first ten characters of order_date.
     */
    public Map<String,DateSummary> getSuppplierBalanceSummaryByDateGroup(List<Long> groupDateTimes, String balanceId, Long storeId) {
        Map<String, Object> paramMap = new HashMap<>();
        long beginTime = 0;
        long endTime = 0;
        if (groupDateTimes != null && !groupDateTimes.isEmpty()) {
            if (groupDateTimes.size() == 1) {
                beginTime = BaseUtils.getDayMinTime(groupDateTimes.get(0));
                endTime = BaseUtils.getDayMaxTime(groupDateTimes.get(0));
            } else {
                beginTime = groupDateTimes.get(0);
                endTime = groupDateTimes.get(0);
                for (long l : groupDateTimes) {
                    if (beginTime > l) {
                        beginTime = l;
                    }
                    if (endTime < l) {
                        endTime = l;
                    }
                }
                beginTime = BaseUtils.getDayMinTime(beginTime);
                endTime = BaseUtils.getDayMaxTime(endTime);
            }
        } else {
            endTime = System.currentTimeMillis();
        }
        paramMap.put("beginTime", beginTime);
        paramMap.put("endTime", endTime);
        paramMap.put("balanceId", balanceId);
        List<Object[]> listResult = null;
        StringBuilder sqlBuilder = new StringBuilder();
        sqlBuilder.append("select LEFT(order_date,10) as date,SUM(IF(good_group_id=0 ,good_buy_num*good_cost_price-supplier_sub_amount,good_buy_num*good_group_cost_price-supplier_sub_amount)) as balance,SUM(supplier_sub_amount) as refund from s_settle_order_commission_detail where s_settle_order_commission_detail.supplier_balance_id = :balanceId  ");
        // storeId is optional; when null neither the store filter nor its parameter is added.
        if(storeId!=null){
            sqlBuilder.append(" and store_id = :storeId ");
            paramMap.put("storeId",storeId);
        }
        // The range applies to order_pay_time, while grouping uses order_date.
        sqlBuilder.append(" and order_pay_time BETWEEN :beginTime AND :endTime ");
        sqlBuilder.append(" GROUP BY date ");

        Query query = em.createNativeQuery(sqlBuilder.toString());
        for (Map.Entry<String, Object> entry : paramMap.entrySet()) {
            query.setParameter(entry.getKey(), entry.getValue());
        }
        listResult = query.getResultList();
        Map<String, DateSummary> returnMap = new HashMap<>();
        if (listResult == null || listResult.isEmpty()) {
            return returnMap;
        }
        DateSummary dateSummary = null;
        // Same Object[] to DateSummary conversion as the commission method: date, balance, refund.
        for (Object[] item : listResult) {
            dateSummary = new DateSummary();
            if (item[0] != null) {
                dateSummary.setDateStr(item[0].toString());
            }
            if (item[1] != null) {
                dateSummary.setBalanceAmount(new BigDecimal(item[1].toString()));
            }
            if (item[2] != null) {
                dateSummary.setRefundSubAmount(new BigDecimal(item[2].toString()));
            }
            returnMap.put(dateSummary.getDateStr(), dateSummary);
        }
        return returnMap;
    }

    /**
     * Per-date after-sale amounts for one supplier over the same kind of range; the chosen amount
     * goes into balance and the refund column is always 0.
     */
    public Map<String,DateSummary> getSuppplierAfterSaleByDateGroup(List<Long> groupDateTimes, Long supplierId,int type) {
        Map<String, Object> paramMap = new HashMap<>();
        long beginTime = 0;
        long endTime = 0;
        if (groupDateTimes != null && !groupDateTimes.isEmpty()) {
            if (groupDateTimes.size() == 1) {
                beginTime = BaseUtils.getDayMinTime(groupDateTimes.get(0));
                endTime = BaseUtils.getDayMaxTime(groupDateTimes.get(0));
            } else {
                beginTime = groupDateTimes.get(0);
                endTime = groupDateTimes.get(0);
                for (long l : groupDateTimes) {
                    if (beginTime > l) {
                        beginTime = l;
                    }
                    if (endTime < l) {
                        endTime = l;
                    }
                }
                beginTime = BaseUtils.getDayMinTime(beginTime);
                endTime = BaseUtils.getDayMaxTime(endTime);
            }
        } else {
            endTime = System.currentTimeMillis();
        }
        paramMap.put("beginTime", beginTime);
        paramMap.put("endTime", endTime);
        paramMap.put("supplierId", supplierId);
        List<Object[]> listResult = null;
        StringBuilder sqlBuilder = new StringBuilder();
        // Type 2 sums refund_amount; any other type sums supplier_sub_amount.
        sqlBuilder.append("select LEFT(order_date,10) as date,SUM("+(type==2?"refund_amount":"supplier_sub_amount")+") as balance,0 as refund from s_settle_order_commission_detail where supplier_id = :supplierId ");
        // Type 1: refund_status 2 with a non-empty supplier balance id; type 0: refund_status 2
        // with an empty one; any other type, including 2: refund_status 1 with an empty one.
        if(type == 1) {
            sqlBuilder.append("  and refund_status = 2 and supplier_balance_id > '' ");
        }else if(type == 0){
            sqlBuilder.append("  and refund_status = 2 and supplier_balance_id = '' ");
        }else {
            sqlBuilder.append("  and refund_status = 1 and supplier_balance_id = '' ");
        }
        // Rows are limited by pay time and grouped by the date part of order_date.
        sqlBuilder.append(" and order_pay_time BETWEEN :beginTime AND :endTime ");
        sqlBuilder.append(" GROUP BY date ");

        Query query = em.createNativeQuery(sqlBuilder.toString());
        for (Map.Entry<String, Object> entry : paramMap.entrySet()) {
            query.setParameter(entry.getKey(), entry.getValue());
        }
        listResult = query.getResultList();
        Map<String, DateSummary> returnMap = new HashMap<>();
        if (listResult == null || listResult.isEmpty()) {
            return returnMap;
        }
        DateSummary dateSummary = null;
        for (Object[] item : listResult) {
            dateSummary = new DateSummary();
            if (item[0] != null) {
                dateSummary.setDateStr(item[0].toString());
            }
            if (item[1] != null) {
                dateSummary.setBalanceAmount(new BigDecimal(item[1].toString()));
            }
            // The constant 0 refund column sets the refund amount to zero for every date.
            if (item[2] != null) {
                dateSummary.setRefundSubAmount(new BigDecimal(item[2].toString()));
            }
            returnMap.put(dateSummary.getDateStr(), dateSummary);
        }
        return returnMap;
    }

    /**
     * Start of the day containing time in the JVM's default time zone, with hour, minute, second
     * and millisecond set to zero; for example 15:42:10.123 gives 00:00:00.000 of that day. A null
     * argument throws on unboxing.
     */
    public static long getDayMinTime(Long time){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MILLISECOND,0);
        return calendar.getTimeInMillis();
    }

    /**
     * Last millisecond of the day containing time in the default time zone, 23:59:59.999, so it
     * works as an inclusive BETWEEN upper bound; for example 08:05 gives 23:59:59.999 of that same
     * day.
     */
    public static long getDayMaxTime(Long time){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY,23);
        calendar.set(Calendar.MINUTE,59);
        calendar.set(Calendar.SECOND,59);
        calendar.set(Calendar.MILLISECOND,999);
        return calendar.getTimeInMillis();
    }
}

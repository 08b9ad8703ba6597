/*
 * Serves settlement and commission views for team leaders and suppliers. It builds native SQL over
 * the commission-detail, settle-record and total-summary tables, runs it through the EntityManager
 * and maps the rows into paged or summary view objects. memberType 1 picks team columns and keys,
 * and 2 picks supplier ones; UserType derives the balance and summary ids those tables are keyed
 * by. Three list methods group rows by day: on any page after the first they read one extra row
 * from the previous page, so rows continuing that page's last day get no new header, while new
 * days get a header row whose amount comes from OrderSummaryService. The configured biz value
 * switches the commission queries between a team-only form and a team-plus-recommender form.
 */
package com.teldenor.settle.service;

import com.google.common.collect.ArrayListMultimap;
import com.teldenor.common.biz.enumerate.settle.UserType;
import com.teldenor.common.biz.exception.ApiException;
import com.teldenor.common.biz.pojo.request.settle.AfterSalesServiceDTO;
import com.teldenor.common.biz.pojo.request.settle.GetSettleListDTO;
import com.teldenor.common.biz.pojo.request.settle.GetSettleSummaryDTO;
import com.teldenor.common.biz.pojo.request.settle.SettlesDetailDTO;
import com.teldenor.common.biz.pojo.request.settle.TeamCommissionDetailListDTO;
import com.teldenor.common.biz.pojo.request.settle.TeamCommissionSummaryDTO;
import com.teldenor.common.biz.pojo.response.Pager;
import com.teldenor.common.biz.pojo.response.settle.AfterSalesServicVO;
import com.teldenor.common.biz.pojo.response.settle.CommissionDetailVO;
import com.teldenor.common.biz.pojo.response.settle.CommissionSumVO;
import com.teldenor.common.biz.pojo.response.settle.SettleDetailGoodGroupVO;
import com.teldenor.common.biz.pojo.response.settle.SettlesSumVO;
import com.teldenor.common.biz.pojo.response.settle.SettlesVO;
import com.teldenor.common.biz.pojo.response.third.framework.commission.CommodityDetailVO;
import com.teldenor.common.biz.pojo.response.third.framework.commission.OrderDetailVO;
import com.teldenor.common.biz.utils.BaseUtils;
import com.teldenor.common.currency.utils.AmountUtil;
import com.teldenor.settle.domain.CommissionDetail;
import com.teldenor.settle.domain.DateSummary;
import com.teldenor.settle.domain.RefundSimpleInfo;
import com.teldenor.settle.domain.SettleDetailGoodGroup;
import com.teldenor.settle.domain.SettleRecord;
import com.teldenor.settle.domain.SettleSum;
import com.teldenor.settle.persistence.dao.SSettleOrderCommissionDetailDao;
import com.teldenor.settle.persistence.dao.SSettleRecordDao;
import com.teldenor.settle.persistence.dao.SSettleSummaryDetailDao;
import com.teldenor.settle.persistence.dao.SSettleTotalSummaryDao;
import com.teldenor.settle.persistence.po.SSettleRecord;
import com.teldenor.settle.persistence.po.SSettleRecordPK;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Service;

/**
 * Spring service bean; RefreshScope rebuilds it when configuration is refreshed, so bizType picks
 * up a changed property. Every method creates its own query, parameter map and result objects, so
 * the only state shared between calls is the injected collaborators and bizType.
 */
@RefreshScope
@Service
public class SettleService {

    /**
     * Loads a single settle record by its composite key (balance id plus store id) and lists every
     * store's record under one balance id.
     */
    @Autowired
    private SSettleRecordDao settleRecordDao;
    @Autowired
    private SSettleOrderCommissionDetailDao settleOrderCommissionDetailDao;
    @Autowired
    private SSettleSummaryDetailDao settleSummaryDetailDao;
    @Autowired
    private SSettleTotalSummaryDao settleTotalSummaryDao;
    /**
     * Container-managed EntityManager that runs each hand-built native query here; named
     * parameters are collected in a per-method map and bound just before execution.
     */
    @PersistenceContext
    private EntityManager em;
    /**
     * Provides the per-day summary amounts shown in header rows and the static day start and end
     * helpers used for the bizTime filter.
     */
    @Autowired
    private OrderSummaryService orderSummaryService;
    /**
     * Value of the hsxd.biz property; the commission methods compare it with "zy" to choose
     * team-only queries, and the detail list compares it with "yx" to merge a row's own and
     * recommendation commission.
     */
    @Value("${hsxd.biz}")
    private String bizType;

    /**
     * 查询结算细则 （售后）
     */
    public Pager<AfterSalesServicVO> getSettleAfterSalesServiceList(AfterSalesServiceDTO dto) {
        // Builds one page of after-sales rows for a team (memberType 1) or supplier (memberType
        // 2), newest payment first, with a header row before each new day.
        StringBuilder sb = new StringBuilder();
        Map<String, Object> paramMap = new HashMap<>();
        sb.append("select refund_after_sale_id,order_detail_id,good_sku_id,good_sku_name,good_thumbnail,actual_amount as order_amount,");
        // When bizType is 2 (refund only applied for), the raw refund_amount is returned.
        // Otherwise the member's own deduction column is aliased to refund_amount, so
        // RefundSimpleInfo maps the same column name whichever member type runs.
        if (dto.getMemberType() == 1) {
            if (dto.getBizType() == 2) {
                sb.append(" refund_amount,");
            } else {
                //退款后的
                sb.append(" team_sub_amount as refund_amount,");
            }
        } else if (dto.getMemberType() == 2) {
            if (dto.getBizType() == 2) {
                sb.append(" refund_amount,");
            } else {
                sb.append(" supplier_sub_amount as refund_amount,");
            }
        }
        sb.append(" order_date,order_no from s_settle_order_commission_detail");
        sb.append(" where ");
        // Column holding the member's settlement id. It starts as the team column and switches to
        // the supplier one, and the bizType filter below tests it for empty (not yet settled) or
        // non-empty (settled).
        String memberTypeFiled = "team_balance_id";
        if (dto.getMemberType() == 1) {
            sb.append(" team_id = :teamId ");
            paramMap.put("teamId", dto.getMemberId());
        } else if (dto.getMemberType() == 2) {
            memberTypeFiled = "supplier_balance_id";
            sb.append(" supplier_id = :supplierId ");
            // Supplier ids are bound as Long, while the team id is bound as received from the DTO.
            paramMap.put("supplierId", Long.valueOf(dto.getMemberId()));
        }
        // bizTime is any instant within the wanted day. Zero or a negative value skips the day
        // filter; otherwise payment time must lie between that day's first and last moment.
        if (dto.getBizTime() > 0L) {
            sb.append(" and order_pay_time BETWEEN :beginTime AND :endTime ");
            paramMap.put("beginTime", OrderSummaryService.getDayMinTime(dto.getBizTime()));
            paramMap.put("endTime", OrderSummaryService.getDayMaxTime(dto.getBizTime()));
        }
        // bizType 1 gives refunded rows that are already settled (balance id greater than the
        // empty string, so non-empty). bizType 0 gives refunded rows that are still unsettled, and
        // any other value gives rows whose refund is only applied for and not settled.
        if (dto.getBizType() == 1) {
            //已退款且已有结算记录
            sb.append("  and refund_status = 2 and " + memberTypeFiled + " > '' ");
        } else if (dto.getBizType() == 0) {
            sb.append("  and refund_status = 2 and " + memberTypeFiled + " = '' ");
        } else {
            //已申请
            sb.append("  and refund_status = 1 and " + memberTypeFiled + " = '' ");
        }
        if (!StringUtils.isEmpty(dto.getSeachValue())) {
            //按商品搜索
            sb.append("  and  good_sku_name like :goodSkuName ");
            // The search text is wrapped in % for a contains match and bound as a parameter rather
            // than joined into the SQL string.
            paramMap.put("goodSkuName", "%" + dto.getSeachValue() + "%");
        }
        sb.append(" order by order_pay_time desc ");
        sb.append(" limit ");
        // A page below 1 is corrected on the DTO itself, so the Pager later reports the corrected
        // page number.
        if (dto.getCurrentPage() < 1) {
            dto.setCurrentPage(1);
        }
        // Page 1 uses a plain offset. Later pages start one row early and read one extra row: page
        // 3 with size 10 gives limit 19,11, where row 19 is the last row of page 2. That row only
        // shows which day page 2 ended on, and it is removed below, which leaves 10 rows for this
        // page.
        if (dto.getCurrentPage() == 1) {
            sb.append((dto.getCurrentPage() - 1) * dto.getPageSize());
            sb.append(",");
            sb.append(dto.getPageSize());
        } else {
            sb.append((dto.getCurrentPage() - 1) * dto.getPageSize() - 1);
            sb.append(",");
            sb.append(dto.getPageSize() + 1);
        }
        Query query = em.createNativeQuery(sb.toString(), RefundSimpleInfo.class);
        for (Map.Entry<String, Object> entry : paramMap.entrySet()) {
            query.setParameter(entry.getKey(), entry.getValue());
        }
        List<RefundSimpleInfo> settleOrderCommissionDetailList = query.getResultList();
        Pager<AfterSalesServicVO> pager = new Pager<>();
        List<AfterSalesServicVO> listVo = new ArrayList<>();
        // The total stays 0, so the pager carries only this page's content and its paging figures.
        pager.setTotal(0L);
        pager.setPageSize(dto.getPageSize());
        pager.setCurrentPage(dto.getCurrentPage());
        pager.setContent(listVo);
        if (settleOrderCommissionDetailList == null || settleOrderCommissionDetailList.size() == 0) {
            return pager;
        }
        ArrayListMultimap<String, AfterSalesServicVO> multimap = ArrayListMultimap.create();
        List<Long> groupTimes = new ArrayList<>();
        String lastGroupDateStr = "";
        String dateStr = null;
        // Keeps the day (the first 10 characters, yyyy-MM-dd) of the overlap row, then drops that
        // row. Rows of the same day continue a group whose header was already sent with the
        // previous page.
        if (dto.getCurrentPage() > 1) {
            lastGroupDateStr = settleOrderCommissionDetailList.get(0).getOrderDate().substring(0, 10);
            settleOrderCommissionDetailList.remove(0);
        }
        AfterSalesServicVO vo = null;
        for (RefundSimpleInfo obj : settleOrderCommissionDetailList) {
            vo = new AfterSalesServicVO();
            vo.setAfterSalesServiceAmount(obj.getRefundAmount());
            vo.setGoodsId(obj.getGoodSkuId());
            vo.setGoodsImage(obj.getGoodThumbnail());
            vo.setGoodsName(obj.getGoodSkuName());
            vo.setOrderDate(obj.getOrderDate());
            vo.setOrderDetailId(obj.getOrderDetailId());
            vo.setOrderNumber(obj.getOrderNo());
            vo.setAfterSalesServiceId(obj.getRefundAfterSaleId().toString());
            dateStr = obj.getOrderDate().substring(0, 10);
            // Continuing rows go straight into the output, ahead of any new group and with no
            // header. Every other row is filed under its day, and that day's start time is
            // collected for the summary lookup once per row, so a day can appear in groupTimes
            // more than once.
            if (lastGroupDateStr.equals(dateStr)) {
                listVo.add(vo);
                continue;
            }
            groupTimes.add(BaseUtils.getDateTime(dateStr, "yyyy-MM-dd"));
            multimap.put(dateStr, vo);
        }
        // Days are emitted newest first: yyyy-MM-dd strings sort in calendar order, so they are
        // sorted and then reversed. Each day gets a header row marked dataType 1 that carries the
        // summary's balance amount, followed by that day's rows in query order.
        if (!multimap.isEmpty()) {
            DateSummary ds = null;
            Map<String, DateSummary> tempSummary = orderSummaryService.getSuppplierAfterSaleByDateGroup(groupTimes, Long.valueOf(dto.getMemberId()), dto.getBizType());
            List<String> dateList = new ArrayList<>(multimap.keySet());
            Collections.sort(dateList);
            Collections.reverse(dateList);
            for (String dt : dateList) {
                ds = tempSummary.get(dt);
                vo = new AfterSalesServicVO();
                vo.setDataType(1);
                vo.setOrderDate(dt);
                vo.setAfterSalesServiceAmount(AmountUtil.formatMoneyOfDown(ds.getBalanceAmount()));
                listVo.add(vo);
                listVo.addAll(multimap.get(dt));
            }
        }

        return pager;
    }

    /**
     * Lists one page of settle records with a positive balance for a team (matched on member_id)
     * or a supplier (matched on user_id), newest balance time first. There is no day grouping, so
     * plain offset paging is used: page 2 with size 20 gives limit 20,20.
     */
    public Pager<SettlesVO> getSettleList(GetSettleListDTO getSettleListDTO) {
        StringBuilder sb = new StringBuilder();
        Map<String, Object> paramMap = new HashMap<>();
        sb.append("select balance_id,store_id,balance_time,order_amount,refund_sub_amount,balance_amount from s_settle_record where   ");
        if (getSettleListDTO.getMemberType() == 1) {
            sb.append(" member_id = :memberId and member_type = :memberType ");
            paramMap.put("memberType", UserType.TEAM.getCode());
            paramMap.put("memberId", getSettleListDTO.getMemberId());
        } else if (getSettleListDTO.getMemberType() == 2) {
            sb.append(" user_id = :userId and member_type = :memberType ");
            paramMap.put("memberType", UserType.SUPPLIER.getCode());
            paramMap.put("userId", Long.valueOf(getSettleListDTO.getMemberId()));
        }
        sb.append(" and balance_amount > 0 ");
        sb.append(" order by balance_time desc ");
        sb.append(" limit ");
        if (getSettleListDTO.getCurrentPage() < 1) {
            getSettleListDTO.setCurrentPage(1);
        }
        sb.append((getSettleListDTO.getCurrentPage() - 1) * getSettleListDTO.getPageSize());
        sb.append(",");
        sb.append(getSettleListDTO.getPageSize());
        Query query = em.createNativeQuery(sb.toString(), SettleRecord.class);
        for (Map.Entry<String, Object> entry : paramMap.entrySet()) {
            query.setParameter(entry.getKey(), entry.getValue());
        }
        List<SettleRecord> listResult = query.getResultList();
        Pager<SettlesVO> pager = new Pager<>();
        List<SettlesVO> listVo = new ArrayList<>();
        pager.setTotal(0L);
        pager.setPageSize(getSettleListDTO.getPageSize());
        pager.setCurrentPage(getSettleListDTO.getCurrentPage());
        pager.setContent(listVo);
        if (listResult == null || listResult.size() == 0 || listResult.get(0) == null) {
            return pager;
        }
        SettlesVO vo = null;
        for (SettleRecord settle : listResult) {
            vo = new SettlesVO();
            vo.setSettleDate(format(settle.getBalanceTime(), "yyyy-MM-dd"));
            vo.setAfterSalesServiceAmount(AmountUtil.formatMoneyOfDown(settle.getRefundSubAmount()).toString());
            vo.setSalesAmount(AmountUtil.formatMoneyOfDown(settle.getOrderAmount()).toString());
            vo.setSettleAmount(AmountUtil.formatMoneyOfDown(settle.getRealBalanceAmount()).toString());
            // The row id joins balance id and store id with "_". getSettleSummaryByDate and
            // getSettleDetailListByGoodGroup split it back into the composite key.
            vo.setBalanceId(settle.getBalanceId() + "_" + settle.getStoreId());
            listVo.add(vo);
        }
        return pager;
    }

    /**
     * Returns sales, after-sales and settle totals for one settlement. With a balanceId it reads
     * that single store record. Without one, it rebuilds the balance id from the member and the
     * settle day and sums the records of every store under it.
     */
    public SettlesSumVO getSettleSummaryByDate(GetSettleSummaryDTO getSettleSummaryDTO) {
        String balanceId = null;
        if (StringUtils.isEmpty(getSettleSummaryDTO.getBalanceId())) {
            // A fresh SimpleDateFormat per call, because instances must not be shared across
            // threads. The parsed day's millisecond value (midnight in the JVM time zone) is
            // passed to UserType.getBalanceId together with the member id.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date dateTime = null;
            try {
                dateTime = sdf.parse(getSettleSummaryDTO.getSettleDate());
            } catch (ParseException e) {
                throw new ApiException(-1, "无效的结算日期");
            }
            if (getSettleSummaryDTO.getMemberType() == 1) {
                //团长
                balanceId = UserType.TEAM.getBalanceId(getSettleSummaryDTO.getMemberId(), dateTime.getTime());
            } else {
                //供应商
                balanceId = UserType.SUPPLIER.getBalanceId(getSettleSummaryDTO.getMemberId(), dateTime.getTime());
            }
        } else {
            // The id must split into exactly two parts: "B_7" gives balance "B" and store 7. A
            // value with no underscore or more than one is rejected, and a non-numeric store part
            // fails in Long.valueOf.
            String[] values = getSettleSummaryDTO.getBalanceId().split("_");
            if (values.length != 2) {
                throw new ApiException(-1, "无效的结算记录Id");
            }
            SSettleRecordPK settleRecordPKs = new SSettleRecordPK();
            settleRecordPKs.setBalanceId(values[0]);
            settleRecordPKs.setStoreId(Long.valueOf(values[1]));
            SSettleRecord record = settleRecordDao.findOne(settleRecordPKs);
            if (record == null) {
                throw new ApiException(-1, "当前日期结算记录不存在");
            }
            SettlesSumVO settlesSum = new SettlesSumVO();
            settlesSum.setAfterSalesServiceAmountTotal(AmountUtil.formatMoneyOfDown(record.getRefundSubAmount()).toString());
            settlesSum.setGoodsSettleAmountTotal(AmountUtil.formatMoneyOfDown(record.getBalanceAmount()).toString());
            settlesSum.setSalesAmountTotal(AmountUtil.formatMoneyOfDown(record.getOrderAmount()).toString());
            return settlesSum;
        }
        // When no record matches the rebuilt balance id, the "0.00" defaults are returned instead
        // of an error.
        List<SSettleRecord> settleRecords = settleRecordDao.getSettleSummaryByBalanceId(balanceId);
        SettlesSumVO settlesSum = new SettlesSumVO();
        settlesSum.setAfterSalesServiceAmountTotal("0.00");
        settlesSum.setGoodsSettleAmountTotal("0.00");
        settlesSum.setSalesAmountTotal("0.00");
        if (settleRecords == null || settleRecords.isEmpty()) {
            return settlesSum;
        }
        BigDecimal saleAmountTotal = new BigDecimal("0.0");
        BigDecimal settleAmountTotal = new BigDecimal("0.0");
        BigDecimal afterSaleAmountTotal = new BigDecimal("0.0");
        // Each store's order, balance and deduction amounts are added into separate totals. For
        // example, two stores with balances 12.30 and 4.05 give a settle total of 16.35 before
        // formatting.
        for (SSettleRecord record : settleRecords) {
            saleAmountTotal = saleAmountTotal.add(record.getOrderAmount());
            settleAmountTotal = settleAmountTotal.add(record.getBalanceAmount());
            afterSaleAmountTotal = afterSaleAmountTotal.add(record.getRefundSubAmount());
        }
        settlesSum.setAfterSalesServiceAmountTotal(AmountUtil.formatMoneyOfDown(afterSaleAmountTotal).toString());
        settlesSum.setGoodsSettleAmountTotal(AmountUtil.formatMoneyOfDown(settleAmountTotal).toString());
        settlesSum.setSalesAmountTotal(AmountUtil.formatMoneyOfDown(saleAmountTotal).toString());
        return settlesSum;
    }

    /**
     * Reads a team's or supplier's running totals from s_settle_total_summary, keyed by the
     * summary id UserType derives from the member id. Only the first returned row is used, and no
     * row gives all "0.00". UUID() supplies a distinct id column for the SettleSum entity mapping.
     */
    public SettlesSumVO getSettleSummary(GetSettleSummaryDTO getSettleSummaryDTO) {
        String sql = "select UUID() as id,total_order_amount,total_settle_amount,total_refund_sub_amount from s_settle_total_summary where summary_id = :summaryId";
        Query query = em.createNativeQuery(sql, SettleSum.class);
        if (getSettleSummaryDTO.getMemberType() == 1) {
            query.setParameter("summaryId", UserType.TEAM.getSummaryId(getSettleSummaryDTO.getMemberId()));
        } else if (getSettleSummaryDTO.getMemberType() == 2) {
            query.setParameter("summaryId", UserType.SUPPLIER.getSummaryId(getSettleSummaryDTO.getMemberId()));
        }
        List<SettleSum> settleSums = query.getResultList();
        SettlesSumVO settlesSum = new SettlesSumVO();
        settlesSum.setAfterSalesServiceAmountTotal("0.00");
        settlesSum.setGoodsSettleAmountTotal("0.00");
        settlesSum.setSalesAmountTotal("0.00");
        if (settleSums == null || settleSums.size() == 0) {
            return settlesSum;
        }
        settlesSum.setAfterSalesServiceAmountTotal(AmountUtil.formatMoneyOfDown(settleSums.get(0).getTotalRefundSubAmount()).toString());
        settlesSum.setGoodsSettleAmountTotal(AmountUtil.formatMoneyOfDown(settleSums.get(0).getTotalSettleAmount()).toString());
        settlesSum.setSalesAmountTotal(AmountUtil.formatMoneyOfDown(settleSums.get(0).getTotalSaleAmount()).toString());
        return settlesSum;
    }

    /**
     * Resolves the balance id the same way getSettleSummaryByDate does, plus the store id when a
     * record id is given. It then pages settled goods aggregated per SKU per order day, with day
     * headers built like those of the after-sales list.
     */
    public Pager<SettleDetailGoodGroupVO> getSettleDetailListByGoodGroup(SettlesDetailDTO settlesDetailDTO) {
        String balanceId = null;
        Long storeId = null;
        if (StringUtils.isEmpty(settlesDetailDTO.getBalanceId())) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date dateTime = null;
            try {
                dateTime = sdf.parse(settlesDetailDTO.getSettleDate());
            } catch (ParseException e) {
                throw new ApiException(-1, "无效的结算日期");
            }
            if (settlesDetailDTO.getMemberType() == 1) {
                //团长
                balanceId = UserType.TEAM.getBalanceId(settlesDetailDTO.getMemberId(), dateTime.getTime());
            } else {
                //供应商
                balanceId = UserType.SUPPLIER.getBalanceId(settlesDetailDTO.getMemberId(), dateTime.getTime());
            }
        } else {
            String[] values = settlesDetailDTO.getBalanceId().split("_");
            if (values.length != 2) {
                throw new ApiException(-1, "无效的结算记录Id");
            }
            SSettleRecordPK settleRecordPKs = new SSettleRecordPK();
            settleRecordPKs.setBalanceId(values[0]);
            settleRecordPKs.setStoreId(Long.valueOf(values[1]));
            SSettleRecord settleRecord = settleRecordDao.findOne(settleRecordPKs);
            if (settleRecord == null) {
                throw new ApiException(-1, "当前日期结算记录不存在");
            }
            // Only this branch sets storeId, so the store filter below applies only when a
            // specific record was chosen; a lookup by date covers every store under the balance
            // id.
            balanceId = values[0];
            storeId = settleRecordPKs.getStoreId();
        }
        StringBuilder sb = new StringBuilder();
        Map<String, Object> paramMap = new HashMap<>();
        // Each grouped row gets UUID() as its id, so the rows mapped to SettleDetailGoodGroup stay
        // distinct. SUBSTR takes the yyyy-MM-dd day of order_date, which is both a grouping key
        // and the value read back as the order date.
        sb.append("select UUID() as id,good_group_id,good_sku_id,good_sku_name,good_thumbnail,SUBSTR(order_date,1,10) as order_date2,");
        // Team rows sum actual_amount as sales and team_commission minus team_sub_amount as
        // settled, so the group and non-group columns hold the same sums. Supplier rows price
        // quantity at cost, using good_cost_price or good_group_cost_price, and subtract
        // supplier_sub_amount: for example, 3 units at cost 10.00 with 5.00 deducted settle 25.00.
        if (settlesDetailDTO.getMemberType() == 1) {
            sb.append("sum(good_buy_num) as real_buy_num,sum(actual_amount) as real_sale_amount_group,sum(actual_amount) as real_sale_amount,sum(team_sub_amount) as refund_sub_amount,sum(team_commission - team_sub_amount) as real_balance_amount,sum(team_commission - team_sub_amount) as real_balance_amount_group");
        } else if (settlesDetailDTO.getMemberType() == 2) {
            sb.append("sum(good_buy_num) as real_buy_num,sum(good_buy_num*good_group_cost_price) as real_sale_amount_group,sum(good_buy_num*good_cost_price) as real_sale_amount,sum(supplier_sub_amount) as refund_sub_amount,sum(good_cost_price*good_buy_num - supplier_sub_amount) as real_balance_amount,sum(good_group_cost_price*good_buy_num - supplier_sub_amount) as real_balance_amount_group");
        }
        sb.append(" from s_settle_order_commission_detail where ");
        if (settlesDetailDTO.getMemberType() == 1) {
            sb.append(" team_balance_id = :balanceId ");
        } else if (settlesDetailDTO.getMemberType() == 2) {
            sb.append(" supplier_balance_id = :balanceId ");
        }
        if (storeId != null) {
            sb.append(" and store_id = :storeId ");
            paramMap.put("storeId", storeId);
        }
        // Rows with order_status -2 are left out; the commission detail list treats -2 as invalid.
        sb.append(" and order_status > -2 ");
        sb.append(" group by good_sku_id,order_date2");
        sb.append(" order by order_date desc");
        sb.append(" limit ");
        if (settlesDetailDTO.getCurrentPage() < 1) {
            settlesDetailDTO.setCurrentPage(1);
        }
        // Same overlap paging as the after-sales list: page 2 with size 10 gives limit 9,11, and
        // the first row only marks the day on which page 1 ended.
        if (settlesDetailDTO.getCurrentPage() == 1) {
            sb.append((settlesDetailDTO.getCurrentPage() - 1) * settlesDetailDTO.getPageSize());
            sb.append(",");
            sb.append(settlesDetailDTO.getPageSize());
        } else {
            sb.append((settlesDetailDTO.getCurrentPage() - 1) * settlesDetailDTO.getPageSize() - 1);
            sb.append(",");
            sb.append(settlesDetailDTO.getPageSize() + 1);
        }
        paramMap.put("balanceId", balanceId);
        Query query = em.createNativeQuery(sb.toString(), SettleDetailGoodGroup.class);
        for (Map.Entry<String, Object> entry : paramMap.entrySet()) {
            query.setParameter(entry.getKey(), entry.getValue());
        }
        List<SettleDetailGoodGroup> listResult = query.getResultList();
        Pager<SettleDetailGoodGroupVO> pager = new Pager<>();
        List<SettleDetailGoodGroupVO> listVo = new ArrayList<>();
        pager.setTotal(0L);
        pager.setPageSize(settlesDetailDTO.getPageSize());
        pager.setCurrentPage(settlesDetailDTO.getCurrentPage());
        pager.setContent(listVo);
        if (listResult == null || listResult.size() == 0 || listResult.get(0) == null) {
            return pager;
        }
        ArrayListMultimap<String, SettleDetailGoodGroupVO> multimap = ArrayListMultimap.create();
        List<Long> groupTimes = new ArrayList<>();
        String lastGroupDateStr = "";
        // The overlap row's order date is already the 10-character day produced by SUBSTR, so no
        // trimming is needed here.
        if (settlesDetailDTO.getCurrentPage() > 1) {
            lastGroupDateStr = listResult.get(0).getOrderDate();
            listResult.remove(0);
        }
        SettleDetailGoodGroupVO vo = null;
        for (SettleDetailGoodGroup settleDetail : listResult) {
            vo = new SettleDetailGoodGroupVO();
            vo.setAfterSalesServiceAmount(AmountUtil.formatMoneyOfDown(settleDetail.getRefundSubAmount()).toString());
            vo.setGoodsId(settleDetail.getGoodSkuId());
            vo.setGoodsImage(settleDetail.getGoodThumbnail());
            vo.setGoodsName(settleDetail.getGoodSkuName());
            // A null or zero goods group id means the item was not sold as part of a group, so the
            // plain cost-price sums are shown; otherwise the group-cost-price sums are used. For
            // team rows both pairs hold the same figures.
            if (settleDetail.getGoodGroupId() == null || settleDetail.getGoodGroupId() == 0) {
                vo.setGoodsSettleAmount(AmountUtil.formatMoneyOfDown(settleDetail.getRealBalanceAmount()).toString());
            } else {
                vo.setGoodsSettleAmount(AmountUtil.formatMoneyOfDown(settleDetail.getRealBalanceAmountGroup()).toString());
            }
            vo.setOrderDate(settleDetail.getOrderDate());
            if (settleDetail.getGoodGroupId() == null || settleDetail.getGoodGroupId() == 0) {
                vo.setSalesAmount(AmountUtil.formatMoneyOfDown(settleDetail.getRealSaleAmount()).toString());
            } else {
                vo.setSalesAmount(AmountUtil.formatMoneyOfDown(settleDetail.getRealSaleAmountGroup()).toString());
            }
            vo.setSalesCount(settleDetail.getRealBuyNum());
            if (lastGroupDateStr.equals(settleDetail.getOrderDate())) {
                listVo.add(vo);
                continue;
            }
            groupTimes.add(BaseUtils.getDateTime(settleDetail.getOrderDate(), "yyyy-MM-dd"));
            multimap.put(settleDetail.getOrderDate(), vo);
        }
        // Header amounts come from a summary fetched with the same balance and store ids as the
        // rows, so they cover the same scope. Days are emitted newest first, as in the after-sales
        // list.
        if (!multimap.isEmpty()) {
            DateSummary ds = null;
            Map<String, DateSummary> tempSummary = orderSummaryService.getSuppplierBalanceSummaryByDateGroup(groupTimes, balanceId, storeId);
            List<String> dateList = new ArrayList<>(multimap.keySet());
            Collections.sort(dateList);
            Collections.reverse(dateList);
            for (String dt2 : dateList) {
                ds = tempSummary.get(dt2);
                vo = new SettleDetailGoodGroupVO();
                vo.setOrderDate(dt2);
                vo.setDataType(1);
                vo.setGoodsSettleAmount(AmountUtil.formatMoneyOfDown(ds.getBalanceAmount()).toString());
                listVo.add(vo);
                listVo.addAll(multimap.get(dt2));
            }
        }

        return pager;
    }

    /**
     * 团长返佣汇总
     */
    public CommissionSumVO teamCommissionSummary(TeamCommissionSummaryDTO dto) {
        //按时间类型查询（天、周、月）
        if (dto.getListType() == 0) {
            // listType 0, 1 and 2 overwrite the DTO's order-time range with the current day, week
            // or month. Any other value keeps the range the caller sent.
            dto.setBeginTime(BaseUtils.getDayMinTime(System.currentTimeMillis()));
            dto.setEndTime(BaseUtils.getDayMaxTime(System.currentTimeMillis()));
        } else if (dto.getListType() == 1) {
            dto.setBeginTime(BaseUtils.getWeekMinTime());
            dto.setEndTime(BaseUtils.getWeekMaxTime());
        } else if (dto.getListType() == 2) {
            dto.setBeginTime(BaseUtils.getMonthMinTime());
            dto.setEndTime(BaseUtils.getMonthMaxTime());
        }
        CommissionSumVO commissionSumVO = new CommissionSumVO();
        BigDecimal confirmAmount = new BigDecimal("0.00");//已确认收益
        BigDecimal unConfirmAmount = new BigDecimal("0.00");//待确认收益
        BigDecimal totalAmount = new BigDecimal("0.00");//  累计收益
        List<Object[]> listResult = null;
        StringBuilder sb = new StringBuilder();
        Map<String, Object> paramMap = null;
        //既不按下单时间也不按结算时间查询
        if (dto.getBeginTime() <= 0 && dto.getSettleBeginTime() <= 0) {
            // With neither an order-time nor a settle-time range, the totals cover all of the
            // team's rows. A row with team_settle_time 0 counts as pending and any other row as
            // confirmed, each as commission minus deduction.
            paramMap = new HashMap<>();
            if ("zy".equals(bizType)) {
                //团长收益：待确认（未结算）与已确认（已结算）
                sb.append("select SUM(IF(team_settle_time = 0,team_commission-team_sub_amount,0)) as total_wait_amount," +
                        "sum(IF(team_settle_time > 0,team_commission-team_sub_amount,0)) as already_amount from  s_settle_order_commission_detail where team_id = :userId ");
            } else {
                //消费收益：待确认与已确认（未汇总的记录）
                sb.append("select SUM(IF(team_settle_time = 0,team_commission-team_sub_amount,0)) as total_wait_amount," +
                        "sum(IF(team_settle_time > 0,team_commission-team_sub_amount,0)) as already_amount from  s_settle_order_commission_detail where summary_status = 0 ");
                sb.append(" AND team_id = :userId ");
                sb.append("\n");
                // UNION ALL keeps both result rows, the team's own sums and its recommender sums,
                // even when they are equal, and the loop below adds both rows.
                sb.append(" UNION ALL ");
                sb.append("\n");
                //推荐收益：待确认与已确认（未汇总的记录）
                sb.append("select SUM(IF(team_settle_time = 0,recommend_team_commission-recommend_team_sub_amount,0)) as total_wait_amount," +
                        "sum(IF(team_settle_time > 0,recommend_team_commission-recommend_team_sub_amount,0)) as already_amount from  s_settle_order_commission_detail where summary_status = 0 ");
                sb.append(" AND recommend_team_id = :userId ");
            }
            paramMap.put("userId", dto.getTeamId());
            Query query = em.createNativeQuery(sb.toString());
            for (Map.Entry<String, Object> entry : paramMap.entrySet()) {
                query.setParameter(entry.getKey(), entry.getValue());
            }
            listResult = query.getResultList();
            // Each result row is a two-element Object[]. SUM over no matching rows gives null,
            // which is skipped. For example, rows (3.00, 8.00) and (null, 2.00) give pending 3.00
            // and confirmed 10.00.
            if (listResult != null && listResult.size() > 0) {
                for (Object[] item : listResult) {
                    if (item[0] != null) {
                        unConfirmAmount = unConfirmAmount.add(new BigDecimal(item[0].toString()));
                    }
                    if (item[1] != null) {
                        confirmAmount = confirmAmount.add(new BigDecimal(item[1].toString()));
                    }
                }
            }
            //已汇总的结算金额（消费收益与推荐收益）
            sb = new StringBuilder();
            paramMap = new HashMap<>();
            // Outside "zy", the stored settle totals for the team and recommend-team summary ids
            // are added to confirmed. They pair with the summary_status 0 filter above, which
            // limits the detail sums to unsummarised rows.
            if (!"zy".equals(bizType)) {
                // The constant second column keeps each result row an Object[]. A single-column
                // native query would return bare values, and the item[0] reads below would not
                // work on them.
                sb.append("select total_settle_amount,1 as f from s_settle_total_summary where summary_id in (:sumaryId1,:sumaryId2)");
                paramMap.put("sumaryId1", UserType.TEAM.getSummaryId(dto.getTeamId()));
                paramMap.put("sumaryId2", UserType.RECOMMEND_TEAM.getSummaryId(dto.getTeamId()));

                query = em.createNativeQuery(sb.toString());
                for (Map.Entry<String, Object> entry : paramMap.entrySet()) {
                    query.setParameter(entry.getKey(), entry.getValue());
                }
                listResult = query.getResultList();
                if (listResult != null && listResult.size() > 0) {
                    for (Object[] item : listResult) {
                        if (item[0] != null) {
                            confirmAmount = confirmAmount.add(new BigDecimal(item[0].toString()));
                        }
                    }
                }
            }
        } else {
            paramMap = new HashMap<>();
            if ("zy".equals(bizType)) {
                //团长返佣：已结算与未结算，按下单时间或结算时间筛选
                sb.append("select SUM(IF(team_settle_time = 0,team_commission-team_sub_amount,0)) as total_wait_amount," +
                        "sum(IF(team_settle_time > 0,team_commission-team_sub_amount,0)) as already_amount from  s_settle_order_commission_detail where team_id = :userId ");
                // In "zy" mode the order-time and settle-time ranges are independent: either one
                // or both may narrow the sums.
                if (dto.getBeginTime() > 0) {
                    sb.append(" AND order_pay_time  BETWEEN :beginTime AND :endTime ");

                    paramMap.put("beginTime", dto.getBeginTime());
                    paramMap.put("endTime", dto.getEndTime());
                }
                if (dto.getSettleBeginTime() > 0) {
                    sb.append(" AND team_settle_time  BETWEEN :settleBeginTime AND :settleEndTime ");

                    paramMap.put("settleBeginTime", dto.getSettleBeginTime());
                    paramMap.put("settleEndTime", dto.getSettleEndTime());
                }
            } else {
                //消费收益：已结算与未结算，按下单时间筛选
                sb.append("select SUM(IF(team_settle_time = 0,team_commission-team_sub_amount,0)) as total_wait_amount," +
                        "sum(IF(team_settle_time > 0,team_commission-team_sub_amount,0)) as already_amount from  s_settle_order_commission_detail where order_pay_time  BETWEEN :beginTime AND :endTime ");
                sb.append(" AND team_id = :userId ");
                sb.append("\n");
                sb.append(" UNION ALL ");
                sb.append("\n");
                //推荐收益：已结算与未结算，按下单时间筛选
                sb.append("select SUM(IF(team_settle_time = 0,recommend_team_commission-recommend_team_sub_amount,0)) as total_wait_amount," +
                        "sum(IF(team_settle_time > 0,recommend_team_commission-recommend_team_sub_amount,0)) as already_amount from  s_settle_order_commission_detail where order_pay_time BETWEEN :beginTime AND :endTime ");
                sb.append(" AND recommend_team_id = :userId ");
                // The non-"zy" form filters by payment time only and always binds beginTime and
                // endTime; the settle-time range is not applied in this branch.
                paramMap.put("beginTime", dto.getBeginTime());
                paramMap.put("endTime", dto.getEndTime());
            }
            paramMap.put("userId", dto.getTeamId());
            Query query = em.createNativeQuery(sb.toString());
            for (Map.Entry<String, Object> entry : paramMap.entrySet()) {
                query.setParameter(entry.getKey(), entry.getValue());
            }
            listResult = query.getResultList();
            if (listResult != null && listResult.size() > 0) {
                for (Object[] item : listResult) {
                    if (item[0] != null) {
                        unConfirmAmount = unConfirmAmount.add(new BigDecimal(item[0].toString()));
                    }
                    if (item[1] != null) {
                        confirmAmount = confirmAmount.add(new BigDecimal(item[1].toString()));
                    }
                }
            }
        }
        // The total is confirmed plus pending: confirmed 10.00 and pending 4.70 give 14.70.
        totalAmount = totalAmount.add(confirmAmount).add(unConfirmAmount);
        commissionSumVO.setConfirmedCommission(AmountUtil.formatMoneyOfDown(confirmAmount).toString());
        commissionSumVO.setUnConfirmedCommission(AmountUtil.formatMoneyOfDown(unConfirmAmount).toString());
        commissionSumVO.setTotalCommission(AmountUtil.formatMoneyOfDown(totalAmount).toString());
        return commissionSumVO;
    }

    /**
     * 返现明细
     */
    public Pager<CommissionDetailVO> teamCommissionDetailList(TeamCommissionDetailListDTO dto) {
        // Pages a team's commission rows. For status 0 and status 1 it groups rows by payment day
        // or by settle day, with summary header rows. Status 2 (invalid) rows are returned as a
        // flat list.
        StringBuilder sb = new StringBuilder();
        Map<String, Object> paramMap = new HashMap<>();
        sb.append("select order_id,order_user_id,order_no,order_date,order_pay_time,order_detail_id,refund_status,team_id,recommend_team_id,refund_amount,");
        sb.append("team_commission_rate,team_commission,recommend_team_commission_rate,recommend_team_commission,team_settle_time,good_id,good_name,good_sku_id,good_sku_name,good_thumbnail,good_cost_price,good_price,good_buy_num,actual_amount,");
        if ("zy".equals(bizType)) {
            sb.append("team_sub_amount,recommend_team_sub_amount from s_settle_order_commission_detail where team_id = :teamId");
        } else {
            // Outside "zy", rows where this team is the recommender and the recommend commission
            // is positive are included as well. FORCE INDEX names the team and recommend-team
            // indexes for the OR match.
            sb.append("team_sub_amount,recommend_team_sub_amount from s_settle_order_commission_detail  FORCE INDEX (idx_settle_order_commission_detail_team_id,idx_settle_order_commission_detail_recommend_team_id)  where (team_id = :teamId or (recommend_team_id = :teamId and recommend_team_commission>0))");
        }

        //按时间类型查询（天、周、月）
        if (dto.getListType() == 0) {
            dto.setBeginTime(BaseUtils.getDayMinTime(System.currentTimeMillis()));
            dto.setEndTime(BaseUtils.getDayMaxTime(System.currentTimeMillis()));
        } else if (dto.getListType() == 1) {
            dto.setBeginTime(BaseUtils.getWeekMinTime());
            dto.setEndTime(BaseUtils.getWeekMaxTime());
        } else if (dto.getListType() == 2) {
            dto.setBeginTime(BaseUtils.getMonthMinTime());
            dto.setEndTime(BaseUtils.getMonthMaxTime());
        }
        if (dto.getBeginTime() > 0) {
            sb.append(" and order_pay_time BETWEEN :beginTime AND :endTime ");
            paramMap.put("beginTime", dto.getBeginTime());
            paramMap.put("endTime", dto.getEndTime());
        }
        // The settle-time range applies only when settleBeginTime is positive, and it can combine
        // with the order-time range.
        if (dto.getSettleBeginTime() > 0) {
            sb.append(" and team_settle_time BETWEEN :settleBeginTime AND :settleEndTime ");
            paramMap.put("settleBeginTime", dto.getSettleBeginTime());
            paramMap.put("settleEndTime", dto.getSettleEndTime());
        }
        // Status 0 and status 1 exclude rows with order_status -2 and rows whose team commission
        // equals its deduction; status 2 selects exactly those rows. Any other status adds no
        // status filter.
        if (dto.getStatus() == 0) {
            //未结算
            sb.append(" and team_settle_time = 0 and order_status > -2 and team_commission <> team_sub_amount ");
        } else if (dto.getStatus() == 1) {
            //已结算
            sb.append(" and order_status > -2 and team_settle_time > 0 and team_commission <> team_sub_amount ");
        } else if (dto.getStatus() == 2) {
            //失效
            sb.append(" and (order_status = -2 or team_commission = team_sub_amount)");
        }
        //只保留已结算的有效记录
        if (1 != dto.getSearchDateType()) {
            // Unless searchDateType is 1, the query is also narrowed to rows with order_status
            // above -2, a commission not equal to its deduction and a non-zero settle time.
            sb.append("  and order_status > -2 and team_commission <> team_sub_amount and team_settle_time > 0");
        }
        sb.append(" order by order_pay_time desc ");
        sb.append(" limit ");
        if (dto.getCurrentPage() < 1) {
            dto.setCurrentPage(1);
        }
        // Overlap paging is used only for status 0 and status 1 on later pages, because only those
        // results are grouped by day; status 2 uses a plain offset.
        if ((dto.getStatus() == 0 || dto.getStatus() == 1) && dto.getCurrentPage() > 1) {
            sb.append((dto.getCurrentPage() - 1) * dto.getPageSize() - 1);
            sb.append(",");
            sb.append(dto.getPageSize() + 1);
        } else {
            sb.append((dto.getCurrentPage() - 1) * dto.getPageSize());
            sb.append(",");
            sb.append(dto.getPageSize());
        }

        System.out.println("sb=" + sb.toString());
        // In the non-"zy" SQL the :teamId name appears twice, and this single binding serves both
        // places.
        paramMap.put("teamId", dto.getTeamId());
        Query query = em.createNativeQuery(sb.toString(), CommissionDetail.class);
        for (Map.Entry<String, Object> entry : paramMap.entrySet()) {
            query.setParameter(entry.getKey(), entry.getValue());
        }
        List<CommissionDetail> listResult = query.getResultList();
        Pager<CommissionDetailVO> pager = new Pager<>();
        List<CommissionDetailVO> listVo = new ArrayList<>();
        pager.setTotal(0L);
        pager.setPageSize(dto.getPageSize());
        pager.setCurrentPage(dto.getCurrentPage());
        pager.setContent(listVo);
        if (listResult == null || listResult.size() == 0 || listResult.get(0) == null) {
            return pager;
        }
        OrderDetailVO orderDetailVO = null;
        CommodityDetailVO commodityDetailVO = null;
        CommissionDetailVO vo = null;
        ArrayListMultimap<String, CommissionDetailVO> multimap = ArrayListMultimap.create();
        List<Long> groupTimes = new ArrayList<>();
        String lastGroupDateStr = "";
        String dateStr = null;
        // The overlap row's day comes from payment time for status 0 and from settle time for
        // status 1, matching the grouping key used in the loop.
        if ((dto.getStatus() == 0 || dto.getStatus() == 1) && dto.getCurrentPage() > 1) {
            //分组读取情况,获取第一个时间
            CommissionDetail first = listResult.get(0);
            lastGroupDateStr = BaseUtils.format(dto.getStatus() == 0 ? first.getOrderPayTime() : first.getTeamSettleTime(), "yyyy-MM-dd");
            listResult.remove(0);
        }
        for (CommissionDetail commissionDetail : listResult) {
            vo = new CommissionDetailVO();
            vo.setCommissionStatus(0);
            orderDetailVO = new OrderDetailVO();
            orderDetailVO.setOrderId(commissionDetail.getOrderId());
            orderDetailVO.setOrderNo(commissionDetail.getOrderNo());
            orderDetailVO.setOrderTime(commissionDetail.getOrderDate());
            orderDetailVO.setUserId(commissionDetail.getOrderUserId());
            commodityDetailVO = new CommodityDetailVO();
            commodityDetailVO.setActualAmount(AmountUtil.formatMoney(commissionDetail.getActualAmount()));
            commodityDetailVO.setCommodityId(String.valueOf(commissionDetail.getGoodId()));
            commodityDetailVO.setGoodSkuId(String.valueOf(commissionDetail.getGoodSkuId()));
            commodityDetailVO.setOriginalPrice(AmountUtil.formatMoney(commissionDetail.getGoodCostPrice()));
            commodityDetailVO.setPicUrl(commissionDetail.getGoodThumbnail());
            commodityDetailVO.setPrice(AmountUtil.formatMoney(commissionDetail.getGoodPrice()));
            commodityDetailVO.setQuantity(commissionDetail.getGoodBuyNum());
            commodityDetailVO.setSkuTitle(commissionDetail.getGoodSkuName());
            commodityDetailVO.setTitle(commissionDetail.getGoodName());
            vo.setCommodityDetailVO(commodityDetailVO);

            //team_settle_time 为0表示未结算，否则就是结算
            if (commissionDetail.getTeamSettleTime() != null && commissionDetail.getTeamSettleTime() > 0) {
                vo.setConfirmTime(format(commissionDetail.getTeamSettleTime(), "yyyy-MM-dd"));
                vo.setStatus(1);
            } else {
                vo.setConfirmTime("");
                vo.setStatus(0);
            }
            //失效
            if (commissionDetail.getTeamCommission().equals(commissionDetail.getTeamSubAmount())) {
                vo.setConfirmTime("");
                vo.setStatus(2);
            }

            //团长收益
            if (commissionDetail.getTeamId().equals(dto.getTeamId())) {
                vo.setCommissionNotice("消费收益");
                vo.setCommission(AmountUtil.formatMoney(commissionDetail.getTeamCommission()));
                vo.setSubCommission(AmountUtil.formatMoney(commissionDetail.getTeamSubAmount()));
                //推荐收益
                if ("yx".equals(bizType) && commissionDetail.getRecommendTeamId().equals(dto.getTeamId())) {
                    //如果recommend_team_id=teamid,则表示该笔返现属于消费收益+推荐收益
                    BigDecimal totalCommission = commissionDetail.getRecommendTeamCommission().add(BigDecimal.valueOf(vo.getCommission().doubleValue()));
                    vo.setCommission(AmountUtil.formatMoney(totalCommission));
                    //售后扣减
                    if (commissionDetail.getRecommendTeamSubAmount() == null) {
                        commissionDetail.setRecommendTeamSubAmount(BigDecimal.ZERO);
                    }
                    BigDecimal totalSubCommission = commissionDetail.getRecommendTeamSubAmount().add(BigDecimal.valueOf(vo.getSubCommission()));
                    vo.setSubCommission(AmountUtil.formatMoney(totalSubCommission));
                }
                vo.setRate(AmountUtil.formatMoney(commissionDetail.getTeamCommissionRate()));
                vo.setRoleType("head");
                // For refund_status 2, commissionStatus is 1 when part of the commission remains
                // after the deduction and 0 when the deduction equals the commission; other refund
                // states keep 0.
                if (commissionDetail.getRefundStatus() == 2) {
                    if (commissionDetail.getTeamCommission().equals(commissionDetail.getTeamSubAmount())) {
                        vo.setCommissionStatus(0);
                    } else {
                        vo.setCommissionStatus(1);
                    }
                }

            } else {
                //推荐收益
                vo.setCommissionNotice("推荐收益");
                vo.setCommission(AmountUtil.formatMoney(commissionDetail.getRecommendTeamCommission()));
                vo.setRate(AmountUtil.formatMoney(commissionDetail.getRecommendTeamCommissionRate()));
                vo.setRoleType("recommend");
                //售后扣减
                vo.setSubCommission(AmountUtil.formatMoney(commissionDetail.getRecommendTeamSubAmount()));
                if (commissionDetail.getRefundStatus() == 2) {
                    if (commissionDetail.getRecommendTeamCommission().equals(commissionDetail.getRecommendTeamSubAmount())) {
                        vo.setCommissionStatus(0);
                    } else {
                        vo.setCommissionStatus(1);
                    }
                }
            }
            vo.setCreateTime(commissionDetail.getOrderDate());
            vo.setDetailsId(commissionDetail.getOrderDetailId());
            vo.setOrderId(commissionDetail.getOrderId());
            vo.setOrderDetailVO(orderDetailVO);
            // Status 0 groups by payment day and status 1 by settle day. A row that continues the
            // previous page's last day goes straight into the output; other rows are filed under
            // their day, with their raw timestamp collected for the summary lookup.
            if (dto.getStatus() == 0) {
                dateStr = BaseUtils.format(commissionDetail.getOrderPayTime(), "yyyy-MM-dd");
                if (lastGroupDateStr.equals(dateStr)) {
                    listVo.add(vo);
                    continue;
                }
                groupTimes.add(commissionDetail.getOrderPayTime());
                multimap.put(dateStr, vo);
            } else if (dto.getStatus() == 1) {
                dateStr = BaseUtils.format(commissionDetail.getTeamSettleTime(), "yyyy-MM-dd");
                if (lastGroupDateStr.equals(dateStr)) {
                    listVo.add(vo);
                    continue;
                }
                groupTimes.add(commissionDetail.getTeamSettleTime());
                multimap.put(dateStr, vo);
            } else {
                listVo.add(vo);
            }
        }
        if (!multimap.isEmpty()) {
            DateSummary ds = null;
            // The summary type passed on is 2 for status 0 and 1 for status 1, so the day totals
            // match how the rows were grouped.
            Map<String, DateSummary> tempSummary = orderSummaryService.getCommissionDetailSummaryByDateGroup(groupTimes
                    , dto.getTeamId()
                    , dto.getStatus() == 0 ? 2 : (dto.getStatus() == 1 ? 1 : dto.getStatus()));
            List<String> dateList = new ArrayList<>(multimap.keySet());
            Collections.sort(dateList);
            Collections.reverse(dateList);
            for (String dt : dateList) {
                ds = tempSummary.get(dt);
                if (ds == null) {
                    continue;
                }
                vo = new CommissionDetailVO();
                vo.setConfirmTime(dt);
                vo.setDataType(1);
                vo.setCommission(AmountUtil.formatMoney(ds.getBalanceAmount()));
                listVo.add(vo);
                listVo.addAll(multimap.get(dt));
            }
        }

        return pager;
    }

    /**
     * Formats epoch milliseconds with the given pattern in the JVM default time zone. A new
     * SimpleDateFormat per call keeps concurrent requests from sharing a formatter that is not
     * thread-safe.
     */
    public static String format(long time, String formatStr) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        return sdf.format(new Date(time));
    }
}

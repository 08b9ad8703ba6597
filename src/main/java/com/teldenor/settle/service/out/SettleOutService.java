/*
 * Answers an after-sale notice by loading the commission detail for one after-sale main id and
 * child order id. It then turns the settle dates that open the team and supplier balance ids into
 * epoch milliseconds on the returned VO.
 */
package com.teldenor.settle.service.out;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.teldenor.common.biz.pojo.response.settle.out.SettleNoticeAfterSaleUpdateSettleTimeVO;
import com.teldenor.settle.persistence.dao.SSettleOrderCommissionDetailDao;
import com.teldenor.settle.persistence.po.SSettleOrderCommissionDetail;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SettleOutService {

    @Autowired
    private SSettleOrderCommissionDetailDao settleOrderCommissionDetailDao;

    /**
     * Returns null when no detail matches; otherwise both settle times are always set, with 0
     * standing in for an empty balance id.
     */
    public SettleNoticeAfterSaleUpdateSettleTimeVO noticeAfterSaleUpdateSettleTime(Long aftersaleMainId, String orderChildId) {
        SettleNoticeAfterSaleUpdateSettleTimeVO vo = new SettleNoticeAfterSaleUpdateSettleTimeVO();

        SSettleOrderCommissionDetail detail = settleOrderCommissionDetailDao.getSettleDetailByAfterMainIdAndOrderChildId(aftersaleMainId, orderChildId);
        if (detail != null) {
            // balance ids start with the settle date as yyyyMMdd
            if (StrUtil.isNotEmpty(detail.getTeamBalanceId())) {
                // Only the first eight characters are parsed, so an id such as "yyyyMMdd" followed
                // by any suffix yields that day's midnight; an id shorter than eight characters
                // makes substring throw.
                vo.setTeamSettleTime(DateUtil.parse(detail.getTeamBalanceId().substring(0, 8), "yyyyMMdd").getTime());
            } else {
                // Zero rather than null keeps the field populated whenever a detail exists.
                vo.setTeamSettleTime(0l);
            }
            if (StrUtil.isNotEmpty(detail.getSupplierBalanceId())) {
                vo.setSupplierSettleTime(DateUtil.parse(detail.getSupplierBalanceId().substring(0, 8), "yyyyMMdd").getTime());
            } else {
                vo.setSupplierSettleTime(0l);
            }
        } else {
            return null;
        }
        return vo;
    }

}

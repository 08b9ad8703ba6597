/*
 * Spring service that receives the commission detail DAO by field injection and keeps a class
 * logger, but declares no methods of its own.
 */
package com.teldenor.settle.service;

import com.teldenor.settle.persistence.dao.SSettleOrderCommissionDetailDaoImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrderSettleDetailService {

    private static final Logger log = LoggerFactory.getLogger(OrderSettleDetailService.class);

    @Autowired
    private SSettleOrderCommissionDetailDaoImpl sSettleOrderCommissionDetailDaoImpl;

}

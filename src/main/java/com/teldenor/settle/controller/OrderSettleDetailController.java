/*
 * REST controller registered under the bean name orderSettle for /underline/settle/manager and
 * listed in Swagger. It holds an OrderSettleDetailService injected through @Resource.
 */
package com.teldenor.settle.controller;

import com.teldenor.settle.service.OrderSettleDetailService;

import io.swagger.annotations.Api;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController("orderSettle")
@RequestMapping("/underline/settle/manager")
@Api(value = "【后台】结算明细表",tags = {"【后台】结算明细表"})
public class OrderSettleDetailController {

    @Resource
    private OrderSettleDetailService orderSettleDetailService;
}

/*
 * Liveness check: GET /monitor/info ignores the request and always returns the same fixed string,
 * so any successful response shows the service is up.
 */
package com.teldenor.settle;

import javax.servlet.http.HttpServletRequest;

import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 这个类是monitor的接口，用来检查项目存活的
 */
@RestController
@RequestMapping("/monitor")
@RefreshScope
public class MonitorController {

    @GetMapping("/info")
    public String info(HttpServletRequest request){
        return "2019-11-20 12:00:00";
    }
}

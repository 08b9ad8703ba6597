/*
 * Starts the settlement service as a Spring Boot application, either from main or inside an
 * external servlet container through the servlet initializer. It also registers shared beans. The
 * defaultPool factory builds a Jedis pool from the remote.default settings once redisAutoInit
 * exists. defaultClient borrows one connection from that pool for each web request.
 * defaultThreadPool supplies a 500-thread scheduler as an Executor bean.
 */
package com.teldenor.settle;

import com.alicp.jetcache.anno.config.EnableCreateCacheAnnotation;
import com.alicp.jetcache.anno.config.EnableMethodCache;
import com.alicp.jetcache.autoconfigure.JedisPoolFactory;
import com.teldenor.common.biz.log.config.SimpleLogRepositoryFactoryBean;

import java.util.concurrent.Executor;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.support.SpringBootServletInitializer;
import org.springframework.cloud.client.circuitbreaker.EnableCircuitBreaker;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.cloud.netflix.feign.EnableFeignClients;
import org.springframework.cloud.netflix.hystrix.EnableHystrix;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.DependsOn;
import org.springframework.context.annotation.Scope;
import org.springframework.context.annotation.ScopedProxyMode;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;
import org.springframework.transaction.annotation.EnableTransactionManagement;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.servlet.config.annotation.EnableWebMvc;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;

/**
 * Method caching applies only to beans under settle.service. Every JPA repository under
 * com.teldenor is built by SimpleLogRepositoryFactoryBean.
 */
@EnableWebMvc
@EnableDiscoveryClient
@EnableFeignClients(basePackages = "com.teldenor.common.biz.feginclient")
@EnableCircuitBreaker
@RefreshScope
@EnableAsync
@EnableHystrix
@SpringBootApplication
@EnableTransactionManagement
@ComponentScan(basePackages = {"com.teldenor"})
@EnableMethodCache(basePackages = "com.teldenor.settle.service")  //开启方法缓存
@EnableCreateCacheAnnotation //开启@CreateCache注解
//jpa
@EntityScan("com.teldenor")
@EnableJpaRepositories(basePackages = "com.teldenor", repositoryFactoryBeanClass = SimpleLogRepositoryFactoryBean.class)
public class SettleApplication extends SpringBootServletInitializer {

    // Runs only when the application is deployed to an external servlet container rather than
    // started through main; pointing the builder at this class makes that path use the same
    // annotations and beans.
    @Override
    protected SpringApplicationBuilder configure(SpringApplicationBuilder application) {
        return application.sources(SettleApplication.class);
    }

    //根据properties生成jedis 连接信息
    @Bean(name = "defaultPool")
    @DependsOn({"redisAutoInit"})
    public JedisPoolFactory defaultPool() {
        // The factory looks up the pool registered under the remote.default key, so redisAutoInit
        // must already have created it, which the DependsOn above guarantees.
        return new JedisPoolFactory("remote.default", JedisPool.class);
    }

    @Bean
    public Executor defaultThreadPool(){
        // A scheduler is used as the Executor, so the same bean can also run delayed or periodic
        // tasks.
        ThreadPoolTaskScheduler executor = new ThreadPoolTaskScheduler();
        // Sets the scheduled pool's core size to 500, which is the number of tasks that can run at
        // the same time.
        executor.setPoolSize(500);
        // Creates the underlying thread pool; a scheduler that is not initialized rejects
        // submitted tasks.
        executor.initialize();
        return executor;
    }

    public static void main(String[] args) {
        // Standalone start with the embedded server, using the same configuration as the
        // servlet-container path.
        SpringApplication.run(SettleApplication.class, args);
    }

    // TARGET_CLASS is needed because Jedis is a concrete class, so the injected proxy is a
    // subclass. Calling it on a thread with no active request, such as an async task, fails
    // because there is no request scope to resolve it from.
    @Bean
    @Scope(value = WebApplicationContext.SCOPE_REQUEST, proxyMode = ScopedProxyMode.TARGET_CLASS)
    public Jedis defaultClient(@Qualifier("defaultPool") JedisPool defaultPool) throws Exception {
        // The pool comes from the container's single defaultPool factory bean. Each request
        // borrows its own connection through the injected proxy, and close() hands it back to the
        // pool when the request ends.
        return defaultPool.getResource();
    }
}

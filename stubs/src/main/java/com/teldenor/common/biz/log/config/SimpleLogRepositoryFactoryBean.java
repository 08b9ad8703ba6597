package com.teldenor.common.biz.log.config;

import java.io.Serializable;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.support.JpaRepositoryFactoryBean;

/**
 * Stand-in for the company's common library (com.teldenor.common), which is not available here.
 * The factory bean that builds every JPA repository of the service.
 */
public class SimpleLogRepositoryFactoryBean<R extends JpaRepository<T, I>, T, I extends Serializable> extends JpaRepositoryFactoryBean<R, T, I> {

    public SimpleLogRepositoryFactoryBean(Class<? extends R> repositoryInterface) {
        super(repositoryInterface);
    }
}

/*
 * Base repository type that combines CRUD, paging and Specification queries; NoRepositoryBean
 * stops Spring Data from creating a bean for this generic interface.
 */
package com.teldenor.settle.common;

import java.io.Serializable;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface CommonDao<E, ID extends Serializable> extends JpaRepository<E, ID>, JpaSpecificationExecutor<E> {

}

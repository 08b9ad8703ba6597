/*
 * Empty implementation of the commission detail fragment; it carries only what
 * CustomBaseSqlDaoImpl provides.
 */
package com.teldenor.settle.persistence.dao;

import com.teldenor.settle.common.CustomBaseSqlDaoImpl;

import org.springframework.stereotype.Repository;

@Repository
public class SSettleOrderCommissionDetailDaoImpl extends CustomBaseSqlDaoImpl implements SSettleOrderCommissionDetailDaoI {
}

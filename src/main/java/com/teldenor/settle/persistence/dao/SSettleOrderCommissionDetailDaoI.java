/*
 * Empty fragment interface joined into the commission detail DAO; it adds no methods.
 */
package com.teldenor.settle.persistence.dao;

public interface SSettleOrderCommissionDetailDaoI {


}

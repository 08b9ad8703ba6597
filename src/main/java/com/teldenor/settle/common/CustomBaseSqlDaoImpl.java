package com.teldenor.settle.common;

/**
 * Base of the custom DAO implementations; it holds nothing yet.
 */
public class CustomBaseSqlDaoImpl {
}

/*
 * Checks the shared ExpressNameCodeMap instance. getCode matches only an exact name, getLikeCode
 * also resolves a longer company name, and both return null for an unknown carrier.
 */
package com.teldenor.settle.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ExpressNameCodeMapTest {

    @Test
    public void findsCodesByExactNameAndByFragment() {
        ExpressNameCodeMap codes = ExpressNameCodeMap.getInstance();
        assertEquals("zhongtongkuaiyun", codes.getCode("中通快运"));
        assertNull(codes.getCode("韵达快递有限公司"));
        assertEquals("yunda", codes.getLikeCode("韵达快递有限公司"));
        assertNull(codes.getCode("无名快递"));
        assertNull(codes.getLikeCode("无名快递"));
    }
}

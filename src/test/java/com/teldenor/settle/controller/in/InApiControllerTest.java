/*
 * Calls the in-API settle endpoints against the fixture rows, sending parameters as a query string
 * on POST, and compares the data field of each reply as JSON text. The tests cover paging the
 * order-detail ids of one settle time and counting settled rows per settle time, either after a
 * given time or for listed times. They also cover loading one detail row by id.
 */
package com.teldenor.settle.controller.in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.teldenor.settle.ApiTestBase;

import org.junit.Test;

public class InApiControllerTest extends ApiTestBase {

    private static final String API = "/underline/settle/inapi/";
    // 2025-12-01 and 2025-12-02 00:00 UTC, the settle times of the S rows
    private static final long DEC_1 = 1764547200000L;
    private static final long DEC_2 = 1764633600000L;

    @Test
    public void pagesSettledOrderDetailIds() throws Exception {
        assertEquals("[\"S1\",\"S2\"]", postParams(API + "getSettleOrderDetailIdListByPage?teamSettleTime=" + DEC_1 + "&indexStart=0&pageSize=2").get("data").toString());
        // indexStart 2 with a page size of 2 leaves only the third of three rows, so the last page
        // is shorter than pageSize.
        assertEquals("[\"S3\"]", postParams(API + "getSettleOrderDetailIdListByPage?teamSettleTime=" + DEC_1 + "&indexStart=2&pageSize=2").get("data").toString());
    }

    @Test
    public void countsSettledRowsOfLaterTimes() throws Exception {
        // Passing one millisecond before DEC_1 includes DEC_1's three rows, while passing DEC_1
        // itself drops them, so the lower bound is exclusive.
        assertEquals("[[" + DEC_1 + ",3],[" + DEC_2 + ",1]]", postParams(API + "getSettleCountBySettleTimeCount?teamSettleTime=" + (DEC_1 - 1)).get("data").toString());
        assertEquals("[[" + DEC_2 + ",1]]", postParams(API + "getSettleCountBySettleTimeCount?teamSettleTime=" + DEC_1).get("data").toString());
    }

    @Test
    public void countsSettledRowsOfListedTimes() throws Exception {
        assertEquals("[[" + DEC_1 + ",3],[" + DEC_2 + ",1]]", postParams(API + "getSettleCountByListSettleTimeCount?teamSettleTime=" + DEC_1 + "&teamSettleTime=" + DEC_2).get("data").toString());
        // A listed time with no settled rows, here 1, adds no pair to the result.
        assertEquals("[[" + DEC_2 + ",1]]", postParams(API + "getSettleCountByListSettleTimeCount?teamSettleTime=" + DEC_2 + "&teamSettleTime=1").get("data").toString());
    }

    @Test
    public void returnsTheWholeDetailRowOrNull() throws Exception {
        JsonNode row = postParams(API + "getDetail?orderDetailId=S2").get("data");
        assertEquals("O11", row.get("orderId").asText());
        assertEquals(9002, row.get("refundAfterSaleId").asLong());
        assertEquals("20251201-3-300", row.get("supplierBalanceId").asText());
        assertEquals("0.6", row.get("teamSubAmount").asText());
        // An unknown id gives a JSON null data field, not an error.
        assertTrue(postParams(API + "getDetail?orderDetailId=none").get("data").isNull());
    }
}

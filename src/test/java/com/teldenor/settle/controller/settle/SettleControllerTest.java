/*
 * Drives the settlement endpoints over HTTP through the inherited post and postParams helpers and
 * checks the JSON replies against expected values for supplier 300 and team T100. Each helper
 * posts one request, flattens the reply rows into a space-separated string, and the tests compare
 * that string whole, so row order, header placement and the exact text of each number are all
 * checked. Balance ids read from getSettleList are posted back to getSettleSummary and
 * getSettleDetailListByGoodGroup, which ties the three endpoints to one id format.
 */
package com.teldenor.settle.controller.settle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.teldenor.settle.ApiTestBase;

import org.junit.Test;

public class SettleControllerTest extends ApiTestBase {

    /**
     * Every endpoint name is appended directly to this prefix, so the prefix must keep its
     * trailing slash.
     */
    private static final String API = "/underline/settle/orderSettle/";

    /** The rows of a page as "date|id|amount", header rows (dataType 1) as "date|-|amount". */
    private String afterSales(String body) throws Exception {
        StringBuilder rows = new StringBuilder();
        // Reads data.content of the reply; Jackson's get returns null for a missing field, so a
        // reply without data or content fails here with a NullPointerException rather than an
        // assertion error.
        for (JsonNode row : post(API + "getSettleAfterSalesServiceList", body).get("data").get("content")) {
            // A header row has no after-sale id to show, so it prints '-'; any dataType other than
            // 1 is treated as a detail row.
            rows.append(row.get("orderDate").asText()).append('|')
                    .append(row.get("dataType").asInt() == 1 ? "-" : row.get("afterSalesServiceId").asText()).append('|')
                    .append(row.get("afterSalesServiceAmount").asText()).append(' ');
        }
        // Trimming drops the trailing space, so an empty page gives the empty string.
        return rows.toString().trim();
    }

    /**
     * Always asks as supplier 300 with memberType 2; bizType is spliced in unquoted, so it must be
     * a JSON number literal such as "1".
     */
    private String afterSales(String bizType, int page, int pageSize) throws Exception {
        return afterSales("{\"memberId\":\"300\",\"memberType\":2,\"bizType\":" + bizType + ",\"currentPage\":" + page + ",\"pageSize\":" + pageSize + "}");
    }

    @Test
    public void listsSupplierAfterSalesUnderDateHeaders() throws Exception {
        // settled refunds: S2 on 11-30 (supplier sub 4.00), S3 on 11-29 (5.00)
        assertEquals("2025-11-30|-|4.0 2025-11-30 12:00:00|9002|4.0 2025-11-29|-|5.0 2025-11-29 10:00:00|9001|5.0", afterSales("1", 1, 10));
        // With pageSize 1 the page still holds a header and one detail row, so header rows do not
        // count toward the page size.
        assertEquals("2025-11-30|-|4.0 2025-11-30 12:00:00|9002|4.0", afterSales("1", 1, 1));
        // page 2 reads the last row of page 1 too, to know its day, and drops it
        assertEquals("2025-11-29|-|5.0 2025-11-29 10:00:00|9001|5.0", afterSales("1", 2, 1));
        // refunded, not settled: supplier sub amount; applied for: refund amount
        assertEquals("2025-12-03|-|5.0 2025-12-03 09:00:00|9003|5.0", afterSales("0", 1, 10));
        assertEquals("2025-12-04|-|7.0 2025-12-04 09:00:00|9004|7.0", afterSales("2", 1, 10));
    }

    /**
     * Returns the whole reply rather than data, so callers can read either the sums or the error
     * message.
     */
    private JsonNode summary(String body) throws Exception {
        return post(API + "getSettleSummary", body);
    }

    /**
     * The amounts stay as text, so "10.00" and "10.0" differ; summary amounts are expected with
     * two decimals, after-sale amounts above with one.
     */
    private static String sums(JsonNode reply) {
        JsonNode data = reply.get("data");
        return data.get("salesAmountTotal").asText() + " " + data.get("afterSalesServiceAmountTotal").asText() + " " + data.get("goodsSettleAmountTotal").asText();
    }

    @Test
    public void summarisesByMemberByDayAndByRecord() throws Exception {
        // Only memberId and memberType are given, so the totals are not narrowed by day or record.
        assertEquals("100.00 0.50 10.00", sums(summary("{\"memberId\":\"T100\",\"memberType\":1}")));
        assertEquals("70.00 2.00 60.00", sums(summary("{\"memberId\":\"300\",\"memberType\":2}")));
        // A supplier with nothing settled gets zero totals, not an error or null fields.
        assertEquals("0.00 0.00 0.00", sums(summary("{\"memberId\":\"301\",\"memberType\":2}")));
        // both stores of supplier 300 on 2025-12-01
        assertEquals("50.00 2.50 38.00", sums(summary("{\"memberId\":\"300\",\"memberType\":2,\"settleDate\":\"2025-12-01\"}")));
        assertEquals("50.00 1.00 4.00", sums(summary("{\"memberId\":\"T100\",\"memberType\":1,\"settleDate\":\"2025-12-01\"}")));
        // A day without records also gives zeros, unlike an unknown balance id, which the next
        // test expects to be refused.
        assertEquals("0.00 0.00 0.00", sums(summary("{\"memberId\":\"300\",\"memberType\":2,\"settleDate\":\"2025-12-09\"}")));
        // The store suffix narrows the totals to one store: store 11 gives 10.00/0.50/8.00 and
        // store 10 (checked later) 40.00/2.00/30.00, which add up to the day's 50.00/2.50/38.00
        // above.
        assertEquals("10.00 0.50 8.00", sums(summary("{\"memberId\":\"300\",\"memberType\":2,\"balanceId\":\"20251201-3-300_11\"}")));
    }

    @Test
    public void refusesMalformedOrUnknownBalanceIds() throws Exception {
        // An id without the underscore and store suffix gets the first message; no memberId is
        // sent, so the balance id alone names the record.
        assertEquals("无效的结算记录Id", summary("{\"memberType\":2,\"balanceId\":\"20251201-3-300\"}").get("message").asText());
        // A well-formed id for a store with no record that day gets the second message.
        assertEquals("当前日期结算记录不存在", summary("{\"memberType\":2,\"balanceId\":\"20251201-3-300_12\"}").get("message").asText());
        // The goods-group list checks ids the same way; here the day has no record.
        assertEquals("当前日期结算记录不存在", post(API + "getSettleDetailListByGoodGroup", "{\"memberType\":2,\"balanceId\":\"20251209-3-300_10\"}").get("message").asText());
    }

    @Test
    public void listsSettlementRecordsWhoseIdsAreAcceptedBack() throws Exception {
        // As the expected ids show, team ids carry 2 after the date and supplier ids 3, although
        // the requests send memberType 1 and 2.
        JsonNode team = post(API + "getSettleList", "{\"memberId\":\"T100\",\"memberType\":1,\"currentPage\":1,\"pageSize\":10}").get("data").get("content");
        // the record of 2025-12-02 settles nothing and is left out
        assertEquals(1, team.size());
        assertEquals("20251201-2-T100_10 2025-12-01 50.00 1.00 4.00", record(team.get(0)));
        // Posting the listed id back must give the same three amounts as the list row.
        assertEquals("50.00 1.00 4.00", sums(summary("{\"memberType\":1,\"balanceId\":\"" + team.get(0).get("balanceId").asText() + "\"}")));

        JsonNode supplier = post(API + "getSettleList", "{\"memberId\":\"300\",\"memberType\":2,\"currentPage\":1,\"pageSize\":2}").get("data").get("content");
        // Pages of two give two rows here and one on page 2, three records in all, the one settled
        // on 2025-12-02 first.
        assertEquals(2, supplier.size());
        assertEquals("20251202-3-300_10 2025-12-02 15.00 0.00 12.00", record(supplier.get(0)));
        JsonNode page2 = post(API + "getSettleList", "{\"memberId\":\"300\",\"memberType\":2,\"currentPage\":2,\"pageSize\":2}").get("data").get("content");
        assertEquals(1, page2.size());
        String balanceId = supplier.get(1).get("balanceId").asText();
        assertEquals(sums(summary("{\"memberType\":2,\"balanceId\":\"" + balanceId + "\"}")), "40.00 2.00 30.00");
        // Only the first row, the day header, is compared; its 15.00 matches the store-10 list
        // checked in groupsSettledGoodsPerDay.
        assertEquals("2025-11-30|-|15.00", goods("\"balanceId\":\"" + balanceId + "\"", 1, 10).split(" ")[0]);
    }

    private static String record(JsonNode vo) {
        return vo.get("balanceId").asText() + " " + vo.get("settleDate").asText() + " " + vo.get("salesAmount").asText() + " "
                + vo.get("afterSalesServiceAmount").asText() + " " + vo.get("settleAmount").asText();
    }

    /** Rows as "date|sku|count|sales|afterSale|settle", header rows as "date|-|settle". */
    private String goods(String select, int page, int pageSize) throws Exception {
        StringBuilder rows = new StringBuilder();
        // select is a raw JSON member, a balanceId or a settleDate, spliced between the fixed
        // supplier fields and the paging fields.
        String body = "{\"memberId\":\"300\",\"memberType\":2," + select + ",\"currentPage\":" + page + ",\"pageSize\":" + pageSize + "}";
        for (JsonNode row : post(API + "getSettleDetailListByGoodGroup", body).get("data").get("content")) {
            rows.append(row.get("orderDate").asText()).append('|');
            // dataType 0 marks a goods row; any other value prints as a header with only its
            // settle amount.
            if (row.get("dataType").asInt() == 0) {
                rows.append(row.get("goodsId").asText()).append('|').append(row.get("salesCount").asText()).append('|')
                        .append(row.get("salesAmount").asText()).append('|').append(row.get("afterSalesServiceAmount").asText()).append('|');
            } else {
                rows.append("-|");
            }
            rows.append(row.get("goodsSettleAmount").asText()).append(' ');
        }
        return rows.toString().trim();
    }

    /**
     * Each goods row settles sales minus after-sale: pear 9.00 - 4.00 = 5.00, apple 10.00 - 0.00 =
     * 10.00, and the day header shows their sum, 15.00.
     */
    @Test
    public void groupsSettledGoodsPerDay() throws Exception {
        // store 10: pear (group cost 3.00 x 3, sub 4.00), apple (cost 5.00 x 2)
        assertEquals("2025-11-30|-|15.00 2025-11-30|12|3|9.00|4.00|5.00 2025-11-30|11|2|10.00|0.00|10.00",
                goods("\"balanceId\":\"20251201-3-300_10\"", 1, 10));
        // by day: both stores
        assertEquals("2025-11-30|-|15.00 2025-11-30|12|3|9.00|4.00|5.00 2025-11-30|11|2|10.00|0.00|10.00 2025-11-29|-|5.00 2025-11-29|11|2|10.00|5.00|5.00",
                goods("\"settleDate\":\"2025-12-01\"", 1, 10));
        // pageSize 1 again yields a header plus one goods row.
        assertEquals("2025-11-30|-|15.00 2025-11-30|12|3|9.00|4.00|5.00", goods("\"settleDate\":\"2025-12-01\"", 1, 1));
        // page 2 continues the day of page 1 without a new header
        assertEquals("2025-11-30|11|2|10.00|0.00|10.00", goods("\"settleDate\":\"2025-12-01\"", 2, 1));
        // Page 3 reaches a new day, so a header for 2025-11-29 comes before its row.
        assertEquals("2025-11-29|-|5.00 2025-11-29|11|2|10.00|5.00|5.00", goods("\"settleDate\":\"2025-12-01\"", 3, 1));
    }

    @Test
    public void tellsSettleTimesOfAnAfterSale() throws Exception {
        // Sends request parameters, not a JSON body; after-sale 9002 on order child S2 has the
        // same settle time for team and supplier.
        JsonNode both = postParams(API + "noticeAfterSaleUpdateSettleTime?aftersaleMainId=9002&orderChildId=S2").get("data");
        assertEquals(1764547200000L, both.get("teamSettleTime").asLong());
        assertEquals(1764547200000L, both.get("supplierSettleTime").asLong());
        // For 9003 on A2 the supplier side has no settle time and reports 0, not null.
        JsonNode teamOnly = postParams(API + "noticeAfterSaleUpdateSettleTime?aftersaleMainId=9003&orderChildId=A2").get("data");
        assertEquals(1764720000000L, teamOnly.get("teamSettleTime").asLong());
        assertEquals(0L, teamOnly.get("supplierSettleTime").asLong());
        // Pairing an after-sale with another after-sale's order child gives null data rather than
        // an error.
        assertTrue(postParams(API + "noticeAfterSaleUpdateSettleTime?aftersaleMainId=9003&orderChildId=S2").get("data").isNull());
    }
}

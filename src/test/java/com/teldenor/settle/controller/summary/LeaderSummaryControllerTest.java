/*
 * Checks the team leader's sales views for team T100: totals, per-good and per-buyer lists, the
 * goods of one buyer and a three-day share. queryType picks the period in each request: 1 today
 * and 2 yesterday, as the tests' comments say, and 4 everything, where hot rows and already
 * summarised totals are added together. Helpers post one body and flatten the reply into a string
 * that each test compares whole.
 */
package com.teldenor.settle.controller.summary;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.teldenor.settle.ApiTestBase;

import org.junit.Test;

public class LeaderSummaryControllerTest extends ApiTestBase {

    private static final String API = "/underline/settle/orderSummary/";

    private String orderSummary(String query) throws Exception {
        // query is a raw JSON fragment appended after the fixed team id, so it must hold members
        // only, with no leading comma or closing brace.
        JsonNode data = post(API + "getTeamOrderSummary", "{\"memberId\":\"T100\"," + query + "}").get("data");
        return data.get("salesAmountTotal").asText() + " " + data.get("salesCountTotal").asText();
    }

    @Test
    public void summarisesTeamSales() throws Exception {
        // today: H1 16.00/2 + H2 18.00/3; H5 (40.00/5) is cancelled
        assertEquals("34.0 5", orderSummary("\"queryType\":1,\"cancel\":0"));
        // cancel 1 adds the cancelled H5: 34.0 + 40.0 = 74.0 and 5 + 5 = 10 goods.
        assertEquals("74.0 10", orderSummary("\"queryType\":1,\"cancel\":1"));
        // yesterday counts H7 too, which is summarised already
        assertEquals("80.0 10", orderSummary("\"queryType\":2,\"cancel\":0"));
        assertEquals("32.0 4", orderSummary("\"queryType\":3,\"cancel\":0"));
        // all: hot rows 74.00/10 plus the total summary 100.00/12 (and 1 cancelled good)
        assertEquals("174.0 22", orderSummary("\"queryType\":4,\"cancel\":0"));
        // cancel 1 raises the all-time figure by 40.0 and 6 goods, H5's 5 plus the one cancelled
        // good of the summary.
        assertEquals("214.0 28", orderSummary("\"queryType\":4,\"cancel\":1"));
        // beginTime and endTime, in epoch milliseconds, narrow the all-time query to a window.
        assertEquals("58.0 8", orderSummary("\"queryType\":4,\"cancel\":0,\"beginTime\":1764410400000,\"endTime\":1764633600000"));
    }

    /** Rows as "sku:count:amount". */
    private String byGood(int queryType) throws Exception {
        StringBuilder rows = new StringBuilder();
        String body = "{\"memberId\":\"T100\",\"queryType\":" + queryType + ",\"currentPage\":1,\"pageSize\":10}";
        // Each row prints sku, goods name, count and amount, so the name sits between sku and
        // count.
        for (JsonNode row : post(API + "teamListByGood", body).get("data").get("content")) {
            rows.append(row.get("goodsSkuId").asText()).append(':').append(row.get("goodsName").asText()).append(':')
                    .append(row.get("salesCount").asText()).append(':').append(row.get("salesAmount").asText()).append(' ');
        }
        return rows.toString().trim();
    }

    @Test
    public void listsGoodsSoldByTheTeam() throws Exception {
        // In both expectations rows run from most goods to fewest: 3 then 2 today, 17, 3, 2
        // overall.
        assertEquals("12:Pear:3:18.0 11:Apple:2:16.0", byGood(1));
        // apples: hot 2 + 1 + 4 and 10 summarised; plums only summarised
        assertEquals("11:Apple:17:136.0 12:Pear:3:18.0 13:Plum:2:20.0", byGood(4));
    }

    /** Rows as "user:count[:amount]". */
    private String users(String path, String body) throws Exception {
        JsonNode data = post(API + path, body).get("data");
        StringBuilder rows = new StringBuilder();
        // Accepts both reply shapes: a page with its rows under content, and the bare array
        // teamGoodGroupListOfUserList returns.
        for (JsonNode row : data.has("content") ? data.get("content") : data) {
            rows.append(row.get("userId").asText()).append(':').append(row.get("totalCount").asText());
            // A JSON null amount is left out, so rows of the per-sku buyer list read user:count
            // only.
            if (!row.get("salesAmount").isNull()) {
                rows.append(':').append(row.get("salesAmount").asText());
            }
            rows.append(' ');
        }
        return rows.toString().trim();
    }

    @Test
    public void listsBuyersOfTheTeam() throws Exception {
        String page = ",\"currentPage\":1,\"pageSize\":10}";
        assertEquals("U2:3:18.0 U1:2:16.0", users("teamListByUser", "{\"memberId\":\"T100\",\"queryType\":1" + page));
        assertEquals("U1:13:104.0 U3:4:32.0 U2:3:18.0 U5:2:20.0", users("teamListByUser", "{\"memberId\":\"T100\",\"queryType\":4" + page));
        assertEquals("U1:13:104.0", users("teamListByUser", "{\"memberId\":\"T100\",\"queryType\":4,\"currentPage\":1,\"pageSize\":1}"));
        // Paging by one keeps the order of the full list: page 2 holds the second buyer, U3.
        assertEquals("U3:4:32.0", users("teamListByUser", "{\"memberId\":\"T100\",\"queryType\":4,\"currentPage\":2,\"pageSize\":1}"));
    }

    @Test
    public void listsBuyersOfOneSku() throws Exception {
        assertEquals("U1:2", users("teamGoodGroupListOfUserList", "{\"memberId\":\"T100\",\"queryType\":1,\"itemId\":\"11\"}"));
        // The buyers' counts for sku 11, 13 + 4, give the 17 apples of byGood(4).
        assertEquals("U1:13 U3:4", users("teamGoodGroupListOfUserList", "{\"memberId\":\"T100\",\"queryType\":4,\"itemId\":\"11\"}"));
        assertEquals("U1:10", users("teamGoodGroupListOfUserList", "{\"memberId\":\"T100\",\"queryType\":2,\"itemId\":\"11\"}"));
    }

    private String goodsOfBuyer(int queryType, String user) throws Exception {
        StringBuilder rows = new StringBuilder();
        String body = "{\"memberId\":\"T100\",\"queryType\":" + queryType + ",\"itemId\":\"" + user + "\"}";
        // This endpoint returns a bare array under data, not a page.
        for (JsonNode row : post(API + "teamUserGroupListOfGoodList", body).get("data")) {
            rows.append(row.get("goodsId").asText()).append('/').append(row.get("goodsSkuId").asText()).append(':')
                    .append(row.get("goodsSkuName").asText()).append(':').append(row.get("salesCount").asText()).append(' ');
        }
        return rows.toString().trim();
    }

    @Test
    public void listsGoodsOfOneBuyer() throws Exception {
        assertEquals("1/11:Apple 1kg:2", goodsOfBuyer(1, "U1"));
        assertEquals("1/11:Apple 1kg:13", goodsOfBuyer(4, "U1"));
        assertEquals("3/13:Plum 1kg:2", goodsOfBuyer(4, "U5"));
        // A buyer with nothing in the period gets an empty array, so the flattened string is
        // empty.
        assertEquals("", goodsOfBuyer(1, "U5"));
    }

    private String last3Days(String team) throws Exception {
        JsonNode data = post(API + "getTeamLast3DaySummary", "{\"memberId\":\"" + team + "\"}").get("data");
        return data.get("beforeYesterdayGoodCount").asText() + " " + data.get("yesterdayGoodCount").asText() + " "
                + data.get("todayGoodCount").asText() + " " + data.get("totalGoodCount").asText() + " "
                + data.get("beforeYesterdayPercentage").asText() + " " + data.get("yesterdayPercentage").asText() + " "
                + data.get("todayPercentage").asText();
    }

    /**
     * Each share is the day's count over the total, as a percentage with two decimals: 4/19 =
     * 21.05, 10/19 = 52.63, 5/19 = 26.32.
     */
    @Test
    public void sharesTheLastThreeDays() throws Exception {
        // 4, 1 + 9 and 2 + 3 goods: 21.05 + 52.63 + 26.32 = 100
        assertEquals("4 10 5 19 21.05 52.63 26.32", last3Days("T100"));
        // A team that sold only today gets 100.0 today and 0.0 on the other days.
        assertEquals("0 0 3 3 0.0 0.0 100.0", last3Days("T300"));
        // With no goods at all the total is 0 and every share comes back 0.0 rather than an error.
        assertEquals("0 0 0 0 0.0 0.0 0.0", last3Days("T999"));
    }
}

/*
 * Checks the supplier views for supplier 300: totals, per-good and per-store-room lists, the store
 * rooms of one sku and the goods of one store room, all priced at cost rather than sale price.
 * queryType 1 is today and 4 everything, and each helper flattens a reply into one string that the
 * test compares whole. Per-good rows show a grouped good at its group cost, while the store-room
 * totals work out at another price for the same pear.
 */
package com.teldenor.settle.controller.summary;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.teldenor.settle.ApiTestBase;

import org.junit.Test;

public class SupplierSummaryControllerTest extends ApiTestBase {

    private static final String API = "/underline/settle/orderSummary/";

    private String orderSummary(String query) throws Exception {
        JsonNode data = post(API + "getSupplierOrderSummary", "{\"memberId\":\"300\"," + query + "}").get("data");
        return data.get("salesAmountTotal").asText() + " " + data.get("salesCountTotal").asText();
    }

    @Test
    public void summarisesSupplierSalesAtCostPrice() throws Exception {
        // today: H1 5.00 x 2, H2 4.00 x 3, H6 5.00 x 3; cancelled H5 5.00 x 5
        assertEquals("37.00 8", orderSummary("\"queryType\":1,\"cancel\":0"));
        // cancel 1 adds H5: 37.00 + 5 x 5.00 = 62.00 and 8 + 5 = 13 goods.
        assertEquals("62.00 13", orderSummary("\"queryType\":1,\"cancel\":1"));
        // all: hot 62.00/13 plus the total summary 70.00/16
        assertEquals("132.00 29", orderSummary("\"queryType\":4,\"cancel\":0"));
        assertEquals("37.00 8", orderSummary("\"queryType\":4,\"cancel\":0,\"beginTime\":1764410400000,\"endTime\":1764633600000"));
    }

    /** Rows as "sku:count:costPrice"; a grouped good shows its group cost price. */
    private String byGood(String query) throws Exception {
        StringBuilder rows = new StringBuilder();
        // The sku field is goodSkuId here, not goodsSkuId as in the leader views.
        for (JsonNode row : post(API + "supplierListByGood", "{\"memberId\":\"300\"," + query + "}").get("data").get("content")) {
            rows.append(row.get("goodSkuId").asText()).append(':').append(row.get("goodsName").asText()).append(':')
                    .append(row.get("salesCount").asText()).append(':').append(row.get("costPrice").asText()).append(' ');
        }
        return rows.toString().trim();
    }

    @Test
    public void listsGoodsSoldBySupplier() throws Exception {
        // Pear shows 3.00, its group cost, although today's H2 sold it at 4.00.
        assertEquals("12:Pear:3:3.00 11:Apple:5:5.00", byGood("\"queryType\":1,\"currentPage\":1,\"pageSize\":10"));
        assertEquals("12:Pear:9:3.00 11:Apple:20:5.00", byGood("\"queryType\":4,\"currentPage\":1,\"pageSize\":10"));
        // With pageSize 1, page 2 holds the second row of the page-1 order, apple.
        assertEquals("11:Apple:20:5.00", byGood("\"queryType\":4,\"currentPage\":2,\"pageSize\":1"));
    }

    private String storeRoomsOfSku(int queryType, String sku) throws Exception {
        StringBuilder rows = new StringBuilder();
        String body = "{\"memberId\":\"300\",\"queryType\":" + queryType + ",\"itemId\":\"" + sku + "\"}";
        // Returns a bare array under data, one entry per store room.
        for (JsonNode row : post(API + "supplierGoodGroupListOfStoreRoomList", body).get("data")) {
            rows.append(row.get("storeRoomId").asText()).append(':').append(row.get("salesCount").asText()).append(' ');
        }
        return rows.toString().trim();
    }

    @Test
    public void listsStoreRoomsOfOneSku() throws Exception {
        // Apple comes from store room 501 alone, 5 today and 20 overall, the same counts as the
        // per-good list.
        assertEquals("501:5", storeRoomsOfSku(1, "11"));
        assertEquals("501:20", storeRoomsOfSku(4, "11"));
        assertEquals("502:9", storeRoomsOfSku(4, "12"));
    }

    private String byStoreRoom(String query) throws Exception {
        StringBuilder rows = new StringBuilder();
        for (JsonNode row : post(API + "supplierListByStoreRooom", "{\"memberId\":\"300\"," + query + "}").get("data").get("content")) {
            rows.append(row.get("storeRoomId").asText()).append(':').append(row.get("salesCount").asText()).append(':')
                    .append(row.get("totalPrice").asText()).append(' ');
        }
        return rows.toString().trim();
    }

    @Test
    public void listsStoreRoomsWithTotals() throws Exception {
        // Totals work out as 5 x 5.00 = 25.00 for 501 and 3 x 4.00 = 12.00 for 502, though 502's
        // pear is listed per good at 3.00.
        assertEquals("501:5:25.00 502:3:12.00", byStoreRoom("\"queryType\":1,\"currentPage\":1,\"pageSize\":10"));
        // Overall 20 x 5.00 = 100.00 and 9 x 4.00 = 36.00.
        assertEquals("501:20:100.00 502:9:36.00", byStoreRoom("\"queryType\":4,\"currentPage\":1,\"pageSize\":10"));
    }

    private String goodsOfStoreRoom(int queryType, String room) throws Exception {
        StringBuilder rows = new StringBuilder();
        String body = "{\"memberId\":\"300\",\"queryType\":" + queryType + ",\"itemId\":\"" + room + "\"}";
        for (JsonNode row : post(API + "supplierStoreRoomGroupListOfGoodList", body).get("data")) {
            rows.append(row.get("goodsId").asText()).append(':').append(row.get("goodsName").asText()).append(':')
                    .append(row.get("salesCount").asText()).append(':').append(row.get("costPrice").asText()).append(' ');
        }
        return rows.toString().trim();
    }

    @Test
    public void listsGoodsOfOneStoreRoom() throws Exception {
        // Names here carry the pack size, Pear 500g, where the per-good list shows only Pear.
        assertEquals("12:Pear 500g:3:3.00", goodsOfStoreRoom(1, "502"));
        assertEquals("12:Pear 500g:9:3.00", goodsOfStoreRoom(4, "502"));
        assertEquals("11:Apple 1kg:20:5.00", goodsOfStoreRoom(4, "501"));
    }
}

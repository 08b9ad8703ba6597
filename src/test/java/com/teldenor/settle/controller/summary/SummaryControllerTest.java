/*
 * Checks the per-user order summary maps and the monthly team sales map, whose data is a JSON
 * object keyed by each requested id. One helper builds the request from a space-separated id list
 * and reads chosen fields of each id's entry in the order asked, so a requested id missing from
 * the reply fails with a NullPointerException.
 */
package com.teldenor.settle.controller.summary;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.teldenor.settle.ApiTestBase;

import org.junit.Test;

public class SummaryControllerTest extends ApiTestBase {

    private static final String API = "/underline/settle/orderSummary/";

    /** Per user "goods/orders/commission", in the order asked. */
    private String users(String path, String team, int userType, String ids, String... fields) throws Exception {
        // Turns "U1 U2" into ["U1","U2"] by closing and reopening quotes at each space, so an id
        // must not hold a space or quote.
        String body = "{\"teamId\":\"" + team + "\",\"userType\":" + userType + ",\"userIds\":[\"" + ids.replace(" ", "\",\"") + "\"]}";
        JsonNode data = post(API + path, body).get("data");
        StringBuilder rows = new StringBuilder();
        for (String id : ids.split(" ")) {
            // The first field follows the id after a colon, later ones after a slash, as in
            // U1:18/6/14.4.
            String separator = ":";
            rows.append(id);
            for (String field : fields) {
                rows.append(separator).append(data.get(id).get(field).asText());
                separator = "/";
            }
            rows.append(' ');
        }
        return rows.toString().trim();
    }

    @Test
    public void summarisesUsersUnderATeam() throws Exception {
        // USER (1): U1 both (summary 10/3/8.00 + hot 8/3/6.40), U2 hot only, U5 summary only, U9 neither
        assertEquals("U1:18/6/14.4 U2:3/1/1.8 U5:2/1/1.0 U9:0/0/0",
                users("getUserOrderSummaryMap", "T100", 1, "U1 U2 U5 U9", "totalGoodCount", "successOrderCount", "comission"));
        // RECOMMEND_TEAM_USER (5) under the recommending team T200
        assertEquals("U1:12/4/1.92 U2:3/1/0.36",
                users("getUserOrderSummaryMap", "T200", 5, "U1 U2", "totalGoodCount", "successOrderCount", "comission"));
        // RECOMMEND_TEAM_TEAM (6): the teams T100 recommended
        assertEquals("T300:8/3/2.4", users("getUserOrderSummaryMap", "T100", 6, "T300", "totalGoodCount", "successOrderCount", "comission"));
    }

    @Test
    public void splitsSettledAndWaitingCommission() throws Exception {
        // A side with no commission is JSON null and prints as null, where getUserOrderSummaryMap
        // gives U9 zeros.
        assertEquals("U1:8.00/6.40 U2:null/1.80 U5:1.00/null U9:null/null",
                users("getUserOrderSummaryMap2", "T100", 1, "U1 U2 U5 U9", "alreadyBalanceComission", "waitBalanceCommission"));
        assertEquals("U1:1.60/0.32", users("getUserOrderSummaryMap2", "T200", 5, "U1", "alreadyBalanceComission", "waitBalanceCommission"));
        assertEquals("T300:1.50/0.90", users("getUserOrderSummaryMap2", "T100", 6, "T300", "alreadyBalanceComission", "waitBalanceCommission"));
    }

    @Test
    public void refusesOtherUserTypes() throws Exception {
        for (String path : new String[]{"getUserOrderSummaryMap", "getUserOrderSummaryMap2"}) {
            for (int userType : new int[]{2, 3, 4, 9}) {
                // Types 2, 3, 4 and 9 all get the same message from both endpoints.
                String body = "{\"teamId\":\"T100\",\"userType\":" + userType + ",\"userIds\":[\"U1\"]}";
                assertEquals("不合法的用户类型", post(API + path, body).get("message").asText());
            }
        }
    }

    /**
     * 10.005 + 5.50 = 15.505 is expected as 15.50, so the sum is cut, not rounded half up to
     * 15.51.
     */
    @Test
    public void sumsThisMonthsTeamSales() throws Exception {
        // T100: 10.005 + 5.50 this month (cut to 15.50), 99.00 of 40 days ago left out
        assertEquals("T100:15.50/3 T300:3.20/4 T400:0.00/0", users("getRecommendTeamCurrentMonthSaleStatic", "", 0, "T100 T300 T400",
                "currentMonthOrderActualAmount", "currentMonthOrderCount"));
        // An empty id list gives an empty object, not null or an error.
        assertEquals("{}", post(API + "getRecommendTeamCurrentMonthSaleStatic", "{\"userIds\":[]}").get("data").toString());
    }
}

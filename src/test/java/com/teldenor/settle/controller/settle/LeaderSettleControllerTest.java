package com.teldenor.settle.controller.settle;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.teldenor.settle.ApiTestBase;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.LocalDate;

import org.junit.Test;

public class LeaderSettleControllerTest extends ApiTestBase {

    private static final String API = "/underline/settle/orderSettle/";

    /** "confirmed unconfirmed total" */
    private String commission(String body) throws Exception {
        JsonNode data = post(API + "teamCommissionSummary", body).get("data");
        return data.get("confirmedCommission").asText() + " " + data.get("unConfirmedCommission").asText() + " " + data.get("totalCommission").asText();
    }

    private static String sums(String confirmed, String unconfirmed) {
        BigDecimal c = new BigDecimal(confirmed);
        BigDecimal u = new BigDecimal(unconfirmed);
        return c + " " + u + " " + c.add(u);
    }

    @Test
    public void sumsTeamAndRecommendCommission() throws Exception {
        // hot rows: T100's own 1.60 + 1.80 + 0.80 + 4.00 waiting, 3.20 settled; 0.90 recommending T300;
        // plus the settled totals of TEAM (10.00) and RECOMMEND_TEAM (1.50)
        assertEquals("14.70 9.10 23.80", commission("{\"teamId\":\"T100\",\"listType\":3}"));
        // today by pay time, whatever the summary status: 1.60 + 1.80 + 4.00 + 0.90
        assertEquals("0.00 8.30 8.30", commission("{\"teamId\":\"T100\",\"listType\":0}"));
        LocalDate today = LocalDate.now();
        LocalDate monday = today.minusDays(today.getDayOfWeek().getValue() - DayOfWeek.MONDAY.getValue());
        assertEquals(earlierDays(today, monday), commission("{\"teamId\":\"T100\",\"listType\":1}"));
        assertEquals(earlierDays(today, today.withDayOfMonth(1)), commission("{\"teamId\":\"T100\",\"listType\":2}"));
        // the S rows, paid 2025-11-29 to 11-30, all settled: 1.60 + (1.80 - 0.60) + 1.60 + 0.80
        assertEquals("5.20 0.00 5.20", commission("{\"teamId\":\"T100\",\"listType\":3,\"beginTime\":1764410400000,\"endTime\":1764633600000}"));
        assertEquals("0.00 0.00 0.00", commission("{\"teamId\":\"T900\",\"listType\":3}"));
    }

    /** Today's 8.30 waiting, plus yesterday's 0.80 + 7.20 waiting and the 3.20 settled the day before, when in range. */
    private static String earlierDays(LocalDate today, LocalDate first) {
        boolean yesterday = !today.minusDays(1).isBefore(first);
        boolean dayBefore = !today.minusDays(2).isBefore(first);
        return sums(dayBefore ? "3.20" : "0.00", yesterday ? "16.30" : "8.30");
    }

    /** Rows as "id:status:notice-role:commission:rate", header rows as "date=commission". */
    private String details(String body) throws Exception {
        StringBuilder rows = new StringBuilder();
        for (JsonNode row : post(API + "teamCommissionDetailList", body).get("data").get("content")) {
            if (row.get("dataType").asInt() == 1) {
                rows.append(row.get("confirmTime").asText()).append('=').append(row.get("commission").asText());
            } else {
                rows.append(row.get("detailsId").asText()).append(':').append(row.get("status").asInt()).append(':')
                        .append(row.get("roleType").asText()).append(':').append(row.get("commission").asText()).append(':')
                        .append(row.get("rate").asText());
            }
            rows.append(' ');
        }
        return rows.toString().trim();
    }

    private static String list(int listType, int status, int searchDateType, int page, int pageSize) {
        return "{\"teamId\":\"T100\",\"listType\":" + listType + ",\"status\":" + status + ",\"searchDateType\":" + searchDateType
                + ",\"currentPage\":" + page + ",\"pageSize\":" + pageSize + "}";
    }

    @Test
    public void listsCommissionRowsUnderDayHeaders() throws Exception {
        String today = LocalDate.now().toString();
        String yesterday = LocalDate.now().minusDays(1).toString();
        // waiting rows by pay day; H6 is T300's order that T100 recommended, at its 3.00 rate
        assertEquals(today + "=4.3 H6:0:recommend:0.9:3.0 H2:0:head:1.8:10.0 H1:0:head:1.6:10.0 "
                + yesterday + "=8.0 H7:0:head:7.2:10.0 H3:0:head:0.8:10.0", details(list(3, 0, 1, 1, 10)));
        assertEquals(today + "=4.3 H6:0:recommend:0.9:3.0 H2:0:head:1.8:10.0", details(list(3, 0, 1, 1, 2)));
        // page 2 rereads H2 to learn its day, so H1 follows without a header
        assertEquals("H1:0:head:1.6:10.0 " + yesterday + "=8.0 H7:0:head:7.2:10.0", details(list(3, 0, 1, 2, 2)));
        assertEquals(today + "=4.3 H6:0:recommend:0.9:3.0 H2:0:head:1.8:10.0 H1:0:head:1.6:10.0", details(list(0, 0, 1, 1, 10)));
        // outside searchDateType 1 only settled rows are kept
        assertEquals("", details(list(3, 0, 0, 1, 10)));
        // settled rows by settle day
        assertEquals(today + "=3.2 H4:1:head:3.2:10.0 2025-12-02=0.8 S4:1:head:0.8:0.0 2025-12-01=4.4 S2:1:head:1.8:0.0 S1:1:head:1.6:0.0 S3:1:head:1.6:0.0",
                details(list(3, 1, 0, 1, 10)));
        // void: the cancelled order, without headers
        assertEquals("H5:0:head:4.0:10.0", details(list(3, 2, 1, 1, 10)));
    }
}

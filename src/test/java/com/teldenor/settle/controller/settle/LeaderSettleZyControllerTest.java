package com.teldenor.settle.controller.settle;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.teldenor.settle.ApiTestBase;

import org.junit.Test;
import org.springframework.test.context.TestPropertySource;

/** The team commission summary with hsxd.biz set to zy, where order and settle times filter together. */
@TestPropertySource(properties = "hsxd.biz=zy")
public class LeaderSettleZyControllerTest extends ApiTestBase {

    @Test
    public void filtersByOrderAndSettleTimeTogether() throws Exception {
        // S1 1.60 + S2 (1.80 - 0.60) + S3 1.60 are paid 11-29 to 12-02 and settled on 12-01; S4 settled 12-02
        JsonNode data = post("/underline/settle/orderSettle/teamCommissionSummary", "{\"teamId\":\"T100\",\"listType\":3,"
                + "\"beginTime\":1764410400000,\"endTime\":1764633600000,\"settleBeginTime\":1764547200000,\"settleEndTime\":1764550000000}").get("data");
        assertEquals("4.40 0.00 4.40", data.get("confirmedCommission").asText() + " " + data.get("unConfirmedCommission").asText()
                + " " + data.get("totalCommission").asText());
    }
}

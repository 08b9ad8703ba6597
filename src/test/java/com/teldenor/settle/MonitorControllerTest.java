/*
 * Checks that GET /monitor/info replies with a fixed timestamp string, through the fully running
 * application.
 */
package com.teldenor.settle;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MonitorControllerTest extends ApiTestBase {

    @Test
    public void infoAnswers() {
        assertEquals("2019-11-20 12:00:00", rest.getForObject("/monitor/info", String.class));
    }
}

/*
 * Exercises one shared helper instance across two event keys, so order matters: each stop consumes
 * the start recorded for its key.
 */
package com.nio.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nio.statistics.utils.SensorsStatHelper;

import org.junit.Test;

import java.util.Collections;
import java.util.Map;

/** Timed events: what start keeps and what stop hands back. */
public class SensorsStatHelperTest {

    @Test
    public void stopReturnsTheStartPropertiesWithTimesAndStopPropertiesReplaceThem() {
        SensorsStatHelper.INSTANCE.start("page_view", Collections.singletonMap("page", "search"));
        Map<String, Object> params = SensorsStatHelper.INSTANCE.stop("page_view", null);
        assertEquals("search", params.get("page"));
        long start = Long.parseLong((String) params.get("start_time"));
        long end = Long.parseLong((String) params.get("end_time"));
        // Times come back as strings and duration is their difference, so a start of 1000 and an
        // end of 1250 give "250".
        assertEquals(end - start, Long.parseLong((String) params.get("duration")));

        SensorsStatHelper.INSTANCE.start("video", Collections.singletonMap("id", "v1"));
        // A stop property with the same key overrides the one given at start.
        params = SensorsStatHelper.INSTANCE.stop("video", Collections.singletonMap("id", "v2"));
        assertEquals("v2", params.get("id"));
        // a key stopped once has no start time left
        params = SensorsStatHelper.INSTANCE.stop("video", null);
        assertFalse(params.containsKey("duration"));
        // Without a start, stop returns an empty map rather than null.
        assertTrue(params.isEmpty());
    }
}

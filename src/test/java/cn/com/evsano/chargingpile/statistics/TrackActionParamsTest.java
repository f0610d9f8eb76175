/*
 * Checks the parameters a route-plan resource-click event reports. Both station type names,
 * ChargeStation and CS, map to charge and PowerSwap maps to swap, while the resource id passes
 * through unchanged. The final call only shows that the event can be tracked with the application
 * context without throwing.
 */
package cn.com.evsano.chargingpile.statistics;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The route-plan resource click reports charge only for the two charging-station types. */
@RunWith(RobolectricTestRunner.class)
public class TrackActionParamsTest {

    @Test
    public void resourceTypeIsChargeOnlyForStations() {
        Context c = RuntimeEnvironment.getApplication();
        assertEquals("charge", new RoutePlanResourceClickTrackAction("ChargeStation", "r1", c, c).getParams().get("resourcetype"));
        assertEquals("charge", new RoutePlanResourceClickTrackAction("CS", "r1", c, c).getParams().get("resourcetype"));
        assertEquals("swap", new RoutePlanResourceClickTrackAction("PowerSwap", "r1", c, c).getParams().get("resourcetype"));
        assertEquals("r1", new RoutePlanResourceClickTrackAction("cs", "r1", c, c).getParams().get("resourceid"));
        new RoutePlanResourceClickTrackAction("cs", "r1", c, c).track();
    }
}

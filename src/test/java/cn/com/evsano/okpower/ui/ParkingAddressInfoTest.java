/*
 * Tests that ParkingAddressInfo keeps its fields through a Parcel round trip, returns its point in
 * latitude, longitude order, and handles a missing point and the weak GPS flag.
 */
package cn.com.evsano.okpower.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.com.evsano.poi.data.model.LatLng;

@RunWith(RobolectricTestRunner.class)
public class ParkingAddressInfoTest {

    /**
     * After writing, the read position is set back to 0 so CREATOR reads from the start; recycle()
     * then returns the parcel to the pool.
     */
    private static ParkingAddressInfo throughParcel(ParkingAddressInfo info) {
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ParkingAddressInfo copy = ParkingAddressInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void travelsBetweenScreensWithItsPointInLatLngOrder() {
        // The address setters chain, but the point and POI values are set by separate calls.
        ParkingAddressInfo info = new ParkingAddressInfo()
                .setCity("Shanghai").setPoiAddress("501 Yincheng Road").setGarageType("underground")
                .setGarageName("B2").setImagesList(Arrays.asList("a.jpg", "b.jpg")).setOrderType(2);
        info.setLat(31.2355);
        info.setLng(121.5055);
        info.setPoiId("P1001");
        info.setPoiName("Lujiazui Tower Garage");
        info.setPoiArea("Pudong");

        ParkingAddressInfo copy = throughParcel(info);
        assertEquals("Shanghai", copy.getCity());
        assertEquals(Arrays.asList("a.jpg", "b.jpg"), copy.getImagesList());
        assertEquals(2, copy.getOrderType());
        assertTrue(copy.isInfoComplete());
        assertTrue(copy.hasGarageInfo());
        // The copy matches the original location after the round trip.
        assertTrue(copy.isSameLocation(info));

        LatLng point = copy.toLatLng();
        assertEquals(31.2355, point.getLatitude(), 0);
        assertEquals(121.5055, point.getLongitude(), 0);
    }

    @Test
    public void noPointStaysNoPointAndWeakGpsNeverMatches() {
        // An empty info keeps a null latitude through the parcel and has neither a valid location
        // nor the city rule.
        ParkingAddressInfo none = throughParcel(new ParkingAddressInfo());
        assertNull(none.getLat());
        assertFalse(none.hasValidLocation());
        assertFalse(none.isCityRuleEnabled());

        // Weak GPS info counts as a valid location, yet two weak ones never count as the same
        // place.
        ParkingAddressInfo weak = new ParkingAddressInfo(true);
        assertTrue(weak.hasValidLocation());
        assertFalse(weak.isSameLocation(new ParkingAddressInfo(true)));
    }
}

/*
 * Runs route planning against BackendServer with a simulated GPS fix. The first test picks a place
 * through MapActivity's search result, starts RoutePlanningActivity from the route button, and
 * checks the planned stop, collecting and uncollecting the route, and the swap card opened from a
 * map marker. The second test feeds stops directly to onItemClick to check the error row, the
 * charger card, favourites and navigation. The third test drives StoreFilterParamObserver directly
 * to show where the start charge and battery capacity come from when vehicle data, a kept filter
 * or neither is available.
 */
package cn.com.evsano.chargingpile;

import static cn.com.evsano.chargingpile.ui.ViewWaits.await;
import static cn.com.evsano.chargingpile.ui.ViewWaits.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import java.util.Collections;
import java.util.HashMap;

import cn.com.evsano.chargingmap.service.model.VehicleBatteryDataModel;
import cn.com.evsano.chargingmap.ui.PoiSearchActivity;
import cn.com.evsano.chargingmap.view.MapActivity;
import cn.com.evsano.chargingpile.data.api.PEApi;
import cn.com.evsano.chargingpile.data.model.ChargingPileModel;
import cn.com.evsano.chargingpile.ui.widget.RoutePlanningHeaderView;
import cn.com.evsano.chargingpile.ui.widget.StoreFilterParamObserver;
import cn.com.evsano.chargingpile.utils.VehicleControlUtils;
import cn.com.evsano.map.R;
import cn.com.evsano.server.BackendServer;

import com.google.gson.Gson;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Route planning from a place picked on the map: the back end's plan in the card and on the map. */
@RunWith(RobolectricTestRunner.class)
public class RoutePlanningActivityTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        // Fine-location permission, an enabled GPS provider and a simulated fix at 31.1961,
        // 121.3191 give the map a current position before any activity starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.1961);
        here.setLongitude(121.3191);
        // The fix is stamped with the current time.
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(here);
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
    }

    @Test
    public void plansFromThePickedPlaceWithAStopAndOpensTheStopsCard() throws InterruptedException {
        // Vehicle V1 lets the plan use the vehicle's charge, which is 50.
        VehicleControlUtils.setVehicleId("V1");
        MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
        map.findViewById(R.id.search_entry).performClick();
        Intent search = shadowOf(map).getNextStartedActivity();
        // Stands in for the search screen's reply, with the result code and the name and location
        // extras that PoiSearchActivity returns.
        shadowOf(map).receiveResult(search, PoiSearchActivity.RESULT_CODE_SELECTED, new Intent()
                .putExtra(PoiSearchActivity.KEY_POI_NAME, "杭州东站").putExtra(PoiSearchActivity.KEY_POI_LOCATION, "120.2130,30.2910"));
        map.findViewById(R.id.poi_info_route).performClick();
        Intent started = shadowOf(map).getNextStartedActivity();
        // The route button on the place card has to start RoutePlanningActivity explicitly.
        assertEquals(RoutePlanningActivity.class.getName(), started.getComponent().getClassName());

        RoutePlanningActivity page = Robolectric.buildActivity(RoutePlanningActivity.class, started).setup().get();
        // the vehicle's 50% does not reach Hangzhou: the plan swaps at Jiaxing on the way
        await(() -> page.getRoutePlanningCardView().getAdapter().getItemCount() == 3);
        View root = page.getWindow().getDecorView();
        assertNotNull(findText(root, "嘉兴服务区换电站"));
        assertNotNull(findText(root, "杭州东站"));
        // soc is kept as an Integer, so String.valueOf makes the comparison independent of its
        // type.
        assertEquals("50", String.valueOf(page.getHeaderView().getMaprequestparams().get("soc")));
        // The remaining charge on arrival is above the starting 50 because of the swap on the way.
        assertTrue(page.getDestRemainSoc() > 50);

        TextView collect = page.findViewById(R.id.route_card_collect);
        collect.performClick();
        await(() -> "已收藏".equals(collect.getText().toString()));
        // Reads the first page of up to 20 collected paths and takes the one starting from "我的位置";
        // its end must be the picked place.
        assertEquals("杭州东站", PEApi.fetchCollectedPaths(1, 20).blockingFirst().data.getChargingPaths().stream()
                .filter(p -> "我的位置".equals(p.getStartName())).findFirst().get().getEndName());
        // A second click removes the route from the collection, and the label returns to "收藏路线".
        collect.performClick();
        await(() -> "收藏路线".equals(collect.getText().toString()));

        // Looks for the stop marker by latitude 30.75 within 1e-6; if several match, the last one
        // wins.
        Marker jiaxing = null;
        for (Marker marker : page.getMapView().getMap().getMapScreenMarkers()) {
            if (Math.abs(marker.getPosition().latitude - 30.75) < 1e-6) {
                jiaxing = marker;
            }
        }
        // If no marker matched, the click receives null.
        page.getMapView().getMap().performMarkerClick(jiaxing);
        await(() -> page.getPowerSwapCardView().getVisibility() == View.VISIBLE);
        assertEquals("PS-0004", page.getViewModel().getSwapInfo().getValue().swap_detail.id);
        page.getPowerSwapCardView().findViewById(R.id.share).performClick();
        // Sharing from the swap card opens a popup.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void aChargingStopOpensItsCardToNavigateAndAFailedOneItsErrorRow() throws InterruptedException {
        RoutePlanningActivity page = Robolectric.buildActivity(RoutePlanningActivity.class, new Intent()
                .putExtra(RoutePlanningActivity.EXTRA_POI_LOCATION, "120.2130,30.2910")).setup().get();
        // Template for a stop; only the id changes between the two calls below.
        String stop = "{\"id\":\"%s\",\"type\":\"ChargeStation\",\"location\":\"121.3190,31.1960\"}";
        // CS-NONE is unknown to the back end, so the stop shows the error row.
        page.onItemClick(new Gson().fromJson(String.format(stop, "CS-NONE"), ChargingPileModel.Power.class));
        await(() -> page.getShowSecondErrorLayout().getVisibility() == View.VISIBLE);
        // signed out: the retry asks nothing again
        page.findViewById(R.id.route_error_retry).performClick();
        // The charger card stays hidden after the retry.
        assertEquals(View.GONE, page.getChargerCardView().getVisibility());

        page.onItemClick(new Gson().fromJson(String.format(stop, "CS-NIO-0001"), ChargingPileModel.Power.class));
        // while the card still loads, its favourite and navigation controls do nothing
        page.getChargerCardView().findViewById(R.id.favorite).performClick();
        page.getChargerCardView().findViewById(R.id.navigation).performClick();
        // Neither control raised a toast while the card was loading.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        await(() -> findText(page.getChargerCardView(), "虹桥枢纽充电站") != null);
        // kept among the favourites, which list it
        TextView favourite = page.getChargerCardView().findViewById(R.id.favorite);
        favourite.performClick();
        await(() -> "已收藏".contentEquals(favourite.getText()));
        // The station just collected is first in the user's favourite list.
        assertEquals("虹桥枢纽充电站", PEApi.fetchUserCollectedPower().blockingFirst().data.getResources().get(0).getName());
        page.getChargerCardView().findViewById(R.id.navigation).performClick();
        // With no map app installed, navigating only raises a toast.
        assertEquals("未安装地图应用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startChargeComesFromTheVehicleSeriesOrTheKeptFilter() throws InterruptedException {
        RoutePlanningActivity page = Robolectric.buildActivity(RoutePlanningActivity.class, new Intent()
                .putExtra(RoutePlanningActivity.EXTRA_POI_LOCATION, "120.2130,30.2910")).setup().get();
        RoutePlanningHeaderView header = page.getHeaderView();
        HashMap<String, String> kept = new HashMap<>();
        kept.put("soc", "35");
        kept.put("battery_cap", "100");

        // With vehicle data present, soc becomes the vehicle's 62 and the battery capacity becomes
        // "84", replacing the kept 35 and "100".
        new StoreFilterParamObserver(header, kept).onNext(Collections.singletonList(new VehicleBatteryDataModel("V1", 62.0, 18.0, "1")));
        assertEquals(62, header.getMaprequestparams().get("soc"));
        assertEquals("84", header.getMaprequestparams().get("battery_cap"));

        // With a null fourth field, battery_cap falls back to the kept "100".
        new StoreFilterParamObserver(header, kept).onNext(Collections.singletonList(new VehicleBatteryDataModel("V1", 62.0, 18.0, null)));
        assertEquals("100", header.getMaprequestparams().get("battery_cap"));

        // An empty battery list falls back to the kept soc, with "35" stored as the Integer 35.
        new StoreFilterParamObserver(header, kept).handleBatteryList(Collections.emptyList());
        assertEquals(35, header.getMaprequestparams().get("soc"));

        // On error with no kept filter, soc defaults to the Integer 100 and battery_cap to the
        // String "70", so the map holds mixed value types.
        new StoreFilterParamObserver(header, null).onError(new RuntimeException("offline"));
        assertEquals(100, header.getMaprequestparams().get("soc"));
        assertEquals("70", header.getMaprequestparams().get("battery_cap"));
    }
}

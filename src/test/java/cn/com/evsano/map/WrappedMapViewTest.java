/*
 * Robolectric tests for a WrappedMapView placed in a plain activity: they click its zoom and
 * locate buttons and read the results back from the TencentMap camera and UI settings. Every test
 * goes through open(), which sets the view as the content and drains the main looper, so queued
 * layout and map work runs before any check. The locate test feeds a fix through the shadow
 * LocationManager, and the scale-bar test forces one more layout pass.
 */
package cn.com.evsano.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The map with its controls: zoom in and out by one level, stop at the limits, locate the user. */
@RunWith(RobolectricTestRunner.class)
public class WrappedMapViewTest {

    /**
     * setContentView attaches the view so that layout is queued, and the idle call runs that
     * queued work; without it the buttons and map would be checked before the first layout.
     */
    private WrappedMapView open(Activity activity) {
        WrappedMapView view = new WrappedMapView(activity);
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    @Test
    public void zoomButtonsMoveOneLevelAndStopAtTheLimit() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WrappedMapView view = open(activity);
        TencentMap map = view.getMap();
        // The zoom checks are relative to this value: from a start of 10, one zoom in gives 11,
        // and the two zoom outs that follow give 9.
        float start = map.getCameraPosition().zoom;

        view.findViewById(cn.com.evsano.pe.R.id.zoom_in_btn).performClick();
        assertEquals(start + 1f, map.getCameraPosition().zoom, 0.001f);
        view.findViewById(cn.com.evsano.pe.R.id.zoom_out_btn).performClick();
        view.findViewById(cn.com.evsano.pe.R.id.zoom_out_btn).performClick();
        assertEquals(start - 1f, map.getCameraPosition().zoom, 0.001f);

        View zoomIn = view.findViewById(cn.com.evsano.pe.R.id.zoom_in_btn);
        // The loop ends only because the view disables zoom in once the camera is at the map's
        // maximum level; the checks below then confirm the level reached and that zoom out stays
        // usable.
        while (zoomIn.isEnabled()) {
            zoomIn.performClick();
        }
        assertEquals(map.getMaxZoomLevel(), map.getCameraPosition().zoom, 0.001f);
        assertTrue(view.findViewById(cn.com.evsano.pe.R.id.zoom_out_btn).isEnabled());
    }

    @Test
    public void locateMovesToTheLastFixOrSaysItHasNone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WrappedMapView view = open(activity);
        TextView error = view.findViewById(cn.com.evsano.pe.R.id.loading_error);

        // With no fix known yet, locate leaves the camera alone and shows the unavailable text in
        // the error view.
        view.findViewById(cn.com.evsano.pe.R.id.request_location_btn).performClick();
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(activity.getString(cn.com.evsano.pe.R.string.map_location_unavailable), error.getText().toString());

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        fix.setTime(System.currentTimeMillis());
        // simulateLocation makes this fix the shadow LocationManager's last known location, which
        // the next click on locate moves to.
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(fix);
        // The zoom is read before the click so the test can check that locate moves only the
        // target and keeps the level.
        float zoom = view.getMap().getCameraPosition().zoom;
        view.findViewById(cn.com.evsano.pe.R.id.request_location_btn).performClick();
        CameraPosition camera = view.getMap().getCameraPosition();
        assertEquals(31.23, camera.target.latitude, 1e-9);
        assertEquals(121.47, camera.target.longitude, 1e-9);
        assertEquals(zoom, camera.zoom, 0.001f);
    }

    @Test
    public void scaleBarSitsAtTheLocateButtonOnceTheMapHasLoaded() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WrappedMapView view = open(activity);
        View locate = view.findViewById(cn.com.evsano.pe.R.id.request_location_btn);
        // the map loads after the first layout; the bar is placed at the next one
        view.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive bottom proves layout really ran, so the equality below is not just zero
        // against zero.
        assertTrue(locate.getBottom() > 0);
        assertEquals(locate.getBottom(), view.getMap().getUiSettings().getScaleViewBottomMargin());
    }
}

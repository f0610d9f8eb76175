/*
 * Base map screen that other map pages build on. onCreate reads the screen density, then initViews
 * inflates the layout, sets up the toolbar and creates the navigation dialog, and initMap binds
 * the Tencent MapView and its location and zoom buttons. Subclasses adjust it through the
 * protected hooks getDefaultZoomLevel, shouldPauseMap and createCameraListener, or by overriding
 * initViews and initMap. The zoom buttons move the camera one level at a time, and the default
 * camera listener enables or disables them as the zoom changes. onStart, onResume, onPause,
 * onRestart, onStop and onDestroy are passed on to mapView, so initMap must have run before them.
 */
package cn.com.evsano.chargingpile.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;

import cn.com.evsano.chargingpile.ChooseNaviDialog;
import cn.com.evsano.chargingpile.utils.EventTrackerAgent;
import cn.com.evsano.common.base.activity.CommonBaseActivity;
import cn.com.evsano.common.base.views.loadingview.LoadingView;
import cn.com.evsano.map.R;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.HashMap;
import java.util.Map;

public class TempBaseMapActivity extends CommonBaseActivity {

    private TextView fakeToolbarTitle;

    protected TencentMap map;
    protected MapView mapView;
    /**
     * Scale factor for converting dp to pixels, set in onCreate before initViews and initMap so
     * overrides of either can use it.
     */
    protected float density;

    protected ImageButton locationButton;

    protected UiSettings uiSettings;


    protected ImageButton zoomInButton;
    protected ImageButton zoomOutButton;

    protected ChooseNaviDialog naviDialog;


    protected LinearLayout chargingInfoLayout;
    protected TextView spotNameView;

    /**
     * Simple name of the runtime subclass, sent as the "page" parameter of zoom events so each
     * subclass shows up separately.
     */
    private final String pageName = getClass().getSimpleName();

    protected LoadingView loadingView;


    /**
     * Default listener whose onNaviRequest does nothing; subclasses can assign their own.
     */
    protected ChooseNaviDialog.OnNaviRequestListener naviRequestListener =
            new ChooseNaviDialog.OnNaviRequestListener() {
                @Override
                public void onNaviRequest(String packageName) {
                }
            };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        density = getResources().getDisplayMetrics().density;

        // initViews must come first: it calls setContentView, without which the findViewById calls
        // in initMap return null, and it sets loadingView, which the map-loaded callback hides.
        initViews();
        initMap();

    }

    protected void initMap() {
        locationButton = findViewById(R.id.request_location_btn);
        zoomOutButton = findViewById(R.id.zoom_out_btn);
        zoomInButton = findViewById(R.id.zoom_in_btn);

        mapView = findViewById(R.id.mapView);
        map = mapView.getMap();
        uiSettings = map.getUiSettings();

        map.setMyLocationEnabled(true);
        map.setOnCameraChangeListener(createCameraListener());
        // Hides the loading overlay once the map has loaded; this depends on initViews having set
        // loadingView.
        map.setOnMapLoadedCallback(new TencentMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                loadingView.setVisibility(View.GONE);
            }
        });

        // Rotation, compass and the SDK's own location and zoom controls are turned off; the
        // layout's zoom buttons below drive zooming instead.
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setCompassEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomControlsEnabled(false);

        // Only the zoom-in click is also reported to the Sensors Data auto-tracker; zoomMap logs
        // its own custom event for both directions.
        zoomInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                zoomMap(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        zoomOutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zoomMap(false);
            }
        });

    }

    /**
     * Moves the camera one level in or out around the current target, updates the button states at
     * once rather than waiting for the camera listener, and logs the step. The new level is not
     * clamped here, and updateZoomButtons disables a button once a limit is reached. For example,
     * at zoom 14.0 a zoom-in asks for 15.0.
     */
    final void zoomMap(boolean zoomIn) {
        if (map == null) {
            return;
        }
        CameraPosition currentPosition = map.getCameraPosition();
        double latitude =
                currentPosition != null && currentPosition.target != null ? currentPosition.target.latitude : 0;
        double longitude =
                currentPosition != null && currentPosition.target != null ? currentPosition.target.longitude : 0;
        // With no camera position the target is (0, 0) and the base is getDefaultZoomLevel, so a
        // zoom-out there asks for 13.0 at (0, 0). If a position exists but its target is null, the
        // current zoom is kept while the target is still (0, 0).
        float zoom = currentPosition == null ? getDefaultZoomLevel() : currentPosition.zoom;
        float newZoom = zoomIn ? zoom + 1.0f : zoom - 1.0f;
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), newZoom));
        updateZoomButtons(newZoom);
        Map<String, String> param = new HashMap<>();
        param.put("zoomLevel", String.valueOf(newZoom));
        param.put("isZoomIn", String.valueOf(zoomIn));
        param.put("page", pageName);
        // The same event name is used for both directions; the isZoomIn parameter tells them
        // apart.
        EventTrackerAgent.trackEvent(this, "NHNaviPage_ZoomIn_Click", param);
    }

    protected void initViews() {
        setContentView(R.layout.temp_activity_map);
        fakeToolbarTitle = findViewById(R.id.fake_toolbar_title);
        loadingView = findViewById(R.id.loading_view);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar title is hidden because setTitle writes titles into fakeToolbarTitle
        // instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);



        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        chargingInfoLayout = findViewById(R.id.charging_info);
        spotNameView = findViewById(R.id.spot_name);
        // The charging info panel starts hidden and disabled until a subclass shows it.
        chargingInfoLayout.setVisibility(View.GONE);
        chargingInfoLayout.setEnabled(false);

        naviDialog = new ChooseNaviDialog(this);
    }


    /**
     * Base zoom that zoomMap uses when the map has no camera position; subclasses may override it.
     */
    protected float getDefaultZoomLevel() {
        return 14.0f;
    }

    /**
     * Subclasses return false to keep the map running while the activity is paused.
     */
    protected boolean shouldPauseMap() {
        return true;
    }


    /**
     * Zoom-in stays enabled only strictly below the map's maximum level and zoom-out only strictly
     * above its minimum. At the maximum, for example, zoom-in is disabled and zoom-out stays
     * enabled. It reads map, so it must run after initMap.
     */
    private void updateZoomButtons(float zoom) {
        if (zoomInButton != null) {
            zoomInButton.setEnabled(zoom < map.getMaxZoomLevel());
        }
        if (zoomOutButton != null) {
            zoomOutButton.setEnabled(zoom > map.getMinZoomLevel());
        }
    }

    /**
     * Called once from initMap. An override that does not return super's listener leaves the
     * buttons updated only by zoomMap, because ZoomButtonStateListener is private.
     */
    protected TencentMap.OnCameraChangeListener createCameraListener() {
        return new ZoomButtonStateListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        mapView = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (shouldPauseMap()) {
            mapView.onPause();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mapView.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();
    }


    /**
     * Updates the buttons on every camera change, so gesture zooms also reach the limits check.
     */
    private class ZoomButtonStateListener implements TencentMap.OnCameraChangeListener {

        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            updateZoomButtons(cameraPosition.zoom);
        }

        @Override
        public void onCameraChangeFinished(CameraPosition cameraPosition) {
        }
    }


    /**
     * Resolves the string resource and hands it to the CharSequence overload.
     */
    public void setTitle(@StringRes int titleId) {
        setTitle(getText(titleId));
    }

    /**
     * Null or empty titles are ignored and the previous text stays. Before initViews has set
     * fakeToolbarTitle the call does nothing, and the activity's own title is not changed.
     */
    public void setTitle(CharSequence title) {
        if (!TextUtils.isEmpty(title)) {
            if (fakeToolbarTitle != null) {
                fakeToolbarTitle.setText(title);
            }
        }
    }


}

/*
 * Inflates the map layout, takes its MapView and TencentMap, and binds the map to the action
 * overlay. The constructor installs moveToLastLocation as the default location manager, and
 * setLocationManager replaces it. The text methods only forward to the overlay. The host's
 * lifecycle reaches the MapView only through onResume, onPause and onDestroy, which pass straight
 * on.
 */
package cn.com.evsano.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * A map with its action overlay (zoom, locate, title, loading and error). The overlay's locate
 * button asks the location manager; by default the map moves to the device's last fix.
 */
public class WrappedMapView extends FrameLayout {

    /** Asked by the locate button to bring the user's position into view. */
    public interface LocationManager {
        void requestLocation();
    }

    private final MapView mapView;
    private final WrappedMapActionView actionView;
    private final TencentMap map;

    public WrappedMapView(Context context) {
        this(context, null);
    }

    public WrappedMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, cn.com.evsano.pe.R.layout.layout_wrapped_map, this);
        mapView = findViewById(cn.com.evsano.pe.R.id.wrapped_map);
        actionView = findViewById(cn.com.evsano.pe.R.id.wrapped_map_action);
        map = mapView.getMap();
        actionView.bindMap(map);
        // A reference to the private moveToLastLocation. A later setLocationManager call replaces
        // it, and nothing public can install it again.
        actionView.setLocationManager(this::moveToLastLocation);
        map.setOnMapLoadedCallback(new WrappedMapView$2(this));
    }

    static WrappedMapActionView getActionView(WrappedMapView view) {
        return view.actionView;
    }

    static TencentMap getMap(WrappedMapView view) {
        return view.map;
    }

    public TencentMap getMap() {
        return map;
    }

    public MapView getMapView() {
        return mapView;
    }

    public void setLocationManager(LocationManager locationManager) {
        actionView.setLocationManager(locationManager);
    }

    public void showContent(CharSequence content) {
        actionView.showContent(content);
    }

    public void showSubtitle(CharSequence subtitle) {
        actionView.showSubtitle(subtitle);
    }

    public void showError(String errorText) {
        actionView.showError(errorText);
    }

    private void moveToLastLocation() {
        // Uses the location SDK's cached last fix without asking for a new one. A null result
        // shows the overlay's error text and leaves the camera where it is.
        TencentLocation location = TencentLocationManager.getInstance(getContext()).getLastKnownLocation();
        if (location == null) {
            actionView.showError(getResources().getString(cn.com.evsano.pe.R.string.map_location_unavailable));
            return;
        }
        // Only the camera's centre moves, with animation; the zoom level stays as it is.
        map.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
    }

    public void onResume() {
        mapView.onResume();
    }

    public void onPause() {
        mapView.onPause();
    }

    public void onDestroy() {
        mapView.onDestroy();
    }
}

// Stand-in for the map SDK's TencentMap (com.tencent.tencentmap.mapsdk.maps; maps are not rebuilt):
// no tiles are drawn; it keeps the markers, circles, camera and listeners the app's code works with.
package com.tencent.tencentmap.mapsdk.maps;

import android.view.View;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.Circle;
import com.tencent.tencentmap.mapsdk.maps.model.CircleOptions;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class TencentMap {
    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinished(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.908823, 116.39747), 10f, 0f, 0f);
    private OnCameraChangeListener cameraChangeListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private boolean myLocationEnabled;

    TencentMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, circles);
        circles.add(circle);
        return circle;
    }

    /** The markers on the map now, in the order they were added. */
    public List<Marker> getMapScreenMarkers() {
        // Every marker comes back, even one outside the view; the SDK's version gives only the
        // markers on the current screen.
        return new ArrayList<>(markers);
    }

    public void clear() {
        markers.clear();
        circles.clear();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.apply(camera, view.getWidth(), view.getHeight(), getMinZoomLevel(), getMaxZoomLevel());
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
            cameraChangeListener.onCameraChangeFinished(camera);
        }
    }

    /** There is no animation to watch: the camera moves at once, then the callback finishes. */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 0L, null);
    }

    public float getMaxZoomLevel() {
        return 20f;
    }

    public float getMinZoomLevel() {
        return 3f;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight());
    }

    public void setMyLocationEnabled(boolean enabled) {
        // The flag is only stored; the SDK's map shows the user's location layer when this is
        // enabled.
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** The map has nothing to load: the callback runs once the view has a size, or at once. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (callback != null) {
            view.post(callback::onMapLoaded);
        }
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        // The adapter is only stored and never called; the SDK's map calls it to build a marker's
        // info window.
        infoWindowAdapter = adapter;
    }

    /** A tap on a marker, as the user's finger would give it: the click listener decides first. */
    public boolean performMarkerClick(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    /** A tap on the map where no marker is. */
    public void performMapClick(LatLng latLng) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(latLng);
        }
    }
}

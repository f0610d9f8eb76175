// Stand-in for the Tencent map engine (native, not here). It holds the camera, the gesture state
// and listeners, and the overlays; the project's pieces do the work: MapComponents builds it,
// MapMessageHandler reports camera changes (0 moving, 1 stopped), MapGestureHandler takes the
// view's gestures, CircleOverlay keeps circles in the native map (EngineMap), MapCore animates the
// camera. Nothing is drawn.
package com.tencent.tencentmap.mapsdk.maps.engine;

import android.content.Context;

import com.tencent.map.lib.basemap.data.GeoPoint;
import com.tencent.map.lib.element.MapElement;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.CircleOptions;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MapEngine {
    /** Told of camera moves and taps. */
    public interface MapEventListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinished(CameraPosition position);

        void onMapClick(GeoPoint point);

        void onMapLongClick(GeoPoint point);

        void onCircleClick(CircleOverlay circle);
    }

    /** The map's controls (scale bar, compass), refreshed on each camera message. */
    public static class MapControls {
        private int refreshCount;

        public void refresh() {
            refreshCount++;
        }

        public int getRefreshCount() {
            return refreshCount;
        }
    }

    public interface MapStateObserver {
        void onMapStateChanged(int state, int scaleLevel);
    }

    public static final int STATE_IDLE = 0;
    public static final int STATE_MOVING = 1;

    private final Context context;
    private final EngineMap map;
    private final MapComponents components;
    private final MapMessageHandler messageHandler;
    private final MapGestureHandler gestureHandler;
    private final MapCore core;
    private final MapControls controls = new MapControls();
    private final List<MapEventListener> listeners = new ArrayList<>();
    private MapStateObserver stateObserver;
    private CameraPosition camera = new CameraPosition(new LatLng(39.909230, 116.397428), 15, 0, 0);
    private int width = 1080;
    private int height = 1920;

    Animation2 cameraAnimation;
    boolean cameraIdle = true;
    boolean cameraChanging;
    int touchDownCount;
    MapGestureListener gestureListener;
    boolean gestureListenerEnabled = true;

    public MapEngine(Context context) {
        this.context = context.getApplicationContext();
        this.map = new EngineMap(this);
        this.components = new MapComponents(this, "base");
        this.messageHandler = new MapMessageHandler(this);
        this.gestureHandler = new MapGestureHandler(this);
        this.core = new MapCore(this);
    }

    public Context getContext() { return context; }
    public EngineMap getMap() { return map; }
    public MapComponents getComponents() { return components; }
    public GestureCallback getGestureCallback() { return gestureHandler; }
    public MapCore getCore() { return core; }
    public MapControls getMapControls() { return controls; }
    public MapStateObserver getMapStateObserver() { return stateObserver; }
    public void setMapStateObserver(MapStateObserver observer) { stateObserver = observer; }
    public int getMapState() { return cameraChanging ? STATE_MOVING : STATE_IDLE; }
    public CameraPosition getCameraPosition() { return camera; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public void addListener(MapEventListener listener) { listeners.add(listener); }

    public void setViewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setGestureListener(MapGestureListener listener, boolean enabled) {
        gestureListener = listener;
        gestureListenerEnabled = enabled;
    }

    GeoPoint getCameraTarget() {
        return new GeoPoint((int) Math.round(camera.target.latitude * 1E6), (int) Math.round(camera.target.longitude * 1E6));
    }

    /** The camera moves (animation frame or finger): "moving" to the message handler. */
    void setCameraTarget(GeoPoint target) {
        camera = new CameraPosition(new LatLng(target.getLatitudeE6() / 1E6, target.getLongitudeE6() / 1E6),
                camera.zoom, camera.tilt, camera.bearing);
        messageHandler.sendEmptyMessage(0);
    }

    /** The camera stopped: "stopped" to the message handler. */
    void onCameraSettled() {
        messageHandler.sendEmptyMessage(1);
    }

    /** Moves the camera at once. */
    public void moveCamera(CameraPosition position) {
        camera = position;
        messageHandler.sendEmptyMessage(0);
        messageHandler.sendEmptyMessage(1);
    }

    public CircleOverlay addCircle(CircleOptions options) {
        CircleOverlay circle = new CircleOverlay(this);
        circle.applyOptions(options);
        components.getOverlayController().add(circle);
        circle.draw(null);
        return circle;
    }

    public void removeCircle(CircleOverlay circle) {
        components.getOverlayController().remove(circle);
    }

    /** A render pass: each overlay commits its changes. */
    public void render() {
        components.getOverlayController().drawAll();
    }

    void onCameraChange(CameraPosition position) {
        for (MapEventListener listener : listeners) {
            listener.onCameraChange(position);
        }
    }

    void onCameraChangeFinished(CameraPosition position) {
        for (MapEventListener listener : listeners) {
            listener.onCameraChangeFinished(position);
        }
    }

    void dispatchLongPress(float x, float y) {
        GeoPoint point = map.getProjection().fromScreenLocation(new com.tencent.map.lib.basemap.data.DoublePoint(x, y));
        for (MapEventListener listener : listeners) {
            listener.onMapLongClick(point);
        }
    }

    boolean dispatchElementTap(float x, float y) {
        MapElement element = components.getOverlayController().hit(x, y);
        if (!(element instanceof CircleOverlay)) {
            return false;
        }
        for (MapEventListener listener : listeners) {
            listener.onCircleClick((CircleOverlay) element);
        }
        return true;
    }

    void dispatchTap(float x, float y) {
        GeoPoint point = map.getProjection().fromScreenLocation(new com.tencent.map.lib.basemap.data.DoublePoint(x, y));
        for (MapEventListener listener : listeners) {
            listener.onMapClick(point);
        }
    }
}

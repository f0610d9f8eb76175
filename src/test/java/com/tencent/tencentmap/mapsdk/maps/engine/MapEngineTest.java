/*
 * Tests MapEngine with a listener that logs each camera and click callback by name into events.
 * Circles added through the engine are mirrored as CircleInfo entries in the engine's map and
 * updated on render. Taps are tested against circles before they count as map clicks. A camera
 * move reports finished only once no finger is down, and animations run through the core on the
 * main looper. The last test checks default components and the GL view holder's surface factory.
 */
package com.tencent.tencentmap.mapsdk.maps.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;

import com.tencent.map.lib.basemap.data.GeoPoint;
import com.tencent.map.lib.mapstructure.CircleInfo;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.CircleOptions;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;


/** The map engine's circles, gestures, camera messages and animations, and its components. */
@RunWith(RobolectricTestRunner.class)
public class MapEngineTest {
    /**
     * Filled in callback order by the listener from engine(). Each test gets its own list because
     * JUnit makes a new test object per test.
     */
    private final List<String> events = new ArrayList<>();

    private MapEngine engine() {
        MapEngine engine = new MapEngine(RuntimeEnvironment.getApplication());
        engine.addListener(new MapEngine.MapEventListener() {
            @Override public void onCameraChange(CameraPosition position) { events.add("change"); }
            @Override public void onCameraChangeFinished(CameraPosition position) { events.add("finished"); }
            @Override public void onMapClick(GeoPoint point) { events.add("map"); }
            @Override public void onMapLongClick(GeoPoint point) { events.add("long"); }
            @Override public void onCircleClick(CircleOverlay circle) { events.add("circle"); }
        });
        return engine;
    }

    @Test
    public void circleIsKeptInTheEngineAndTappedByItsRadius() {
        MapEngine engine = engine();
        // The circle starts hidden. The longitude 116.397428 is stored as centerX 116397428, which
        // is degrees × 1000000 in an int.
        CircleOverlay circle = engine.addCircle(new CircleOptions().center(new LatLng(39.909230, 116.397428))
                .radius(500).fillColor(Color.RED).strokeWidth(2).visible(false));
        // The first added circle is read back under key 1. After removal the collection is empty.
        CircleInfo info = engine.getMap().getCircles().get(1);
        assertEquals(500f, info.radius, 0f);
        assertEquals(116397428, info.centerX);
        assertFalse(info.isVisible);

        // The changed visibility is checked after render pushes it to the map's CircleInfo.
        circle.setVisible(true);
        engine.render();
        assertTrue(engine.getMap().getCircles().get(1).isVisible);

        GestureCallback gestures = engine.getGestureCallback();
        // The first tap, 50 px right of (540, 960), is reported as a circle click. The second, 300
        // px right, is reported as a map click. Clicks are dispatched synchronously, since no
        // looper is idled.
        gestures.handleSingleTap(540 + 50, 960);
        gestures.handleSingleTap(540 + 300, 960);
        gestures.handleLongPress(10, 10);
        assertEquals(List.of("circle", "map", "long"), events);

        engine.removeCircle(circle);
        assertTrue(engine.getMap().getCircles().isEmpty());
    }

    @Test
    public void cameraFinishesOnlyOnceTheLastFingerIsUp() {
        MapEngine engine = engine();
        GestureCallback gestures = engine.getGestureCallback();
        // With one finger down, a camera move reports a change but not finished. The map controls
        // are expected to refresh twice.
        gestures.handleDown(1, 1);
        engine.moveCamera(new CameraPosition(new LatLng(31.2, 121.5), 12, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("change"), events);
        assertEquals(2, engine.getMapControls().getRefreshCount());
        // The first up with no finger left reports finished and marks the map stable once. The
        // extra up keeps touchDownCount at 0 rather than going negative.
        gestures.handleUp(1, 1);
        assertEquals(List.of("change", "finished"), events);
        assertEquals(1, engine.getMap().getStableCount());
        gestures.handleUp(1, 1);
        assertEquals(0, engine.touchDownCount);

        // With the gesture listener cleared, a tap adds no event.
        engine.setGestureListener(null, false);
        gestures.handleSingleTap(540, 960);
        assertEquals(2, events.size());
    }

    @Test
    public void animationMovesTheCameraAndTellsStartAndEnd() {
        MapEngine engine = engine();
        List<String> callback = new ArrayList<>();
        // The animation is accepted for 100 ms. Start is reported on the first idle, and end only
        // after the clock has moved 300 ms.
        assertTrue(engine.getCore().animateTo(new GeoPoint(40000000, 117000000), 100, new AnimationController.AnimationCallback() {
            @Override public void onAnimationStart() { callback.add("start"); }
            @Override public void onAnimationEnd() { callback.add("end"); }
        }));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("start"), callback);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(List.of("start", "end"), callback);
        // The target's 40000000 is read back as latitude 40.0, again degrees × 1000000. When the
        // animation finishes, the engine's cameraAnimation field is cleared and the last event is
        // "finished".
        assertEquals(40.0, engine.getCameraPosition().target.latitude, 1e-6);
        assertNull(engine.cameraAnimation);
        assertTrue(events.contains("change"));
        assertEquals("finished", events.get(events.size() - 1));

        // A zero duration is refused with false, and no callback is required.
        assertFalse(engine.getCore().animateTo(new GeoPoint(1, 1), 0, null));
    }

    @Test
    public void componentsOfTheEngine() {
        MapEngine engine = engine();
        assertNull(engine.getComponents().getDefaultListener());
        assertEquals("base", engine.getComponents().getLayer().getName());
        // The default component is a TileCacheLayer whose cache folder exists as a directory.
        assertTrue(((TileCacheLayer) engine.getComponents().getComponent()).getFolder().isDirectory());
        Object window = new Object();
        assertTrue(new GLViewHolder(RuntimeEnvironment.getApplication(), window).getView()
                .getEGLWindowSurfaceFactory() instanceof GLViewHolderSurfaceFactory);
    }
}

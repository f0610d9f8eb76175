// Stand-in for the Tencent map engine's core (native, not here): runs camera animations frame by
// frame on the map's handler; their start and end go to the caller's callback through the
// project's MapCoreAnimationListener and AnimationStartRunnable.
package com.tencent.tencentmap.mapsdk.maps.engine;

import android.os.Handler;
import android.os.Looper;

import com.tencent.map.lib.basemap.data.GeoPoint;

public class MapCore {
    static final long FRAME_MS = 16;

    /** The map's thread. */
    public static class MapContext {
        public final Handler handler = new Handler(Looper.getMainLooper());
    }

    final MapContext mapContext = new MapContext();
    private final MapEngine engine;
    private final AnimationController controller = new AnimationController();
    private final Runnable startRunnable = new AnimationStartRunnable(controller);
    private final Runnable endRunnable = new Runnable() {
        @Override
        public void run() {
            AnimationController.AnimationCallback callback = AnimationController.getAnimationCallback(controller);
            if (callback != null) {
                callback.onAnimationEnd();
            }
        }
    };
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            Animation2 animation = engine.cameraAnimation;
            if (animation == null) {
                return;
            }
            animation.update();
            if (engine.cameraAnimation != null) {
                mapContext.handler.postDelayed(this, FRAME_MS);
            }
        }
    };

    public MapCore(MapEngine engine) {
        this.engine = engine;
    }

    /** Moves the camera's target to the point over the duration; the callback hears the start and end. */
    public boolean animateTo(GeoPoint target, long durationMs, AnimationController.AnimationCallback callback) {
        controller.setAnimationCallback(callback);
        CameraAnimation animation = new CameraAnimation(engine);
        animation.setDuration(durationMs);
        animation.setListener(new MapCoreAnimationListener(this));
        engine.cameraAnimation = animation;
        if (!animation.start(engine.getCameraTarget(), target)) {
            engine.cameraAnimation = null;
            return false;
        }
        mapContext.handler.postDelayed(frame, FRAME_MS);
        return true;
    }

    /** The animation is over: the camera is settled. */
    void finishAnimation() {
        engine.cameraAnimation = null;
        engine.onCameraSettled();
    }

    static Runnable getAnimationEndRunnable(MapCore core) {
        return core.endRunnable;
    }

    static Runnable getAnimationStartRunnable(MapCore core) {
        return core.startRunnable;
    }
}

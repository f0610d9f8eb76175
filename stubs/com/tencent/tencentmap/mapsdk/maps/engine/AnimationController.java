// Stand-in for the Tencent map engine (not here): the caller's callback of a camera animation.
package com.tencent.tencentmap.mapsdk.maps.engine;

public class AnimationController {
    public interface AnimationCallback {
        void onAnimationStart();

        void onAnimationEnd();
    }

    private AnimationCallback callback;

    public void setAnimationCallback(AnimationCallback callback) {
        this.callback = callback;
    }

    static AnimationCallback getAnimationCallback(AnimationController controller) {
        return controller.callback;
    }
}

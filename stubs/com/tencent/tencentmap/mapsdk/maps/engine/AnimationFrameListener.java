// Stand-in for the Tencent map engine (not here): each frame of an animation.
package com.tencent.tencentmap.mapsdk.maps.engine;

public interface AnimationFrameListener {
    void onAnimationFrame(float progress);
}

// Stand-in for the Tencent map engine (not here): an animation's start and end.
package com.tencent.tencentmap.mapsdk.maps.engine;

public interface AnimationListener {
    void onAnimationStart();

    void onAnimationEnd();
}

// Stand-in for the map SDK's MapView (com.tencent.tencentmap.mapsdk.maps; maps are not rebuilt):
// a plain light-grey view that holds one TencentMap and takes the activity's lifecycle calls.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final TencentMap map = new TencentMap(this);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.rgb(0xE8, 0xEC, 0xE4));
    }

    public TencentMap getMap() {
        return map;
    }

    /**
     * These lifecycle calls are empty here; the SDK's MapView starts, pauses, resumes and releases
     * its map rendering through them.
     */
    public void onStart() {
    }

    public void onRestart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        map.clear();
    }
}

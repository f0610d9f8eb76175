// Stand-in for the Tencent map engine's native map (a renderer, not here): keeps the circles it is
// given by id (from 1), the zoom, and answers screen points through its projection.
package com.tencent.tencentmap.mapsdk.maps.engine;

import com.tencent.map.lib.mapstructure.CircleInfo;

import java.util.LinkedHashMap;
import java.util.Map;

public class EngineMap {
    private final MapEngine engine;
    private final Map<Integer, CircleInfo> circles = new LinkedHashMap<>();
    private int nextId = 1;
    private int stableCount;

    EngineMap(MapEngine engine) {
        this.engine = engine;
    }

    public int addCircle(CircleInfo info) {
        int id = nextId++;
        circles.put(id, info.copy());
        return id;
    }

    public void updateCircle(int id, CircleInfo info) {
        if (circles.containsKey(id)) {
            circles.put(id, info.copy());
        }
    }

    public void removeCircle(int id) {
        circles.remove(id);
    }

    public Map<Integer, CircleInfo> getCircles() {
        return circles;
    }

    public EngineProjection getProjection() {
        return new EngineProjection(engine);
    }

    public int getScaleLevel() {
        return Math.round(engine.getCameraPosition().zoom);
    }

    public void notifyMapStable() {
        stableCount++;
    }

    public int getStableCount() {
        return stableCount;
    }
}

// Stand-in for the Tencent map engine (not here): keeps the engine's overlays in the order added;
// drawing one commits it to the engine (there is no GL here).
package com.tencent.tencentmap.mapsdk.maps.engine;

import com.tencent.map.lib.element.MapElement;

import java.util.ArrayList;
import java.util.List;

public class DefaultOverlayController implements OverlayController {
    private final MapEngine engine;
    private final List<MapElement> elements = new ArrayList<>();

    public DefaultOverlayController(MapEngine engine) {
        this.engine = engine;
    }

    @Override
    public void add(MapElement element) {
        elements.add(element);
    }

    @Override
    public void remove(MapElement element) {
        elements.remove(element);
        element.remove();
    }

    @Override
    public MapElement hit(float x, float y) {
        for (int i = elements.size() - 1; i >= 0; i--) {
            if (elements.get(i).containsPoint(x, y)) {
                return elements.get(i);
            }
        }
        return null;
    }

    @Override
    public void drawAll() {
        for (MapElement element : elements) {
            element.draw(null);
        }
    }
}

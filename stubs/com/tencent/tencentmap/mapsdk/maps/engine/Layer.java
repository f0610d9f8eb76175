// Stand-in for the Tencent map engine (not here): a drawing layer of the map, by name.
package com.tencent.tencentmap.mapsdk.maps.engine;

public interface Layer {
    String getName();
}

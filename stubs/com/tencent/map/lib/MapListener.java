// Stand-in for the Tencent map engine (not here): told when the map's state changes.
package com.tencent.map.lib;

public interface MapListener {
    void onMapChanged();
}

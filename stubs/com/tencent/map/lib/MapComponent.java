// Stand-in for the Tencent map engine (not here): a part of the map with its own lifetime.
package com.tencent.map.lib;

public interface MapComponent {
    void onDestroy();
}

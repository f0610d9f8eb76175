// Stand-in for the Tencent map engine (not here): what an engine is built from.
package com.tencent.map.lib;

public interface MapComponentProvider {
    MapComponent getComponent();

    MapListener getDefaultListener();
}

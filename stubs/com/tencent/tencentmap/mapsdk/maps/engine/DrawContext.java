// Stand-in for the Tencent map engine (not here): what an overlay draws with (nothing here).
package com.tencent.tencentmap.mapsdk.maps.engine;

public class DrawContext {
}

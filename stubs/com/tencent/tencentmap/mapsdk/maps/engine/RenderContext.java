// Stand-in for the Tencent map engine (not here): the frame being rendered (nothing here).
package com.tencent.tencentmap.mapsdk.maps.engine;

public class RenderContext {
}

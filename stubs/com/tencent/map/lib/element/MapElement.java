// Stand-in for the Tencent map engine (not here): something drawn on the map that can be hit.
package com.tencent.map.lib.element;

import javax.microedition.khronos.opengles.GL10;

public interface MapElement {
    void draw(GL10 gl);

    boolean containsPoint(float x, float y);

    void remove();
}

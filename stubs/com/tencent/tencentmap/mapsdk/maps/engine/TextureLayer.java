// Stand-in for the Tencent map engine (not here): the layer of the map's textures (none drawn here).
package com.tencent.tencentmap.mapsdk.maps.engine;

import android.content.Context;

public class TextureLayer implements Layer {
    private final String name;

    public TextureLayer(Context context, String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}

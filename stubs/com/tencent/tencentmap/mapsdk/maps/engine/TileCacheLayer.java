// Stand-in for the Tencent map engine (not here): the map tiles' cache, a folder of that name in
// the app's cache; destroyed with the map.
package com.tencent.tencentmap.mapsdk.maps.engine;

import android.content.Context;

import com.tencent.map.lib.MapComponent;

import java.io.File;

public class TileCacheLayer implements MapComponent {
    private final File folder;

    public TileCacheLayer(Context context, String name) {
        folder = new File(context.getCacheDir(), "tiles_" + name);
        folder.mkdirs();
    }

    public File getFolder() {
        return folder;
    }

    @Override
    public void onDestroy() {
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        folder.delete();
    }
}

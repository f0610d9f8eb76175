// Stand-in for the live player SDK's native-library loader: the engine's libraries (nelpengine,
// nelprender, neliveplayer) are not here and the engine is a stand-in, so nothing is loaded.
package com.netease.neliveplayer.util;

import com.netease.neliveplayer.util.log.LogUtil;

public final class LibraryLoader {
    public static void loadLibrary(String name) {
        LogUtil.d("LibraryLoader", "native library not loaded: " + name);
    }
}

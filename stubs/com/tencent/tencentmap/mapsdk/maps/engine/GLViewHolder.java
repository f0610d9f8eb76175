// Stand-in for the Tencent map engine (not here): holds the GL view and the window it draws in;
// its EGL window surfaces are made by the project's GLViewHolderSurfaceFactory on that window.
package com.tencent.tencentmap.mapsdk.maps.engine;

import android.content.Context;

import com.tencent.map.lib.gl.GLView;

public class GLViewHolder {
    private final GLView view;
    private final Object nativeWindow;

    public GLViewHolder(Context context, Object nativeWindow) {
        this.view = new GLView(context);
        this.nativeWindow = nativeWindow;
        view.setEGLWindowSurfaceFactory(new GLViewHolderSurfaceFactory(this));
    }

    public GLView getView() {
        return view;
    }

    static Object getNativeWindow(GLViewHolder holder) {
        return holder.nativeWindow;
    }
}

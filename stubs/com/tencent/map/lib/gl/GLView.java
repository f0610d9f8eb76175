// Stand-in for the Tencent map engine's GL view (OpenGL rendering is the device's, not here): a
// surface view that keeps the factory its EGL window surfaces are made with.
package com.tencent.map.lib.gl;

import android.content.Context;
import android.view.SurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class GLView extends SurfaceView {
    public interface EGLWindowSurfaceFactory {
        EGLSurface createWindowSurface(EGL10 egl, EGLDisplay display, EGLConfig config, Object nativeWindow);

        void destroySurface(EGL10 egl, EGLDisplay display, EGLSurface surface);
    }

    private EGLWindowSurfaceFactory surfaceFactory;

    public GLView(Context context) {
        super(context);
    }

    public void setEGLWindowSurfaceFactory(EGLWindowSurfaceFactory factory) {
        surfaceFactory = factory;
    }

    public EGLWindowSurfaceFactory getEGLWindowSurfaceFactory() {
        return surfaceFactory;
    }
}

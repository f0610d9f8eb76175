/*
 * EGL window surface factory that creates surfaces on the native window taken from its
 * GLViewHolder and destroys them through EGL10. Creation returns null instead of throwing when EGL
 * rejects the arguments or memory runs out, so callers must handle a null surface.
 */
package com.tencent.tencentmap.mapsdk.maps.engine;

import com.tencent.map.lib.gl.GLView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

class GLViewHolderSurfaceFactory
  implements GLView.EGLWindowSurfaceFactory
{
  final GLViewHolder glViewHolder;

  GLViewHolderSurfaceFactory(GLViewHolder glViewHolder)
  {
    this.glViewHolder = glViewHolder;
  }

  public void destroySurface(EGL10 egl10, EGLDisplay eGLDisplay, EGLSurface eGLSurface)
  {
    egl10.eglDestroySurface(eGLDisplay, eGLSurface);
  }

  public EGLSurface createWindowSurface(EGL10 egl10, EGLDisplay eGLDisplay, EGLConfig eGLConfig, Object obj)
  {
    try
    {
      // The attribute list is null, so EGL defaults apply, and the obj argument is not used.
      EGLSurface eGLSurface = egl10.eglCreateWindowSurface(eGLDisplay, eGLConfig, GLViewHolder.getNativeWindow(this.glViewHolder), null);
      return eGLSurface;
    }
    catch (IllegalArgumentException illegalArgumentException)
    {
      return null;
    }
    catch (OutOfMemoryError outOfMemoryError)
    {
    }
    return null;
  }
}

// Stand-in for the LiteAV SDK's video renderer (its minified name; drawing is native, not here):
// keeps the surface or texture view it draws on and the surface's size.
package com.tencent.liteav.renderer;

import android.view.Surface;
import android.view.TextureView;

public class f {
    private Surface surface;
    private TextureView textureView;
    private int width;
    private int height;

    /** Draw on this surface. */
    public void a(Surface surface) { this.surface = surface; }

    /** Draw in this texture view. */
    public void a(TextureView view) { this.textureView = view; }

    /** The surface's size. */
    public void d(int width, int height) { this.width = width; this.height = height; }

    public Surface getSurface() { return surface; }
    public TextureView getTextureView() { return textureView; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
}

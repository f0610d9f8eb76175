/*
 * Renders an opaque square through GlideRoundedCornersTransform and reads back pixel alpha to
 * check that only the named corners are cut away. It also checks that getId and equals change with
 * both the radius and the corner type, because Glide keys its cache on these.
 */
package com.nio.channels.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The rounded-corner transform rounds the corners it names, and Glide tells its settings apart. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GlideRoundedCornersTransformTest {

    @Test
    public void topRoundsTheTopCornersOnlyAndSettingsMakeTheCacheKey() {
        Context context = RuntimeEnvironment.getApplication();
        // The source is fully opaque, so any transparent pixel in the output can only come from
        // the rounding.
        Bitmap source = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        // BitmapPoolAdapter holds no bitmaps, so the transform always draws into a newly allocated
        // bitmap.
        Bitmap out = new GlideRoundedCornersTransform(context, 20, GlideRoundedCornersTransform.CornerType.TOP)
                .transform(new BitmapPoolAdapter(), source, 100, 100);
        // With a radius of 20, the outermost top pixels lie outside the arc and become
        // transparent, while the bottom corners stay fully opaque.
        assertEquals(0, Color.alpha(out.getPixel(0, 0)));
        assertEquals(0, Color.alpha(out.getPixel(99, 0)));
        assertEquals(255, Color.alpha(out.getPixel(0, 99)));
        assertEquals(255, Color.alpha(out.getPixel(99, 99)));

        GlideRoundedCornersTransform top20 = new GlideRoundedCornersTransform(context, 20, GlideRoundedCornersTransform.CornerType.TOP);
        // If ids matched across different radii or corner types, Glide could serve one cached
        // result in place of another.
        assertNotEquals(top20.getId(), new GlideRoundedCornersTransform(context, 10, GlideRoundedCornersTransform.CornerType.TOP).getId());
        assertNotEquals(top20.getId(), new GlideRoundedCornersTransform(context, 20, GlideRoundedCornersTransform.CornerType.ALL).getId());
        assertNotEquals(top20, new GlideRoundedCornersTransform(context, 20, GlideRoundedCornersTransform.CornerType.ALL));
        assertEquals(top20, new GlideRoundedCornersTransform(context, 20, GlideRoundedCornersTransform.CornerType.TOP));
    }
}

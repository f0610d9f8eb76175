/*
 * Checks that the cut bar turns cursor positions and frame scroll into a clip time range, and
 * sizes the left shade to the start cursor. The bar is measured and laid out by hand at 1000 by
 * 100 px, and again after scrolling so that positions are computed anew.
 */
package com.nio.media.videoclip;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.nio.media.videoclip.ui.view.VideoCutBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The cut follows the cursors and the frames' scroll; the shades stay on the frames. */
@RunWith(RobolectricTestRunner.class)
public class VideoCutBarTest {

    @Test
    public void scrollingTheFramesMovesTheCutAndKeepsTheShadesAtTheCursors() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VideoCutBar bar = new VideoCutBar(activity);
        List<Bitmap> frames = new ArrayList<>();
        // Twenty blank 10 by 10 bitmaps; only their count matters here.
        for (int i = 0; i < 20; i++) {
            frames.add(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        }
        // 20 frames of 100 px for 20 s: one frame is one second
        bar.setFrames(frames, 20_000, 100);
        bar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 1000, 100);
        // At 10 ms per pixel the start is taken at the start cursor's right edge: (75 + 25) × 10 =
        // 1000 ms. The end cursor at 900 px gives 9000 ms.
        bar.moveCursors(75, 900);
        assertEquals(1000f, bar.getClip().getStart(), 0.5f);
        assertEquals(9000f, bar.getClip().getEnd(), 0.5f);

        // Scrolling 300 px adds 3000 ms to both ends: (100 + 300) × 10 = 4000 ms and (900 + 300) ×
        // 10 = 12000 ms.
        bar.getRvFlame().scrollBy(300, 0);
        // The second pass of measure and layout makes the bar read its new scroll offset.
        bar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 1000, 100);
        assertEquals(4000f, bar.getClip().getStart(), 0.5f);
        assertEquals(12000f, bar.getClip().getEnd(), 0.5f);
        // the left shade covers up to the start cursor's right edge (and 3 px more)
        FrameLayout.LayoutParams left = (FrameLayout.LayoutParams) bar.getLeftHandle().getLayoutParams();
        // The width is the 75 px cursor position plus 25 px to the cursor's right edge plus 3 dp.
        // The margin stays at 0 after the scroll.
        assertEquals(75 + 25 + bar.dpToPx(3f), left.width);
        assertEquals(0, left.getMarginStart());
    }
}

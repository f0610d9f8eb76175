/*
 * Builds a MagicIndicator with a CommonNavigator whose adapter yields gray and black titles and a
 * 30-pixel line, then feeds it pager events by hand instead of attaching a ViewPager. Colours are
 * read back from the titles to check how the selected, leaving and entering tabs are blended. The
 * line's rectangle is checked against the selected title. Growing the adapter's count checks that
 * the titles are rebuilt.
 */
package com.nio.debug.sdk.ui.views.magicindicator;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.nio.debug.sdk.ui.views.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.nio.debug.sdk.ui.views.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.nio.debug.sdk.ui.views.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.nio.debug.sdk.ui.views.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.nio.debug.sdk.ui.views.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.nio.debug.sdk.ui.views.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The feedback screens' tab strip: NavigatorHelper's events reach the right titles (its names are
 * swapped), the line follows the page, and an adapter change rebuilds the titles.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonNavigatorTest {
    /**
     * Not final, so the test can grow the adapter from 3 to 4 titles before notifying it.
     */
    private int count = 3;

    private final CommonNavigatorAdapter adapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return count;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            ColorTransitionPagerTitleView title = new ColorTransitionPagerTitleView(context);
            title.setNormalColor(Color.GRAY);
            title.setSelectedColor(Color.BLACK);
            title.setText("tab" + index);
            return title;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // With MODE_EXACTLY the line is drawn at the set width, 30 pixels, which the test
            // checks below.
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            indicator.setLineWidth(30);
            return indicator;
        }
    };

    private static void layout(View view) {
        // A fixed 1080 by 100 layout gives each title real left and right edges for the line to be
        // placed against.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 100);
    }

    private static int color(CommonNavigator navigator, int index) {
        return ((ColorTransitionPagerTitleView) navigator.getPagerTitleView(index)).getCurrentTextColor();
    }

    @Test
    public void titlesAndLineFollowThePager() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MagicIndicator magicIndicator = new MagicIndicator(activity);
        CommonNavigator navigator = new CommonNavigator(activity);
        navigator.setAdapter(adapter);
        magicIndicator.setNavigator(navigator);
        activity.setContentView(magicIndicator, new ViewGroup.LayoutParams(1080, 100));
        layout(magicIndicator);
        // Before any page event, tab 0 is the selected one.
        assertEquals(Color.BLACK, color(navigator, 0));
        assertEquals(Color.GRAY, color(navigator, 1));

        // half way from tab 0 to tab 1
        magicIndicator.onPageScrollStateChanged(1);
        magicIndicator.onPageScrolled(0, 0.5f, 540);
        // Tab 0 fades from black toward gray and tab 1 from gray toward black, so at fraction 0.5
        // both reach the same midpoint colour.
        int half = (Integer) new android.animation.ArgbEvaluator().evaluate(0.5f, Color.BLACK, Color.GRAY);
        assertEquals(half, color(navigator, 0));
        assertEquals(half, color(navigator, 1));

        // Selecting page 2, going idle (state 0) and settling at offset 0 leaves only tab 2 black,
        // even though tab 1 was half blended a moment before.
        magicIndicator.onPageSelected(2);
        magicIndicator.onPageScrollStateChanged(0);
        magicIndicator.onPageScrolled(2, 0f, 0);
        assertEquals(Color.GRAY, color(navigator, 0));
        assertEquals(Color.GRAY, color(navigator, 1));
        assertEquals(Color.BLACK, color(navigator, 2));
        View third = (View) navigator.getPagerTitleView(2);
        LinePagerIndicator line = (LinePagerIndicator) navigator.getPagerIndicator();
        // The line must be centred under the third title to within a pixel.
        assertEquals((third.getLeft() + third.getRight()) / 2f, line.getLineRect().centerX(), 1f);
        assertEquals(30f, line.getLineRect().width(), 0.01f);

        // Raising the count and notifying makes the navigator build a fourth title, which is read
        // back after a fresh layout.
        count = 4;
        adapter.notifyDataSetChanged();
        layout(magicIndicator);
        assertEquals("tab3", ((ColorTransitionPagerTitleView) navigator.getPagerTitleView(3)).getText().toString());
    }
}

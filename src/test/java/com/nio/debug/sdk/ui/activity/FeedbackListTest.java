/*
 * Checks the feedback list screen under Robolectric with BackendServer running. Tab titles carry
 * counts, the first tab grows from ten to twelve rows when scrolled to the end, and the second tab
 * loads its own four rows. waitUntil polls with 20 ms sleeps and main-looper idling for up to 10
 * s. currentList lays the pager out to find which page is on screen.
 */
package com.nio.debug.sdk.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nio.debug.sdk.R;
import com.nio.debug.sdk.ui.views.magicindicator.MagicIndicator;
import com.nio.debug.sdk.ui.views.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

import cn.com.evsano.server.BackendServer;

/** My feedback against the in-process back end: counts on the tabs, pages, a tab's own list. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackListTest {

    @Before
    public void startServer() throws Exception {
        BackendServer.start();
    }

    @After
    public void stopServer() throws Exception {
        BackendServer.stop();
    }

    private static void waitUntil(BooleanSupplier check) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!check.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Measures and lays out at 320×200 on every call, so page positions are current before the
     * check. The shown page is the child whose left edge equals scrollX: with page 0 shown,
     * scrollX is 0 and page 0's left is 0, while page 1 sits at 320. Throws if no child matches.
     */
    private static RecyclerView currentList(ViewPager pager) {
        pager.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 320, 200);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.getLeft() == pager.getScrollX()) {
                return (RecyclerView) child;
            }
        }
        throw new AssertionError("no page shown");
    }

    @Test
    public void myFeedbackShowsCountsPagesAndEachStatus() throws Exception {
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // Goes through the static start method so the intent it builds is the one that creates the
        // activity.
        FeedbackListActivityV2.start(host);
        android.content.Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
        FeedbackListActivityV2 activity = Robolectric.buildActivity(FeedbackListActivityV2.class, intent).setup().get();
        CommonNavigator navigator = (CommonNavigator) ((MagicIndicator) activity.findViewById(R.id.magic_indicator)).getNavigator();
        waitUntil(() -> { System.err.println("T " + (navigator.getPagerTitleView(0) == null ? null : ((TextView) navigator.getPagerTitleView(0)).getText())); return true; });
        // The title view can be null until the navigator has built its titles, hence the null
        // check inside the poll.
        waitUntil(() -> navigator.getPagerTitleView(0) != null
                && ((TextView) navigator.getPagerTitleView(0)).getText().toString().equals("全部(12)"));
        assertEquals("处理中(4)", ((TextView) navigator.getPagerTitleView(1)).getText().toString());
        // The header shows the nickname loaded for the account.
        assertEquals("小蓝 的反馈记录", ((TextView) activity.findViewById(R.id.tv_nickname)).getText().toString());

        ViewPager pager = activity.findViewById(R.id.view_page);
        waitUntil(() -> currentList(pager).getAdapter().getItemCount() == 10);
        RecyclerView all = currentList(pager);
        // Scrolls far past the end to reach the bottom, which is expected to load the next page
        // and raise the total to twelve.
        all.scrollBy(0, 100_000);
        waitUntil(() -> all.getAdapter().getItemCount() == 12);

        ((View) navigator.getPagerTitleView(1)).performClick();
        // Lets the tab click's pager switch run before the current item is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        // The second tab's list is recognised by its item count of four among all pager children,
        // whichever child holds it.
        waitUntil(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (((RecyclerView) pager.getChildAt(i)).getAdapter().getItemCount() == 4) {
                    return true;
                }
            }
            return false;
        });
    }
}

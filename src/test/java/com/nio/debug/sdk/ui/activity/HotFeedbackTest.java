/*
 * Drives the feedback home screen end to end against a back end that is started before each test
 * and stopped after it, with the FAQ cache cleared between tests. Replies arrive off the test
 * thread, so every check goes through waitUntil, which drains the main looper while polling. The
 * pager's pages are laid out by hand so that the shown page's FAQ list can be found, its rows
 * clicked and its answers read. A second test checks that a tap during a list refresh changes
 * nothing.
 */
package com.nio.debug.sdk.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nio.debug.sdk.R;
import com.nio.debug.sdk.ui.views.HotQuestionGridView;
import com.nio.debug.sdk.ui.views.NoScrollViewPager;
import com.nio.debug.sdk.utils.FaqDataCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import cn.com.evsano.server.BackendServer;

/** The feedback home against the in-process back end: tabs, a tab's FAQs page by page, answers, the topic strip, the feedback sheet. */
@RunWith(RobolectricTestRunner.class)
public class HotFeedbackTest {

    @Before
    public void startServer() throws Exception {
        BackendServer.start();
    }

    @After
    public void stopServer() throws Exception {
        BackendServer.stop();
        // The cache is a process-wide singleton, so without clearing it the next test would see
        // this test's FAQ pages instead of loading them.
        FaqDataCache.getInstance().clear();
    }

    /**
     * Polls every 20 ms for up to 10 seconds, idling the main looper after each miss so callbacks
     * posted from network threads run; once the deadline passes the assertion fails with "timed
     * out".
     */
    private static void waitUntil(BooleanSupplier check) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!check.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static RecyclerView shownFaqs(NoScrollViewPager pager) {
        // A fixed 320 by 200 layout gives the pages real positions, and the page whose left edge
        // equals the pager's scroll offset is the one shown; with scrollX 320, for example, the
        // child laid out at left 320 is returned.
        pager.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 320, 200);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.getLeft() == pager.getScrollX()) {
                return child.findViewById(R.id.rv_faq_list);
            }
        }
        throw new AssertionError("no page shown");
    }

    @Test
    public void feedbackHomeShowsTabsFaqsAnswersTopicsAndTheFeedbackSheet() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://debug/feedback"));
        // The deep link must resolve through the manifest to this activity, not merely be
        // startable by class.
        assertEquals(HotFeedbackActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).activityInfo.name);
        HotFeedbackActivity activity = Robolectric.buildActivity(HotFeedbackActivity.class, link).setup().get();

        HotQuestionGridView grid = activity.findViewById(R.id.hot_tab_view);
        RecyclerView ideas = activity.findViewById(R.id.rv_idea_list);
        waitUntil(() -> grid.getChildCount() == 4 && ideas.getAdapter() != null);
        assertEquals("充电", ((TextView) grid.getChildAt(0)).getText().toString());
        assertEquals(3, ideas.getAdapter().getItemCount());

        NoScrollViewPager pager = activity.findViewById(R.id.view_page);
        waitUntil(() -> shownFaqs(pager).getAdapter().getItemCount() == 10);
        RecyclerView faqs = shownFaqs(pager);
        // Scrolling far past the end reaches the last row, which asks for the next page; that page
        // adds 2 rows, so 10 + 2 = 12.
        faqs.scrollBy(0, 100_000);
        waitUntil(() -> faqs.getAdapter().getItemCount() == 12);

        // Scroll back and lay out again so that row 0 has a view to click.
        faqs.scrollToPosition(0);
        shownFaqs(pager);
        faqs.getLayoutManager().findViewByPosition(0).performClick();
        // Lay out on each poll, since the answer arrives asynchronously and the row may be rebound
        // before it shows.
        waitUntil(() -> {
            shownFaqs(pager);
            View item = faqs.getLayoutManager().findViewByPosition(0);
            return item != null && item.findViewById(R.id.tv_answer).getVisibility() == View.VISIBLE;
        });
        assertTrue(((TextView) faqs.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_answer)).getText().toString()
                .contains("充电桩无法启动怎么办"));

        grid.getChildAt(1).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        // The pager keeps neighbouring pages as children, so the second tab's 3-row list is looked
        // for among all of them.
        waitUntil(() -> {
            shownFaqs(pager);
            for (int i = 0; i < pager.getChildCount(); i++) {
                RecyclerView list = pager.getChildAt(i).findViewById(R.id.rv_faq_list);
                if (list.getAdapter().getItemCount() == 3) {
                    return true;
                }
            }
            return false;
        });

        activity.findViewById(R.id.feedback_bottom_view).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The white button must both dismiss the sheet and start the feedback list screen.
        sheet.findViewById(R.id.tv_white_btn).performClick();
        assertTrue(!sheet.isShowing());
        assertEquals(FeedbackListActivityV2.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tapOnARowWhileTheListIsUpdatedIsIgnored() throws Exception {
        HotFeedbackActivity activity = Robolectric.buildActivity(HotFeedbackActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("nio://debug/feedback"))).setup().get();
        NoScrollViewPager pager = activity.findViewById(R.id.view_page);
        waitUntil(() -> shownFaqs(pager).getAdapter().getItemCount() == 10);
        RecyclerView faqs = shownFaqs(pager);
        // a page arriving refreshes the list; a tap before the next layout has no adapter position
        faqs.getAdapter().notifyDataSetChanged();
        View row = faqs.getChildAt(0);
        // Confirms the precondition: after the change notice, the row has no adapter position
        // until the next layout.
        assertEquals(RecyclerView.NO_POSITION, faqs.getChildViewHolder(row).getAdapterPosition());
        row.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The tap must leave the list as it was, still 10 rows.
        assertEquals(10, faqs.getAdapter().getItemCount());
    }
}

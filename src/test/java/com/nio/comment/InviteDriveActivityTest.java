/*
 * Opens the test-drive evaluation screen through its deep link against a locally started backend.
 * It checks that the order's details fill the form, that a star chosen by touch shows its remark
 * and word choices, that sending finishes the screen and opens the link the server returned, and
 * that an unknown order ends in the error state. await alternates real sleeps with advancing the
 * main looper, so that background replies and their main-thread callbacks both get a chance to
 * run.
 */
package com.nio.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.base.widget.RatingBarView;
import cn.com.evsano.server.BackendServer;

import com.nio.community.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * A test-drive order's evaluation by its link: the form with its topic written in, a star with
 * its remark and words, then sending it opens the link the server answers; an unknown order
 * shows the error state.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteDriveActivityTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
    }

    private static void await(BooleanSupplier done) throws Exception {
        // Each round sleeps 10 ms for background work and advances the main looper by 20 ms, for
        // up to 500 rounds.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // The condition is asserted again at the end, so a timeout fails the test instead of
        // passing silently.
        assertTrue(done.getAsBoolean());
    }

    private static InviteDriveActivity open(String orderNo) {
        // setClass routes the VIEW intent straight to the activity under test, and the order
        // number is read from the link's order_no query parameter.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://community/invite_drive?order_no=" + orderNo))
                .setClass(RuntimeEnvironment.getApplication(), InviteDriveActivity.class);
        return Robolectric.buildActivity(InviteDriveActivity.class, link).setup().get();
    }

    private static void layout(View view) {
        // The width is exact at 1080 and the height at most 1920, which is enough for the
        // RecyclerView to lay out and bind its rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Test
    public void rateAndSend() throws Exception {
        InviteDriveActivity activity = open("D1001");
        TextView title = activity.findViewById(R.id.tv_user_name);
        // The title is filled only after the server answers for order D1001, so this wait also
        // waits for the whole order to load.
        await(() -> "How was your test drive with Xiao Lin?".contentEquals(title.getText()));
        EditText text = activity.findViewById(R.id.invite_drive_create_evaluation_edit_view);
        // The order's topic is written into the text field, followed by a trailing space.
        assertEquals("#Winter range# ", text.getText().toString());

        RatingBarView stars = activity.findViewById(R.id.evaluation_rating_bar);
        // Splitting the width into five equal parts puts x at 3.5 parts, the middle of the fourth
        // star.
        float x = stars.getWidth() * 3.5f / 5;
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point act as a tap on that star.
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 5, 0));
        assertEquals("Good", ((TextView) activity.findViewById(R.id.evaluation_rating_bar_text)).getText().toString());
        RecyclerView words = activity.findViewById(R.id.rv_evaluation);
        layout(words);
        // The chosen rating offers three words, and the second one is tapped.
        assertEquals(3, words.getAdapter().getItemCount());
        words.findViewHolderForAdapterPosition(1).itemView.performClick();

        text.append("Xiao Lin knew the car well");
        activity.findViewById(R.id.tv_commit).performClick();
        // The screen finishes only after the server accepts the evaluation, and it then opens the
        // topic link from the reply.
        await(activity::isFinishing);
        assertEquals("nio://community/topic?id=101", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void releaseLeftOfTheStarsSelectsNoStar() throws Exception {
        InviteDriveActivity activity = open("D1001");
        TextView title = activity.findViewById(R.id.tv_user_name);
        await(() -> "How was your test drive with Xiao Lin?".contentEquals(title.getText()));
        RatingBarView stars = activity.findViewById(R.id.evaluation_rating_bar);
        // A negative x lies 1.5 star widths to the left of the bar.
        float x = -stars.getWidth() * 1.5f / 5;
        long now = SystemClock.uptimeMillis();
        // The press starts inside the bar, at x=5, and is released outside it, so the release
        // alone decides the rating.
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 5, 0));
        assertEquals(0, stars.getStar());
        // With no star selected, the word list stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.rv_evaluation).getVisibility());
    }

    @Test
    public void unknownOrder() throws Exception {
        InviteDriveActivity activity = open("D9999");
        View loading = activity.findViewById(R.id.loading_view);
        // The error state is a loading view that is visible but no longer loading.
        await(() -> loading.getVisibility() == View.VISIBLE && !((cn.com.evsano.common.base.views.loadingview.LoadingView) loading).isLoading());
    }
}

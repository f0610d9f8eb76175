/*
 * Drives the topic detail screen under Robolectric against the in-process BackendServer, which is
 * started before each test and stopped after it. Each test opens the activity from a deep link and
 * then polls with await until the views match. await alternates real sleeps, which let the
 * server's responses arrive, with advancing the main looper. The nested TestText helper searches a
 * view tree for visible text.
 */
package com.nio.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cn.com.evsano.server.BackendServer;

import com.nio.community.R;
import com.nio.community.common.model.Draft;
import com.nio.community.ui.fragment.CommunityTopicChannelFragment;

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
 * A topic's page by its link: the header, the topic's posts hottest first, and joining it opens
 * the post editor with the topic written in; a topic the server does not have says so.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityTopicDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        // Stores a token and an account id under the "account" preferences before any activity is
        // built. commit writes synchronously, so the values are present before open() runs.
        RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE).edit()
                .putString("access_token", "t").putString("account_id", "10001").commit();
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
    }

    /**
     * Polls for at most 500 rounds. Each round is a 10 ms real sleep plus 20 ms of looper time, so
     * the wait tops out near 5 s of wall time and 10 s of looper time. The final assert fails the
     * test if the condition never became true.
     */
    private static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // idleFor moves the paused looper's clock forward, so delayed main-thread tasks run as
            // well as ready ones.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    private static CommunityTopicDetailActivity open(String id) {
        // The topic id travels in the URI query, as a link would carry it; setClass pins the
        // target, so no intent filter has to match.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://community/topic?id=" + id))
                .setClass(RuntimeEnvironment.getApplication(), CommunityTopicDetailActivity.class);
        // setup() drives the activity through create, start, post-create, resume and visible, so
        // its layout exists before the test reads views.
        return Robolectric.buildActivity(CommunityTopicDetailActivity.class, link).setup().get();
    }

    @Test
    public void topicAndJoin() throws Exception {
        CommunityTopicDetailActivity activity = open("101");
        TextView name = activity.findViewById(R.id.community_topic_topic);
        // Topic 101's name is expected wrapped in '#' marks; contentEquals compares against the
        // CharSequence directly.
        await(() -> "#Winter range#".contentEquals(name.getText()));
        // The post count is checked once the name has loaded, without waiting again.
        assertEquals("1.3万 posts", ((TextView) activity.findViewById(R.id.community_topic_topic_desc)).getText().toString());

        // A one-slot array lets the lambda, which can only capture effectively final locals, hand
        // the found fragment out.
        CommunityTopicChannelFragment[] hot = new CommunityTopicChannelFragment[1];
        await(() -> {
            // The channel fragments are children of the first top-level fragment. They are
            // rescanned every round because they may not exist yet, and every child is cast to
            // CommunityTopicChannelFragment.
            for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
                if ("hot".equals(((CommunityTopicChannelFragment) f).getChannelType())) {
                    hot[0] = (CommunityTopicChannelFragment) f;
                }
            }
            // Done only when the "hot" channel has been found and its block list holds exactly
            // three entries.
            return hot[0] != null && hot[0].getBlockList().size() == 3;
        });
        // Order check: in the hot channel, block 101 comes before 102.
        assertEquals("101", hot[0].getBlockList().get(0).id);
        assertEquals("102", hot[0].getBlockList().get(1).id);

        activity.findViewById(R.id.community_topic_bottom_btn).performClick();
        // getNextStartedActivity pops the intent that the click recorded, so a second call would
        // not return the same intent.
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommunityCreateActivity.class.getName(), editor.getComponent().getClassName());
        // The draft's text is the topic name followed by one trailing space.
        assertEquals("#Winter range# ", ((Draft) editor.getSerializableExtra("pre_draft")).text);
    }

    @Test
    public void topicNotFound() throws Exception {
        // No topic exists for id 999, so the screen is expected to show the "gone" text.
        CommunityTopicDetailActivity activity = open("999");
        View loading = activity.findViewById(R.id.loading_view);
        // Passes only when the loading view itself is visible and one of its descendants is a
        // visible TextView with exactly that text.
        await(() -> loading.getVisibility() == View.VISIBLE && TestText.has(loading, "This topic is gone"));
    }

    static class TestText {
        /**
         * Depth-first search. A TextView matches only if it is visible and its text is equal; a
         * ViewGroup matches if any child does; other views never match. Only the leaf's own
         * visibility is checked, so text inside a hidden group still counts.
         */
        static boolean has(View view, String text) {
            if (view instanceof TextView) {
                return view.getVisibility() == View.VISIBLE && text.contentEquals(((TextView) view).getText());
            }
            if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                    if (has(((android.view.ViewGroup) view).getChildAt(i), text)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }
}

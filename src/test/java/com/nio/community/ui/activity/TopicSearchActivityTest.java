/*
 * Runs the topic search screen under Robolectric with BackendServer up for each test. The
 * hot-topics and results fragments are looked up by their simple class names used as tags. The
 * test types keywords into the search field, polls until the right fragment shows the expected row
 * count, then reads names from the attached row views.
 */
package com.nio.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.nio.community.R;
import com.nio.community.ui.fragment.HotTopicSearchFragment;
import com.nio.community.ui.fragment.TopicSearchFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.com.evsano.server.BackendServer;

/**
 * The topic picker: hot topics first; a keyword shows the topics it finds (the hot list hidden,
 * also when the results come back a second time); a tap hands the topic back as topic_id and
 * topic_name.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicSearchActivityTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
    }

    /**
     * Tries up to 500 times, sleeping 10 ms and then running ready main-looper tasks. It returns
     * without asserting, so the checks after each call decide whether the test passes or fails.
     */
    private static void await(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // idle() runs only tasks already due; it does not advance the looper clock.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.community_topic_list);
    }

    /**
     * Reads the name from the row-th attached child view, which matches adapter position row only
     * while the list is unscrolled.
     */
    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.community_topic_item_name)).getText().toString();
    }

    @Test
    public void searchAndPick() throws Exception {
        TopicSearchActivity activity = Robolectric.buildActivity(TopicSearchActivity.class).setup().get();
        Fragment hot = activity.getSupportFragmentManager().findFragmentByTag(HotTopicSearchFragment.class.getSimpleName());
        // The hot list shows seven rows once loaded, with the road-trip topic first.
        await(() -> list(hot).getChildCount() == 7);
        assertEquals("#Road trip diary", name(list(hot), 0));

        EditText keyword = activity.findViewById(R.id.community_search_edit);
        // setText fires the field's text watchers, so no key events are needed to start a search.
        keyword.setText("road");
        // The results fragment is null until the first search. Both conditions are re-evaluated
        // each round, so the lookup is repeated rather than cached.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(TopicSearchFragment.class.getSimpleName()) != null
                && list(activity.getSupportFragmentManager().findFragmentByTag(TopicSearchFragment.class.getSimpleName())).getChildCount() == 2);
        Fragment results = activity.getSupportFragmentManager().findFragmentByTag(TopicSearchFragment.class.getSimpleName());
        assertEquals("#Road trip diary", name(list(results), 0));
        assertEquals("#Road rules", name(list(results), 1));
        // While results show, the hot fragment stays attached but hidden.
        assertTrue(hot.isHidden());

        // no topic for the keyword: the hot list again; then results again, with the hot list hidden
        keyword.setText("zzz");
        // A keyword with no matches swaps the screens back: hot shown, results hidden.
        await(() -> !hot.isHidden() && results.isHidden());
        keyword.setText("rules");
        // The same results fragment instance comes back visible, now holding the single "rules"
        // match.
        await(() -> !results.isHidden() && list(results).getChildCount() == 1);
        assertTrue(hot.isHidden());

        list(results).getChildAt(0).performClick();
        // Runs anything the click posted to the main thread before the result is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The id is read as a long with 0 as the default, so a missing extra also fails the check.
        assertEquals(107L, shadowOf(activity).getResultIntent().getLongExtra("topic_id", 0));
        // The returned name has no '#' prefix, unlike the text shown in the rows.
        assertEquals("Road rules", shadowOf(activity).getResultIntent().getStringExtra("topic_name"));
    }
}

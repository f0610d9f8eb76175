/*
 * Opens the search screen from a deep link that carries a keyword, and checks the results the
 * in-process back end serves. Setup replaces the RxJava io scheduler and the Android main
 * scheduler with trampoline, so requests and their results run inline. That is why one looper idle
 * is enough before reading the list. laidOut forces a measure and layout at 1080 by 2000 so that
 * the list creates its child rows before they are read.
 */
package com.nio.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.server.BackendServer;

import com.nio.search.ui.SearchActivity;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** The topic search from its deep link, against the in-process back end. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    @Before
    public void setUp() throws Exception {
        // Trampoline runs each task on the calling thread, so a search completes before the call
        // that started it returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        BackendServer.start();
    }

    @After
    public void tearDown() throws Exception {
        // Both plugin hooks are reset so later tests get the default schedulers back.
        BackendServer.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Must be called again after each new result set, because the rows bound earlier are replaced.
     */
    private static RecyclerView laidOut(SearchActivity screen) {
        RecyclerView list = screen.findViewById(R.id.searchRecycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list;
    }

    private static TextView title(RecyclerView list, int row) {
        // row is a child index, not an adapter position. It matches the position here only because
        // every row fits and the list sits at the top.
        return list.getChildAt(row).findViewById(R.id.title);
    }

    @Test
    public void searchShowsMatchingTopicsHottestFirstAndASecondSearchReplacesThem() {
        // The keyword comes from the link's query, and the screen runs that search when it starts.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://search?keyword=charging"));
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = laidOut(screen);

        assertEquals(3, list.getChildCount());
        assertEquals("Road trips with fast charging", title(list, 0).getText().toString());
        // The top row's heat is shown as its number followed by " heat".
        assertEquals("7410 heat", ((TextView) list.getChildAt(0).findViewById(R.id.tvHeat)).getText().toString());
        assertEquals("Winter charging tips", title(list, 1).getText().toString());
        assertEquals("Charging etiquette", title(list, 2).getText().toString());
        // "hot" and "new" rows carry their icon at the end of the title
        assertNotNull(title(list, 0).getCompoundDrawables()[2]);
        assertNotNull(title(list, 2).getCompoundDrawables()[2]);

        EditText edit = screen.findViewById(R.id.searchEdit);
        edit.setText("installs");
        // Calling onEditorAction with the search action goes through the same handler as the
        // keyboard's search key.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        list = laidOut(screen);
        assertEquals(1, list.getChildCount());
        assertEquals("Home charger installs", title(list, 0).getText().toString());
        // a topic with no icon shows none, though the recycled row had one
        assertNull(title(list, 0).getCompoundDrawables()[2]);
        // The click only exercises the row's click path; nothing is asserted about it.
        list.getChildAt(0).findViewById(R.id.clTopicItem).performClick();
    }
}

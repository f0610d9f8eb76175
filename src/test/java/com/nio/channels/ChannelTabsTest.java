/*
 * Drives the channel screen against a locally started backend and checks three flows: opening a
 * closed channel and removing a saved block by long press, then following a city's "more" link;
 * tapping a topic; and shielding an author from the dislike dialog. Each test builds the activity,
 * then polls with waitUntil until the server's data has reached the views, because loading runs in
 * the background. The helpers tab and child find fragments by walking the activity's fragment
 * tree. The server is started before and stopped after every test, so no state carries over from
 * one test to the next.
 */
package com.nio.channels;

import static com.nio.channels.ChannelFeedTest.layout;
import static com.nio.channels.ChannelFeedTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.com.evsano.server.BackendServer;

import com.nio.channels.ui.activity.ChannelActivity;
import com.nio.channels.ui.activity.LoiListActivity;
import com.nio.channels.ui.fragment.ChannelListFragment;
import com.nio.channels.ui.fragment.ChannelLoiFragment;
import com.nio.channels.ui.fragment.ChannelTopicsFragment;
import com.nio.channels.ui.fragment.MultiChannelItemFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The channel screen's tabs: a closed channel (the favourites, one taken out by a long press), city
 * events, and the dislike choices of a card (shielding its author).
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelTabsTest {

    @Before
    public void startServer() throws Exception {
        BackendServer.start();
    }

    @After
    public void stopServer() throws Exception {
        BackendServer.stop();
    }

    private static MultiChannelItemFragment tab(ChannelActivity activity, String name) {
        // The tab host is taken as the first fragment of the activity's manager; the channel tabs
        // are its children.
        Fragment tabs = activity.getSupportFragmentManager().getFragments().get(0);
        for (Fragment fragment : tabs.getChildFragmentManager().getFragments()) {
            // The type check comes first, so requireArguments is only called on tab fragments, and
            // the name is matched against the "name" argument each tab carries.
            if (fragment instanceof MultiChannelItemFragment && name.equals(fragment.requireArguments().getString("name"))) {
                return (MultiChannelItemFragment) fragment;
            }
        }
        // Returning null rather than throwing lets waitUntil keep polling until the tab has been
        // created.
        return null;
    }

    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        // Only direct children are searched, and the first instance of the type wins.
        for (Fragment fragment : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    @Test
    public void closedChannelOpensOnSetUpAndCityEventsLeadToTheCityList() throws Exception {
        ChannelActivity activity = Robolectric.buildActivity(ChannelActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.channel_pager);
        // The count reaches 5 only once the channel list has arrived from the server.
        waitUntil(() -> pager.getAdapter().getCount() == 5);
        // Passing false switches pages without smooth scrolling, so the new page is created
        // without running an animation.
        pager.setCurrentItem(4, false);
        // The tab fragment can exist before its view does, so the wait also requires the view.
        waitUntil(() -> tab(activity, "收藏") != null && tab(activity, "收藏").getView() != null);
        MultiChannelItemFragment favorites = tab(activity, "收藏");
        View status = favorites.getView().findViewById(R.id.channel_status_view);
        assertEquals(View.VISIBLE, status.getVisibility());
        // Clicking the status view of the closed tab is what adds the ChannelListFragment child
        // that the next wait looks for.
        status.performClick();
        waitUntil(() -> child(favorites, ChannelListFragment.class) != null && child(favorites, ChannelListFragment.class).getBlockList().size() == 1);
        ChannelListFragment saved = child(favorites, ChannelListFragment.class);
        assertEquals("301", saved.getBlockList().get(0).id);
        // a long press takes the saved essay out of the favourites
        java.util.List<String> changes = new java.util.ArrayList<>();
        // The listener is registered before the long press, so the change type that the press
        // causes is recorded.
        com.nio.channels.flux.BlockFluxController.registerBlockStore().addOnChangeListener(change -> changes.add(change.getType()));
        // Without a measure and layout pass the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition would return null.
        layout(saved.getView());
        RecyclerView savedList = saved.getView().findViewById(R.id.channel_recycler_view);
        assertTrue(savedList.findViewHolderForAdapterPosition(0).itemView.performLongClick());
        waitUntil(() -> changes.contains("click_favorite_update"));
        // The list is reloaded explicitly after the change, and the wait that follows expects the
        // removed block to be gone.
        saved.refreshList();
        waitUntil(() -> saved.getBlockList().isEmpty());

        pager.setCurrentItem(1, false);
        waitUntil(() -> tab(activity, "同城活动") != null && child(tab(activity, "同城活动"), ChannelLoiFragment.class) != null);
        ChannelLoiFragment events = child(tab(activity, "同城活动"), ChannelLoiFragment.class);
        RecyclerView cities = events.getView().findViewById(R.id.channel_recycler_view);
        waitUntil(() -> cities.getAdapter().getItemCount() == 2);
        layout(events.getView());
        // The first child of the first row is taken as the city header, and its second child is
        // the link that opens the city list.
        ViewGroup header = (ViewGroup) ((ViewGroup) cities.getChildAt(0)).getChildAt(0);
        header.getChildAt(1).performClick();
        // getNextStartedActivity returns the intent the click started without launching it, so its
        // extras can be checked directly.
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoiListActivity.class.getName(), more.getComponent().getClassName());
        assertEquals(1, more.getIntExtra("city_id", 0));
        assertEquals("北京", more.getStringExtra("city_name"));
    }

    @Test
    public void topicTabOpensTheTappedTopic() throws Exception {
        ChannelActivity activity = Robolectric.buildActivity(ChannelActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.channel_pager);
        waitUntil(() -> pager.getAdapter().getCount() == 5);
        // Page 2 holds the topics tab.
        pager.setCurrentItem(2, false);
        waitUntil(() -> tab(activity, "话题") != null && child(tab(activity, "话题"), ChannelTopicsFragment.class) != null);
        ChannelTopicsFragment topics = child(tab(activity, "话题"), ChannelTopicsFragment.class);
        RecyclerView list = topics.getView().findViewById(R.id.channel_recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        layout(topics.getView());
        // Child 1 is the second laid-out row, the topic whose link carries id=32.
        list.getChildAt(1).performClick();
        assertEquals("nio://community/topic?id=32", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void dislikeOffersTheReasons() throws Exception {
        ChannelActivity activity = Robolectric.buildActivity(ChannelActivity.class).setup().get();
        // Nine blocks is the full first page the server returns for this feed.
        waitUntil(() -> tab(activity, "推荐") != null && child(tab(activity, "推荐"), ChannelListFragment.class) != null
                && child(tab(activity, "推荐"), ChannelListFragment.class).getBlockList().size() == 9);
        ChannelListFragment feed = child(tab(activity, "推荐"), ChannelListFragment.class);
        layout(feed.getView());
        RecyclerView list = feed.getView().findViewById(R.id.channel_recycler_view);
        ViewGroup bottom = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_bottom_view);
        // The second child of the card's bottom bar is the control that opens the dislike choices.
        bottom.getChildAt(1).performClick();
        // The dialog is shown through the parent fragment manager under this tag, and showing it
        // is asynchronous, so the test waits for it.
        waitUntil(() -> feed.getParentFragmentManager().findFragmentByTag("ChannelItemEventListener") != null);
        DialogFragment dialog = (DialogFragment) feed.getParentFragmentManager().findFragmentByTag("ChannelItemEventListener");
        ListView reasons = ((androidx.appcompat.app.AlertDialog) dialog.getDialog()).getListView();
        assertNotNull(reasons);
        assertEquals(3, reasons.getAdapter().getCount());
        assertEquals("屏蔽作者", reasons.getAdapter().getItem(2));
        // shielding the author takes the author's posts (the first and the last) out of the feed
        shadowOf(reasons).performItemClick(2);
        // Shielding removes two of the nine blocks, leaving 7, with 102 now first and 108 last.
        waitUntil(() -> feed.getBlockList().size() == 7);
        assertEquals("102", feed.getBlockList().get(0).id);
        assertEquals("108", feed.getBlockList().get(6).id);
    }
}

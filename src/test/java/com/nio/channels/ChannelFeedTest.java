/*
 * Exercises the channel feed and the city events list against an in-process back end, without
 * replacing any schedulers, so requests finish on other threads. waitUntil polls a condition under
 * a ten-second wall-clock limit, sleeping and advancing the main looper between checks. The
 * helpers find a fragment anywhere in the fragment tree, lay views out at a fixed size, and write
 * or remove the stored access token that decides whether the user counts as logged in. openFeed
 * and card wait for the nine feed blocks and then lay the list out, so a card's view can be read
 * and clicked.
 */
package com.nio.channels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.account.login.ui.activity.LoginMainActivity;
import cn.com.evsano.common.base.views.loadingview.LoadingView;
import cn.com.evsano.server.BackendServer;

import com.nio.channels.flux.BlockFluxController;
import com.nio.channels.ui.activity.ChannelActivity;
import com.nio.channels.ui.activity.LoiListActivity;
import com.nio.channels.ui.fragment.ChannelListFragment;
import com.nio.channels.ui.fragment.LoiListFragment;
import com.nio.channels.view.HeadItemView;
import com.nio.channels.view.section.ChannelItemBottomView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The channel feed against the in-process back end, started as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class ChannelFeedTest {

    @Before
    public void startServer() throws Exception {
        BackendServer.start();
    }

    @After
    public void stopServer() throws Exception {
        BackendServer.stop();
    }

    static void waitUntil(BooleanSupplier check) throws InterruptedException {
        // The deadline is measured in real time rather than looper time, because replies come from
        // threads the looper clock does not drive.
        long end = System.currentTimeMillis() + 10_000;
        while (!check.getAsBoolean()) {
            // The condition is tested before the deadline, so a check that turns true exactly at
            // the limit still passes. Each round sleeps 20 ms for worker threads and then advances
            // the looper clock 50 ms so delayed posts run.
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * A fixed 1080 by 1920 measure and layout makes RecyclerView bind rows, so its children and
     * view holders exist in tests.
     */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(java.util.List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return (T) fragment;
            }
            T child = find(fragment.getChildFragmentManager().getFragments(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    private static void login(boolean in) {
        Context context = RuntimeEnvironment.getApplication();
        // Passing null to putString removes the key, so login(false) leaves no token. commit()
        // writes synchronously, so the state is in place before the activity is built.
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("access_token", in ? "token" : null).commit();
    }

    private ChannelListFragment openFeed(ChannelActivity activity) throws InterruptedException {
        waitUntil(() -> find(activity, ChannelListFragment.class) != null
                && find(activity, ChannelListFragment.class).getBlockList().size() == 9);
        ChannelListFragment feed = find(activity, ChannelListFragment.class);
        layout(feed.getView());
        return feed;
    }

    private static View card(ChannelListFragment feed, int position) {
        RecyclerView list = feed.getView().findViewById(R.id.channel_recycler_view);
        // The holder exists only once its position has been laid out. Without the layout after
        // scrolling, findViewHolderForAdapterPosition could return null for positions off screen.
        list.scrollToPosition(position);
        layout(feed.getView());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void feedShowsCardsAndTapsOpenTheirPages() throws Exception {
        login(false);
        ChannelActivity activity = Robolectric.buildActivity(ChannelActivity.class).setup().get();
        ChannelListFragment feed = openFeed(activity);
        // Position 0 is a user post whose text, place, topic link and author header are checked in
        // turn.
        View post = card(feed, 0);
        assertEquals("#冬季续航# 今天去换电站，五分钟就好了 @小林", ((TextView) post.findViewById(R.id.ugc_list_content)).getText().toString());
        assertEquals("北京望京换电站", ((TextView) post.findViewById(R.id.tv_location)).getText().toString());

        post.findViewById(R.id.ugc_list_topic_name).performClick();
        Intent topic = shadowOf(activity).getNextStartedActivity();
        assertEquals("nio://community/topic?id=31", topic.getDataString());

        // a guest tapping the author is sent to log in
        ((ViewGroup) ((ViewGroup) post.findViewById(R.id.hiv_header_item_view)).getChildAt(1)).getChildAt(0).performClick();
        // Tapping the author opens the login screen instead of the author's page.
        assertEquals(LoginMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        post.findViewById(R.id.tv_location).performClick();
        Intent place = shadowOf(activity).getNextStartedActivity();
        // The place tap passes the post's place id in the address extra.
        assertEquals("poi_1", place.getStringExtra("address"));
    }

    @Test
    public void likeAndFollowGoThroughTheStoreOnce() throws Exception {
        login(true);
        ChannelActivity activity = Robolectric.buildActivity(ChannelActivity.class).setup().get();
        ChannelListFragment feed = openFeed(activity);
        // registering again must not make the store handle each action twice
        BlockFluxController.registerBlockStore();
        // One comment added to post 2001 raises its count to 4. If the store handled the action
        // once per registration, the count would have risen twice.
        BlockFluxController.changeCommentCount("2001", "101", 1);
        assertEquals(4, feed.getBlockList().get(0).detail.comment_count);
        ChannelItemBottomView bottom = card(feed, 0).findViewById(R.id.item_bottom_view);
        ((ViewGroup) bottom).getChildAt(3).performClick();
        waitUntil(() -> feed.getBlockList().get(0).detail.has_liked);
        assertEquals(13, feed.getBlockList().get(0).detail.like_count);
        layout(feed.getView());
        // After the data changes the card is laid out and fetched again, because rebinding can
        // replace the views read earlier.
        bottom = card(feed, 0).findViewById(R.id.item_bottom_view);
        assertEquals("13", ((TextView) ((ViewGroup) bottom).getChildAt(3)).getText().toString());

        HeadItemView header = card(feed, 0).findViewById(R.id.hiv_header_item_view);
        TextView follow = (TextView) header.getChildAt(2);
        assertEquals("关注", follow.getText().toString());
        // The third child of the header is the follow button. A follow sets the publisher's
        // relation to 1 and the button's text changes.
        follow.performClick();
        waitUntil(() -> feed.getBlockList().get(0).detail.publisher.relation == 1);
        layout(feed.getView());
        header = card(feed, 0).findViewById(R.id.hiv_header_item_view);
        assertEquals("已关注", ((TextView) header.getChildAt(2)).getText().toString());
        // the same author's other post follows too
        assertEquals(1, feed.getBlockList().get(8).detail.publisher.relation);
    }

    @Test
    public void cityEventsArePagedAndAQuickReloadIsSkipped() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoiListActivity.class)
                .putExtra("city_name", "北京").putExtra("city_id", 1);
        LoiListActivity activity = Robolectric.buildActivity(LoiListActivity.class, intent).setup().get();
        waitUntil(() -> find(activity, LoiListFragment.class) != null && find(activity, LoiListFragment.class).getBlockList().size() == 20);
        LoiListFragment loi = find(activity, LoiListFragment.class);
        // loadData(false, false) requests the next page. The list grows from 20 to 22 blocks, and
        // the last one has id 5022.
        loi.loadData(false, false);
        waitUntil(() -> loi.getBlockList().size() == 22);
        assertEquals("5022", loi.getBlockList().get(21).id);
        // a pull within three seconds of the last load keeps the list as it is
        loi.loadData(true, false);
        // The looper clock is moved one second, the thread sleeps 200 ms of real time so that any
        // request sent can come back, and the clock moves one more second. Two seconds in total
        // stays inside the three-second window, and the size is still 22.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(22, loi.getBlockList().size());
    }

    @Test
    public void failedLoadShowsRetryThatLoadsAgain() throws Exception {
        // Stopping the server before the activity is built makes the first load fail.
        BackendServer.stop();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoiListActivity.class)
                .putExtra("city_name", "上海").putExtra("city_id", 2);
        LoiListActivity activity = Robolectric.buildActivity(LoiListActivity.class, intent).setup().get();
        waitUntil(() -> find(activity, LoiListFragment.class) != null);
        LoadingView loading = find(activity, LoiListFragment.class).getView().findViewById(R.id.channel_loading_view);
        // Once loading stops, the loading view stays visible and shows its retry state.
        waitUntil(() -> !loading.isLoading());
        assertEquals(View.VISIBLE, loading.getVisibility());
        // The server is started again before retrying. The loading view's second child is the
        // retry control, and after it is tapped the list holds one block and the loading view is
        // hidden.
        BackendServer.start();
        ((ViewGroup) loading).getChildAt(1).performClick();
        waitUntil(() -> find(activity, LoiListFragment.class).getBlockList().size() == 1);
        assertEquals(View.GONE, loading.getVisibility());
    }
}

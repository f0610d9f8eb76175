/*
 * Opens the discover screen from a deep link against the local back end and walks one session
 * through it. It joins a community, opens the feed of a joined one, goes back, and follows a child
 * tag to the tag page, whose toolbar reacts to scrolling. The await helper from MomentsTestSupport
 * polls for list or fragment state because the data arrives through network calls. Back end state
 * carries through the test, so the community joined first later adds its post to the feed.
 */
package com.nio.moments;

import static com.nio.moments.MomentsTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nio.moments.discover.DiscTagActivity;
import com.nio.moments.discover.DiscoverActivity;
import com.nio.moments.discover.fragment.DisCommunityChannelFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView;
import cn.com.evsano.link.DeepLinkManager;
import cn.com.evsano.server.BackendServer;

/**
 * Discover communities: categories with child tags and communities, then the recommended ones; a
 * tap joins a community, a joined one opens the community feed (the posts of the joined
 * communities), a child tag opens its tag page,
 * whose toolbar turns white as the list scrolls.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverActivityTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
    }

    /**
     * Casts the found view to TextView, so a missing id fails with a NullPointerException.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Searches only the attached children and skips rows without a community name view. A row that
     * is not bound yields null.
     */
    private static View rowNamed(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(R.id.moments_community_name);
            if (view != null && name.contentEquals(view.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void discoverJoinAndTagPage() throws Exception {
        DiscoverActivity activity = Robolectric.buildActivity(DiscoverActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("nio://moments/discover"))).setup().get();
        RecyclerView list = activity.findViewById(R.id.moments_disc_list);
        await(() -> list.getChildCount() > 0);
        // Row 0 is the category header, row 1 is a nested RecyclerView of child tags, and row 2 is
        // the first community.
        assertEquals("Cities", text(list.getChildAt(0), R.id.moments_header_title));
        RecyclerView children = (RecyclerView) list.getChildAt(1);
        assertEquals(2, children.getAdapter().getItemCount());
        assertEquals("Shanghai road trips", text(list.getChildAt(2), R.id.moments_community_name));
        assertEquals("Join", text(list.getChildAt(2), R.id.moments_community_join));

        // Tapping a community that is not joined joins it; the join label and the member count
        // change only after the call returns.
        list.getChildAt(2).performClick();
        await(() -> "Joined".equals(text(list.getChildAt(2), R.id.moments_community_join)));
        assertEquals("321 members", text(list.getChildAt(2), R.id.moments_community_members));

        // Tapping a community that is already joined opens the feed fragment under FEED_TAG, with
        // the community path as its PATH_URL argument.
        rowNamed(list, "Beijing night photos").performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(DiscoverActivity.FEED_TAG) != null);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(DiscoverActivity.FEED_TAG) instanceof DisCommunityChannelFragment);
        DisCommunityChannelFragment feed = (DisCommunityChannelFragment) activity.getSupportFragmentManager().findFragmentByTag(DiscoverActivity.FEED_TAG);
        assertEquals(DisCommunityChannelFragment.Companion.getCommunityPath(), feed.getArguments().getString("PATH_URL"));
        // the feed has the posts of the joined communities: the one joined just now and the one tapped
        await(() -> feed.getBlockList().size() == 2);
        // The feed keeps the order the back end returns, so post 101 comes first.
        assertEquals("101", feed.getBlockList().get(0).id);
        assertEquals("109", feed.getBlockList().get(1).id);

        // the child tag "Shanghai" of "Cities" opens its tag page
        activity.onBackPressed();
        // Waits until the feed is popped and the list has rebound more than one row, so the nested
        // tag list exists before it is tapped.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(DiscoverActivity.FEED_TAG) == null
                && ((RecyclerView) activity.findViewById(R.id.moments_disc_list)).getChildCount() > 1);
        RecyclerView again = activity.findViewById(R.id.moments_disc_list);
        ((RecyclerView) again.getChildAt(1)).getChildAt(0).performClick();
        // The tag tap starts an activity by deep link. The intent is read from the shadow and used
        // to build the tag page, because Robolectric does not launch it.
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals("nio://moments/tag?code=city&second=shanghai", link.getDataString());
        DiscTagActivity tagPage = Robolectric.buildActivity(DiscTagActivity.class, link).setup().get();
        RecyclerView communities = tagPage.findViewById(R.id.moments_tag_list);
        // Once loaded, the tag list has three rows, with the community at index 1.
        await(() -> communities.getChildCount() == 3);
        assertEquals("Shanghai road trips", text(communities.getChildAt(1), R.id.moments_community_name));
        CommonNavigationBarView toolbar = tagPage.findViewById(R.id.moments_tag_toolbar);
        // The back icon's drawable id is stored as the view tag, so the toolbar state is checked
        // through that tag: one drawable before scrolling, another after.
        assertEquals(R.drawable.public_back_s, toolbar.backView.getTag());
        // A 150 px scroll is enough to make the toolbar background fully opaque, with alpha 0xFF.
        communities.scrollBy(0, 150);
        await(() -> Integer.valueOf(R.drawable.public_back_b).equals(toolbar.backView.getTag()));
        assertEquals(0xFF, ((ColorDrawable) toolbar.getBackground()).getAlpha());
    }
}

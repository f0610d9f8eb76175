/*
 * Hosts the discover list in one container and can replace it with the community feed, which the
 * back stack lets the user leave to return to the list.
 */
package com.nio.moments.discover

import android.os.Bundle
import cn.com.evsano.common.base.activity.CommonBaseActivity
import com.nio.moments.R
import com.nio.moments.discover.fragment.DisCommunityChannelFragment
import com.nio.moments.discover.fragment.DiscListFragment

/**
 * The discover communities screen (nio://moments/discover): the discover page, and over it, from
 * a joined community, the community feed tab.
 */
class DiscoverActivity : CommonBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_moments_container)
        setTitle(R.string.moments_discover_title)
        // Adds the list only on first creation, because a restored fragment manager already holds
        // it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.moments_fragment_container, DiscListFragment())
                    .commit()
        }
    }

    /**
     * DiscListFragment calls this when a joined community is tapped; the back stack entry lets
     * Back return to the list, and each call adds one more entry.
     */
    fun showCommunityFeed() {
        supportFragmentManager.beginTransaction()
                .replace(R.id.moments_fragment_container, DisCommunityChannelFragment.newInstance(), FEED_TAG)
                .addToBackStack(FEED_TAG)
                .commit()
    }

    companion object {
        /**
         * Serves as both the fragment tag and the back stack name, so the feed can be found or
         * popped by it.
         */
        const val FEED_TAG = "community_feed"
    }
}

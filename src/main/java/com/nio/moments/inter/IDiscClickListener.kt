/*
 * The view holder receives one, possibly null; each method gets the tapped row's community, which
 * may also be null.
 */
package com.nio.moments.inter

import com.nio.moments.entity.disc.DiscCommunity

/** Taps on a community row of the discover pages: one the user is not in yet, or one joined. */
interface IDiscClickListener {
    fun onCommunityClick(community: DiscCommunity?)

    fun onCommunityJoinedClick(community: DiscCommunity?)
}

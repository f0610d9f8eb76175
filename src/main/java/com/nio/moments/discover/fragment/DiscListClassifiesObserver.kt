/*
 * Feeds each emitted DiscClassifies into the fragment's adapter as its classifies and
 * recommendCommunities; a null emission passes null for both.
 */
package com.nio.moments.discover.fragment

import androidx.lifecycle.Observer
import com.nio.moments.entity.disc.DiscClassifies

internal class DiscListClassifiesObserver(private val fragment: DiscListFragment) :
    Observer<DiscClassifies?> {

    override fun onChanged(discLabels: DiscClassifies?) {
        onClassifiesChanged(discLabels)
    }

    private fun onClassifiesChanged(classifies: DiscClassifies?) = with(fragment) {
        adapter.updateData(classifies?.classifies, classifies?.recommendCommunities)
    }
}

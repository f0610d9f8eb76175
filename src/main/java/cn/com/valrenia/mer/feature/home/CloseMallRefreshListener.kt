/*
 * Passes every swipe-to-refresh gesture straight to the fragment's refreshData so the page reloads
 * its content.
 */
package cn.com.valrenia.mer.feature.home

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class CloseMallRefreshListener(val fragment: MerFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.refreshData()
    }
}

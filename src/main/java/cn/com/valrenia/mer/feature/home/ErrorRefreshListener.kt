/*
 * Retries after a load error: it hides the loading view, shows the content, hides the empty view,
 * then starts loading through the fragment and asks the view model to reload.
 */
package cn.com.valrenia.mer.feature.home

import android.view.View

import cn.com.valrenia.mer.feature.common.MerMallErrorLayout

class ErrorRefreshListener(val fragment: MerFragment) :
    MerMallErrorLayout.OnErrorRefreshListener {
    override fun onErrorRefresh() {
        fragment.apply {
            loadingView().hide()
            contentView().visibility = View.VISIBLE
            emptyView().visibility = View.GONE
            loadData()
            viewModel().reload()
        }
    }
}

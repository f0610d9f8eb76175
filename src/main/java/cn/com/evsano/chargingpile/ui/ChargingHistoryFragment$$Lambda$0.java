/*
 * Bridges CommonRecyclerView's load-more callback to the fragment: each onLoadingMore from the
 * list is passed straight on to the captured fragment's loadMore method.
 */
package cn.com.evsano.chargingpile.ui;

import cn.com.evsano.common.base.widget.recyclerview.CommonRecyclerView;

final class ChargingHistoryFragment$$Lambda$0 implements CommonRecyclerView.OnLoadingMoreListener {
    private final ChargingHistoryFragment fragment;

    ChargingHistoryFragment$$Lambda$0(ChargingHistoryFragment chargingHistoryFragment) {
        this.fragment = chargingHistoryFragment;
    }

    public void onLoadingMore() {
        this.fragment.loadMore();
    }
}

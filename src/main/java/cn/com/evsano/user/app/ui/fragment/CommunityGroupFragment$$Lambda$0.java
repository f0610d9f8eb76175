/*
 * Adapts CommunityGroupFragment to the recycler view's load-more listener: each onLoadingMore call
 * goes straight to the fragment's loadMore() without any checks here.
 */
package cn.com.evsano.user.app.ui.fragment;

import cn.com.evsano.common.base.widget.recyclerview.CommonRecyclerView;

final class CommunityGroupFragment$$Lambda$0 implements CommonRecyclerView.OnLoadingMoreListener {
    private final CommunityGroupFragment arg$1;

    CommunityGroupFragment$$Lambda$0(CommunityGroupFragment communityGroupFragment) {
        this.arg$1 = communityGroupFragment;
    }

    public void onLoadingMore() {
        this.arg$1.loadMore();
    }
}

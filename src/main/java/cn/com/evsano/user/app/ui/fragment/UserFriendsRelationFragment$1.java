/*
 * Load-more listener for UserFriendsRelationFragment. When the list asks for more, it requests a
 * non-refresh load through the object returned by access$MethodP000, passing the value from
 * access$MethodP200. Nothing happens while the access$000 view reports a refresh in progress or
 * when that object is null, so paging never overlaps a refresh.
 */
package cn.com.evsano.user.app.ui.fragment;

import cn.com.evsano.common.base.widget.recyclerview.CommonRecyclerView;

class UserFriendsRelationFragment$1 implements CommonRecyclerView.OnLoadingMoreListener {
    final UserFriendsRelationFragment this$0;

    UserFriendsRelationFragment$1(UserFriendsRelationFragment userFriendsRelationFragment) {
        this.this$0 = userFriendsRelationFragment;
    }

    public void onLoadingMore() {
        if (!UserFriendsRelationFragment.access$000(this.this$0).isRefreshing() && UserFriendsRelationFragment.access$MethodP000(this.this$0) != null) {
            UserFriendsRelationFragment.access$MethodP000(this.this$0).loadData(UserFriendsRelationFragment.access$MethodP200(this.this$0), false);
        }
    }
}

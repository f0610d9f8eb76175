/*
 * Adapts a ResourceCollectionActivity to SwipeRefreshLayout's refresh callback, so each
 * swipe-to-refresh gesture calls the activity's refresh method.
 */
package cn.com.evsano.chargingpile.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

final class ResourceCollectionActivity$$Lambda$0 implements SwipeRefreshLayout.OnRefreshListener {
    private final ResourceCollectionActivity activity;

    ResourceCollectionActivity$$Lambda$0(ResourceCollectionActivity resourceCollectionActivity) {
        this.activity = resourceCollectionActivity;
    }

    public void onRefresh() {
        this.activity.refresh();
    }
}

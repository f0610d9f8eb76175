/*
 * Defines view callbacks for a paged feedback list: loaded data with a first-page flag, page
 * completion, counts, and separate empty, refreshing and loading-more states.
 */
package com.nio.debug.sdk.ui.contract;

import com.nio.debug.sdk.data.bean.ListCountBean;
import com.nio.debug.sdk.data.entity.FeedbackGetListResponse;
import com.nio.infrastructure.IBaseMvpView;

public interface CFeedbackList {
    interface IVFeedbackList extends IBaseMvpView {

        void onListLoaded(FeedbackGetListResponse response, boolean isFirstPage);

        void onPageLoaded(int page);

        void onListCountLoaded(ListCountBean listCountBean);

        void onEmptyChanged(boolean isEmpty);

        void onRefreshingChanged(boolean isRefreshing);

        void onLoadMoreChanged(boolean isLoadingMore);
    }
}

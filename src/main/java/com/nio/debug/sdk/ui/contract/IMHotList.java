/*
 * Defines the model for the hot-feedback screen. Each loader takes a LifecycleTransformer and
 * returns a Disposable. Getters and setters hold the search key, paging, loading and position
 * state that the presenter reads.
 */
package com.nio.debug.sdk.ui.contract;

import com.nio.debug.sdk.data.bean.FaqBean;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.disposables.Disposable;

import java.util.List;

public interface IMHotList {
    Disposable loadRecommendTabList(LifecycleTransformer lifecycle);

    /**
     * Takes a start index, not a page number, unlike the presenter's loadFaqPage(page, pageSize,
     * …).
     */
    Disposable loadFaqList(int startIndex, int pageSize, LifecycleTransformer lifecycle);

    String getSearchKey();

    List<FaqBean> getFaqList();

    void setUploadCounts(int uploadCounts);

    void setSearchKey(String key);

    boolean isLoading();

    boolean hasMoreData();

    boolean isFirstLoad();

    boolean isSearchMode();

    Disposable loadTopicListData(LifecycleTransformer lifecycle);

    void setCurrentPosition(int position);

    Disposable loadHotFaqData(LifecycleTransformer lifecycle);

}

/*
 * Defines three layers. IVHotList views take all their callbacks from
 * CFeedbackHotDetail.IVHotList. An IPHotList presenter runs loads that each take the caller's
 * LifecycleTransformer and return its Disposable. An IMHotList model holds the paging state: tag,
 * topic, page index and cached FAQs. The presenter's show methods are the way back from the
 * models.
 */
package com.nio.debug.sdk.ui.contract;

import com.nio.core.http.exception.BaseException;
import com.nio.debug.sdk.data.bean.FaqBean;
import com.nio.debug.sdk.data.entity.FaqDetailResponse;
import com.nio.debug.sdk.data.entity.RecommendTabResponse;
import com.nio.debug.sdk.data.entity.TopicListResponse;
import com.nio.infrastructure.IBasePresenter;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Contract of the hot feedback home: the screen (tabs and topic strip) and each tab's FAQ list are
 * both IVHotList views of an IPHotList presenter; the models answer the presenter.
 */
public interface CFeedbackHotList {

    /**
     * Adds nothing; callbacks such as onFaqList, which HotFeedbackFragment implements, come from
     * the parent interface.
     */
    interface IVHotList extends CFeedbackHotDetail.IVHotList {
    }

    interface IPHotList extends IBasePresenter<IVHotList> {

        Disposable loadRecommendTabList(LifecycleTransformer lifecycle);

        Disposable loadTopicListData(LifecycleTransformer lifecycle);

        /**
         * The first page of a tag's FAQs, or the cached ones when the tag was loaded before.
         */
        Disposable loadFaqList(int tagId, LifecycleTransformer lifecycle);

        /**
         * The next page of the current tag, or null when none is left.
         */
        Disposable loadNextFaqPage(LifecycleTransformer lifecycle);

        /**
         * position comes back unchanged in showFaqDetail, so the answer can be put on the row that
         * asked.
         */
        Disposable loadFaqDetail(int faqId, int position, LifecycleTransformer lifecycle);

        // Answers of the models.

        void hideLoading();

        void showRecommendTabs(RecommendTabResponse response);

        void showTopicList(TopicListResponse response);

        /**
         * endFlag set means no further page follows; HotFeedbackFragment then stops asking for the
         * next page.
         */
        void showFaqList(List<FaqBean> list, boolean endFlag);

        void showFaqDetail(FaqDetailResponse response, int position);

        void showEmpty(String hint);

        void showError(BaseException exception);
    }

    interface IMHotList {
        String getTopicName();

        Disposable loadNextPage(LifecycleTransformer lifecycle);

        Disposable loadTopicFeed(LifecycleTransformer lifecycle);

        void setPageIndex(int pageIndex);

        void setTagId(int tagId);

        void setTopicName(String topicName);

        Disposable loadHotFaqs(LifecycleTransformer lifecycle);

        Disposable loadFaqDetail(int faqId, int currentIndex, LifecycleTransformer lifecycle);

        /**
         * hasNextPage, isFirstPage and isSinglePage report the paging state; hasCache and
         * getCachedFaqs serve a tag that was loaded before.
         */
        boolean hasNextPage();

        boolean isFirstPage();

        boolean isSinglePage();

        boolean hasCache();

        List<FaqBean> getCachedFaqs();
    }
}

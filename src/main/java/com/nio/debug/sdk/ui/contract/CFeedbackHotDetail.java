/*
 * Defines a presenter and a view for a hot-feedback FAQ screen. The presenter refreshes, pages,
 * searches and loads FAQ details and reads a start Intent. The view receives paged FAQ lists,
 * details, recommended tabs, topics and loading states.
 */
package com.nio.debug.sdk.ui.contract;

import android.content.Intent;

import com.nio.debug.sdk.data.bean.FaqBean;
import com.nio.debug.sdk.data.entity.FaqDetailResponse;
import com.nio.debug.sdk.data.entity.RecommendTabResponse;
import com.nio.debug.sdk.data.entity.TopicListResponse;
import com.nio.infrastructure.IBaseMvpView;
import com.nio.infrastructure.IBasePresenter;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.List;

public interface CFeedbackHotDetail {
    interface IPHotList extends IBasePresenter<IVHotList> {

        void refresh();

        /**
         * The transformer ties the request to a lifecycle, as bindUntilEvent does in the activity.
         */
        void loadFaqPage(int page, int pageSize, LifecycleTransformer transformer);

        void handleIntent(Intent intent);

        /**
         * The position passed in comes back with onFaqDetail, so the view can tell which item the
         * detail belongs to.
         */
        void loadFaqDetail(FaqDetailResponse faqDetailResponse, int position);

        void searchFaq(String key);

        void release();
    }

    interface IVHotList extends IBaseMvpView {

        void onLoadFinished(int page);

        void onEmptyChanged(boolean isEmpty);

        void onFaqList(List<FaqBean> faqBeans, boolean endFlag);

        void onFaqDetail(FaqDetailResponse faqDetailResponse, int position);

        void onRecommendTabs(RecommendTabResponse recommendTabResponse);

        void showTopicList(TopicListResponse topicListResponse);

        void setTabGridVisible(boolean isVisible);
    }
}

/*
 * Presents the hot feedback screen and acts as the IPHotList the two models report to, turning
 * their callbacks into view calls. Each callback is skipped once no view is attached. FAQ lists
 * are kept per tag: loadFaqList selects the tag and either replays the list model's cache or loads
 * page 1. loadNextFaqPage moves on only while the model has a next page. Every non-null Disposable
 * goes to the base presenter through addDisposable, and a cache hit or a missing next page returns
 * null.
 */
package com.nio.debug.sdk.ui.presenter;

import com.nio.core.http.exception.BaseException;
import com.nio.debug.sdk.data.bean.FaqBean;
import com.nio.debug.sdk.data.entity.FaqDetailResponse;
import com.nio.debug.sdk.data.entity.RecommendTabResponse;
import com.nio.debug.sdk.data.entity.TopicListResponse;
import com.nio.debug.sdk.ui.contract.CFeedbackHotList;
import com.nio.debug.sdk.ui.model.FeedbackHotDetailModel;
import com.nio.debug.sdk.ui.model.FeedbackHotListModel;
import com.nio.infrastructure.BaseMvpPresenter;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.io.IOException;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Presenter of the hot feedback home and of each tab's FAQ list: the tabs come from the detail
 * model, the FAQ pages, answers and the topic's posts from the list model. Requests end with
 * onDetach.
 */
public class FeedbackHotPresenter extends BaseMvpPresenter<CFeedbackHotList.IVHotList> implements CFeedbackHotList.IPHotList {
    /**
     * Both models are built with this presenter as their view, so their results come back through
     * the show and hide methods below.
     */
    private final FeedbackHotDetailModel detailModel = new FeedbackHotDetailModel(this);
    private final FeedbackHotListModel listModel = new FeedbackHotListModel(this);
    /**
     * Page counter handed to the view in onLoadFinished; reset to 1 for each tag and raised by
     * loadNextFaqPage.
     */
    private int page = 1;

    /**
     * A null Disposable, from a cache hit or no next page, is returned without being registered.
     */
    private Disposable keep(Disposable disposable) {
        if (disposable != null) {
            addDisposable(disposable);
        }
        return disposable;
    }

    @Override
    public Disposable loadRecommendTabList(LifecycleTransformer lifecycle) {
        return keep(detailModel.loadRecommendTabList(lifecycle));
    }

    @Override
    public Disposable loadTopicListData(LifecycleTransformer lifecycle) {
        return keep(listModel.loadTopicFeed(lifecycle));
    }

    @Override
    public Disposable loadFaqList(int tagId, LifecycleTransformer lifecycle) {
        listModel.setTagId(tagId);
        page = 1;
        // A cached tag shows at once, with its end flag taken from the model's paging, and
        // hideLoading then reports page 1 as finished.
        if (listModel.hasCache()) {
            showFaqList(listModel.getCachedFaqs(), !listModel.hasNextPage());
            hideLoading();
            return null;
        }
        // Without a cache the model's paging restarts at 1 before the server is asked.
        listModel.setPageIndex(1);
        return keep(listModel.loadNextPage(lifecycle));
    }

    @Override
    public Disposable loadNextFaqPage(LifecycleTransformer lifecycle) {
        if (!listModel.hasNextPage()) {
            return null;
        }
        // The local counter and the model's page move together, so onLoadFinished reports the page
        // just requested.
        page++;
        listModel.nextPage();
        return keep(listModel.loadNextPage(lifecycle));
    }

    @Override
    public Disposable loadFaqDetail(int faqId, int position, LifecycleTransformer lifecycle) {
        return keep(listModel.loadFaqDetail(faqId, position, lifecycle));
    }

    @Override
    public void hideLoading() {
        if (getMMvpView() != null) {
            // Called on every finish, including a cache hit, so the view always leaves its loading
            // state with the current page.
            getMMvpView().onLoadFinished(page);
        }
    }

    @Override
    public void showRecommendTabs(RecommendTabResponse response) {
        if (getMMvpView() != null) {
            // The tab grid is visible only when the answer has at least one tab, and this is set
            // before the tabs are handed over.
            getMMvpView().setTabGridVisible(response.getList() != null && !response.getList().isEmpty());
            getMMvpView().onRecommendTabs(response);
        }
    }

    @Override
    public void showTopicList(TopicListResponse response) {
        if (getMMvpView() != null) {
            getMMvpView().showTopicList(response);
        }
    }

    @Override
    public void showFaqList(List<FaqBean> list, boolean endFlag) {
        if (getMMvpView() != null) {
            // Any list being shown clears the empty state first, so a tag switched from empty to
            // filled shows its rows.
            getMMvpView().onEmptyChanged(false);
            getMMvpView().onFaqList(list, endFlag);
        }
    }

    @Override
    public void showFaqDetail(FaqDetailResponse response, int position) {
        if (getMMvpView() != null) {
            getMMvpView().onFaqDetail(response, position);
        }
    }

    @Override
    public void showEmpty(String hint) {
        if (getMMvpView() != null) {
            // Only the empty state is set; the hint string is not passed on to the view.
            getMMvpView().onEmptyChanged(true);
        }
    }

    /**
     * A failure of the network shows the net-error page (its refresh asks again); a refusal of the
     * server shows its message.
     */
    @Override
    public void showError(BaseException exception) {
        if (getMMvpView() == null) {
            return;
        }
        // The cause decides the page: an IOException, such as a dropped connection, counts as a
        // network failure, and anything else shows the exception's message.
        if (exception.getCause() instanceof IOException) {
            getMMvpView().showNetErrorView(null);
        } else {
            getMMvpView().showPageMessage(null, exception.getMsg());
        }
    }
}

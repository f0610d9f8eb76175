/*
 * Loads the status counts and a paged list of the user's feedback for one status, keeping the
 * status, page and hasMore between calls. refresh sets the status and loads page 1, and loadMore
 * asks for page + 1 only when the last answer said more rows exist. All subscriptions share one
 * CompositeDisposable, which release() disposes.
 */
package com.nio.debug.sdk.ui.model;

import com.nio.core.http.entry.BaseEntry;
import com.nio.debug.sdk.data.bean.ListCountBean;
import com.nio.debug.sdk.data.entity.FeedbackGetListResponse;
import com.nio.debug.sdk.http.DebugSdkObserver;
import com.nio.debug.sdk.http.dao.DataRepository;
import com.nio.debug.sdk.http.dao.DataRepositoryImpl;
import com.nio.debug.sdk.ui.contract.CFeedbackList;

import io.reactivex.disposables.CompositeDisposable;

/**
 * My feedback: the counts by status and the records of one status, page by page (pages start at
 * 1). Whatever ends a request, the refreshing and load-more states end with it.
 */
public class FeedbackListModel {
    private static final int PAGE_SIZE = 10;
    private final CFeedbackList.IVFeedbackList view;
    private final DataRepository repository = new DataRepositoryImpl();
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Sent with every page request until refresh replaces it.
     */
    private String status = "all";
    private int page = 1;
    /**
     * Stays false until a page loads, so loadMore does nothing before the first successful
     * refresh.
     */
    private boolean hasMore;

    public FeedbackListModel(CFeedbackList.IVFeedbackList view) {
        this.view = view;
    }

    public void loadCounts() {
        disposables.add(repository.getListCount().subscribe(new DebugSdkObserver<ListCountBean>() {
            @Override
            protected void onSuss(ListCountBean data) {
                view.onListCountLoaded(data);
            }

            // Count failures are ignored, and the thrown-error consumer below is also empty, so
            // the view keeps whatever counts it had.
            @Override
            protected void onFailure(BaseEntry<ListCountBean> errorData) {
            }
        }, throwable -> {
        }));
    }

    public void refresh(String status) {
        this.status = status;
        view.onRefreshingChanged(true);
        load(1);
    }

    public void loadMore() {
        // Also protects against a second load-more while the last answer reported no further rows.
        if (!hasMore) {
            return;
        }
        view.onLoadMoreChanged(true);
        load(page + 1);
    }

    private void load(final int target) {
        // page moves only on success, so a failed load-more asks for the same page again next
        // time.
        disposables.add(repository.getFeedbackList(status, target, PAGE_SIZE)
                .doOnTerminate(new FeedbackListModel$$Lambda$0(this))
                .subscribe(new DebugSdkObserver<FeedbackGetListResponse>() {
                    @Override
                    protected void onSuss(FeedbackGetListResponse data) {
                        page = target;
                        // Counts the rows seen so far, assuming every earlier page was full; e.g.
                        // page 3 with 4 rows gives (3-1)*10+4 = 24, so hasMore is true only when
                        // total exceeds 24.
                        int shown = (target - 1) * PAGE_SIZE + (data.getList() == null ? 0 : data.getList().size());
                        hasMore = shown < data.getTotal();
                        // target == 1 tells the view to replace its rows; any later page is
                        // appended.
                        view.onListLoaded(data, target == 1);
                        view.onPageLoaded(target);
                        if (target == 1) {
                            // Emptiness is judged on the first page only, so a short or empty
                            // later page never shows the empty state.
                            view.onEmptyChanged(data.getList() == null || data.getList().isEmpty());
                        }
                    }

                    @Override
                    protected void onFailure(BaseEntry<FeedbackGetListResponse> errorData) {
                        view.showNetErrorView(null);
                    }
                }, throwable -> view.showNetErrorView(null)));
    }

    /**
     * Both flags are cleared whichever one was set, because refresh and load-more end through this
     * single method.
     */
    final void onRequestTerminated() {
        view.onRefreshingChanged(false);
        view.onLoadMoreChanged(false);
    }

    public void release() {
        disposables.dispose();
    }
}

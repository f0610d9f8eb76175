/*
 * Fetches one order's refund through getRefundDetail and hands it to the attached view. onAttach
 * stores the view. requestRefundDetail shows loading, then hides it and delivers the detail.
 * onDetach disposes pending requests and drops the view.
 */
package com.nio.vomorderuisdk.feature.refund;

import com.nio.vomorderuisdk.data.api.OrderUiApi;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Loads an order's refund from the order service for the refund detail screen.
 */
public class RefundDetailPresenter implements CRefundDetail.IPRefundDetail {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private IVRefundDetail view;

    @Override
    public void onAttach(IVRefundDetail view) {
        this.view = view;
    }

    @Override
    public void onDetach() {
        // Disposing first means a pending answer cannot arrive after the view is gone.
        disposables.clear();
        view = null;
    }

    @Override
    public void requestRefundDetail(String orderNo) {
        // Each view call is guarded, because the presenter may be detached between the request and
        // its answer.
        if (view != null) {
            view.showLoading();
        }
        disposables.add(OrderUiApi.unwrap(OrderUiApi.get().getRefundDetail(orderNo)).subscribe(detail -> {
            if (view != null) {
                view.hideLoading();
                view.showRefundDetail(detail);
            }
        }, new RefundDetailPresenter$$Lambda$2(this)));
    }

    /**
     * Ends loading and shows the network overlay over the content view, since the id is null.
     */
    void handleError(Throwable throwable) {
        if (view != null) {
            view.hideLoading();
            view.showNetErrorView(null);
        }
    }
}

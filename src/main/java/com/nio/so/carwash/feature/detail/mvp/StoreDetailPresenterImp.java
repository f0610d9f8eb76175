/*
 * Sends the store page's requests and reports each result to the attached view. Every call goes
 * through run, which schedules it off the main thread and applies the caller's lifecycle binding.
 * Each reply is handled by the inner Observer, whose default failure ends the refresh and toasts
 * the server's message. Every callback checks getView first, since the view may have detached
 * before the reply arrives.
 */
package com.nio.so.carwash.feature.detail.mvp;

import com.nio.so.carwash.data.StoreEvaluateList;
import com.nio.so.carwash.data.TicketInfo;
import com.nio.so.carwash.feature.detail.StoreDetailActivity;
import com.nio.so.commonlib.base.http.BaseException;
import com.nio.so.commonlib.base.http.HttpObserver;
import com.nio.so.commonlib.base.http.SoRetrofit;
import com.nio.so.commonlib.base.mvp.BasePresenter;
import com.nio.so.commonlib.data.BaseResponse;
import com.nio.so.commonlib.data.CouponListInfo;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/** The store page's requests: evaluation summary, coupons, the wash ticket, deleting a comment. */
public class StoreDetailPresenterImp<V extends IStoreDetailContract.View> extends BasePresenter<V> {

    private static CarWashApi api() {
        // Creates a new service proxy on each call; SoRetrofit reuses its Retrofit instance unless
        // the base URL has changed.
        return SoRetrofit.create(CarWashApi.class);
    }

    private abstract class Observer<T> extends HttpObserver<T> {
        Observer() {
            super(StoreDetailPresenterImp.this);
        }

        @Override
        protected void onFail(BaseException exception) {
            if (getView() != null) {
                getView().onRefreshComplete();
                getView().showToast(exception.getMessage());
            }
        }
    }

    /**
     * A thin wrapper over SoRetrofit.schedule; a null lifecycle leaves the request running until
     * it finishes.
     */
    private static <T> Observable<BaseResponse<T>> run(Observable<BaseResponse<T>> call, ObservableTransformer<BaseResponse<T>, BaseResponse<T>> lifecycle) {
        return SoRetrofit.schedule(call, lifecycle);
    }

    public void requestEvaluateList(Map<String, Object> params, ObservableTransformer<BaseResponse<StoreEvaluateList>, BaseResponse<StoreEvaluateList>> lifecycle) {
        // the summary is the shown store's
        if (!params.containsKey("shopId") && getView() instanceof StoreDetailActivity && ((StoreDetailActivity) getView()).storeBean != null) {
            // This writes into the caller's own map, and only when the caller left the key out and
            // the view is a StoreDetailActivity with a loaded store; otherwise the request goes
            // without a shop id.
            params.put("shopId", ((StoreDetailActivity) getView()).storeBean.getShopId());
        }
        run(api().getEvaluateList(params), lifecycle).subscribe(new Observer<StoreEvaluateList>() {
            @Override
            protected void onSuccess(BaseResponse<StoreEvaluateList> response) {
                if (getView() != null) {
                    getView().onRefreshComplete();
                    // The reply's data is passed on as is, even when it is null.
                    getView().onEvaluateLoaded(response.getData(), 0);
                }
            }

            @Override
            protected void onFail(BaseException exception) {
                // This overrides the default so that an evaluation failure shows the error state
                // rather than a toast.
                if (getView() != null) {
                    getView().onRefreshComplete();
                    getView().showEvaluateError();
                }
            }
        });
    }

    public void requestCouponList(Map<String, Object> params, ObservableTransformer<BaseResponse<CouponListInfo>, BaseResponse<CouponListInfo>> lifecycle) {
        run(api().getCouponList(params), lifecycle).subscribe(new Observer<CouponListInfo>() {
            @Override
            protected void onSuccess(BaseResponse<CouponListInfo> response) {
                // A reply without data is dropped silently, and a coupon success does not end the
                // refresh.
                if (getView() != null && response.getData() != null) {
                    getView().onCouponLoaded(response.getData());
                }
            }
        });
    }

    public void requestTicket(Map<String, Object> params, ObservableTransformer<BaseResponse<TicketInfo>, BaseResponse<TicketInfo>> lifecycle) {
        run(api().getTicket(params), lifecycle).subscribe(new Observer<TicketInfo>() {
            @Override
            protected void onSuccess(BaseResponse<TicketInfo> response) {
                if (getView() != null) {
                    getView().onRefreshComplete();
                    // Unlike coupons, the ticket is passed on even when its data is null.
                    getView().onTicketLoaded(response.getData());
                }
            }
        });
    }

    public void deleteComment(Map<String, Object> params, ObservableTransformer<BaseResponse<String>, BaseResponse<String>> lifecycle) {
        run(api().deleteComment(params), lifecycle).subscribe(new Observer<String>() {
            @Override
            protected void onSuccess(BaseResponse<String> response) {
                if (getView() != null) {
                    // The returned string is ignored; a success code alone triggers
                    // onCommentDeleted.
                    getView().onRefreshComplete();
                    getView().onCommentDeleted();
                }
            }
        });
    }
}

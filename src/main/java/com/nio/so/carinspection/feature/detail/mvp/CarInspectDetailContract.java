/*
 * Pairs the order-detail screen with its presenter. The presenter runs the detail and cancel
 * requests and reports back through the View callbacks. Each request takes a lifecycle transformer
 * from the caller, which ties the request to that caller's lifecycle.
 */
package com.nio.so.carinspection.feature.detail.mvp;

import com.nio.so.carinspection.data.CancelInfo;
import com.nio.so.carinspection.data.OrderDetailInfo;
import com.nio.so.commonlib.data.BaseResponse;

import java.util.Map;

import io.reactivex.ObservableTransformer;

public interface CarInspectDetailContract {

    interface View {
        void onOrderDetailLoaded(OrderDetailInfo orderDetailInfo);

        /**
         * Receives null when the cancel request fails.
         */
        void onCancelResult(CancelInfo cancelInfo);

        /** The detail request failed on the transport. */
        void onRequestFailed();

        /** The server refused the request. */
        void onLoadError(String errorMsg);
    }

    interface Presenter<V extends View> {
        void attachView(V view);

        void detachView();

        void loadOrderDetail(Map<String, Object> params, ObservableTransformer<BaseResponse<OrderDetailInfo>, BaseResponse<OrderDetailInfo>> lifecycle);

        void cancelOrder(Map<String, Object> params, ObservableTransformer<BaseResponse<CancelInfo>, BaseResponse<CancelInfo>> lifecycle);
    }
}

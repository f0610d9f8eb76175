/*
 * Contract between the repair-items view and ConfirmRepairItemImp. Presenter methods start
 * requests that take a lifecycle transformer, and the view methods are the only way results come
 * back. attachView must come first, because the presenter reports nothing while no view is
 * attached. Every result path calls hideLoading before the outcome callback.
 */
package com.nio.so.maintenance.feature.order.detail.mvp;

import com.nio.so.commonlib.data.BaseResponse;

import java.io.File;

import io.reactivex.ObservableTransformer;
import okhttp3.RequestBody;

public interface IConfirmRepairItemContract {

    interface View {
        void showError(String message);

        void hideLoading();

        /** Confirmation went through: the payment state may have changed. */
        void onPaymentChecked();

        void onPdfDownloaded(File file);

        /** A payment was opened for the order. */
        void onPayRequested();
    }

    interface Presenter<V extends View> {
        void attachView(V view);

        void downloadPdf(String url, String soOrderNo, ObservableTransformer<File, File> lifecycle);

        void submitConfirm(RequestBody body, ObservableTransformer<BaseResponse<String>, BaseResponse<String>> lifecycle);

        void requestPay(RequestBody payParams, ObservableTransformer<BaseResponse<String>, BaseResponse<String>> lifecycle);

        void submitConfirmAndPay(RequestBody payParams, RequestBody confirmBody, ObservableTransformer<BaseResponse<String>, BaseResponse<String>> lifecycle);
    }
}

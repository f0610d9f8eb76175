/*
 * Drives the certificate upload screen: loadInfo fetches the photo slots and hands them to the
 * attached view, and upload posts one image as JSON and reports success or the error message. Both
 * requests go into one CompositeDisposable, so onDetach stops whatever is still running. Every
 * callback checks the view for null, because a request may be started before onAttach.
 */
package com.nio.vomorderuisdk.feature.carowner.certificate.upload;

import com.google.gson.JsonObject;
import com.nio.core.http.exception.BaseException;
import com.nio.vomorderuisdk.data.api.OrderUiApi;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Loads the certificate photo slots and uploads a picture into one of them.
 */
public class CertificateUploadPresenter {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private CertificateUploadView view;

    public void onAttach(CertificateUploadView view) {
        this.view = view;
    }

    public void onDetach() {
        // clear, not dispose, so the presenter can be attached again and take new requests.
        disposables.clear();
        view = null;
    }

    public void loadInfo(String orderNo) {
        disposables.add(OrderUiApi.unwrap(OrderUiApi.get().getCertificateUploadInfo(orderNo)).subscribe(info -> {
            if (view != null) {
                view.showCertificateInfo(info);
            }
        }, error -> {
            if (view != null) {
                view.showNetErrorView(null);
            }
        }));
    }

    /** Uploads a picture (Base64) as the index-th photo. */
    public void upload(String orderNo, int index, String image) {
        // For upload("A1", 2, data) the body is {"order_no":"A1","index":2,"image":data}.
        JsonObject body = new JsonObject();
        body.addProperty("order_no", orderNo);
        body.addProperty("index", index);
        body.addProperty("image", image);
        // The loading indicator is shown before the request starts and hidden again on both
        // success and failure.
        if (view != null) {
            view.showLoading();
        }
        disposables.add(OrderUiApi.unwrap(OrderUiApi.get().uploadCertificateImage(body)).subscribe(result -> {
            if (view != null) {
                view.hideLoading();
                view.showUploadStatus(true, null);
            }
        }, error -> {
            if (view != null) {
                view.hideLoading();
                // A BaseException's message is passed as is; any other error's message goes
                // through String.valueOf, so a null message arrives as the text "null".
                view.showUploadStatus(false, error instanceof BaseException ? error.getMessage() : String.valueOf(error.getMessage()));
            }
        }));
    }
}

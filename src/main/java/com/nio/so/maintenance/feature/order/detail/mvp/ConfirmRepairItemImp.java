/*
 * Presenter that turns the repair screen's actions into RepairItemApi calls. Each call is wrapped
 * by SoRetrofit.schedule with the caller's lifecycle transformer. Results return through the
 * attached view, and every callback checks getView() first, so a detached view simply drops the
 * result. Confirm, pay and confirm-then-pay share one observer factory that differs only in the
 * success callback; the PDF download has its own observer.
 */
package com.nio.so.maintenance.feature.order.detail.mvp;

import com.nio.so.commonlib.base.http.BaseException;
import com.nio.so.commonlib.base.http.HttpObserver;
import com.nio.so.commonlib.base.http.SoRetrofit;
import com.nio.so.commonlib.base.mvp.BasePresenter;
import com.nio.so.commonlib.data.BaseResponse;
import com.nio.so.commonlib.utils.context.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.observers.DisposableObserver;
import okhttp3.RequestBody;

/** Confirms repair items, opens payments and fetches the PDF bill. */
public class ConfirmRepairItemImp<V extends IConfirmRepairItemContract.View> extends BasePresenter<V>
        implements IConfirmRepairItemContract.Presenter<V> {

    /**
     * Creates a new API proxy on every request, so no state is carried between calls.
     */
    private RepairItemApi api() {
        return SoRetrofit.create(RepairItemApi.class);
    }

    @Override
    public void downloadPdf(String url, String soOrderNo, ObservableTransformer<File, File> lifecycle) {
        // One cache file per order number, so downloading the same order again overwrites the
        // earlier file.
        File target = new File(App.getContext().getCacheDir(), "repair_" + soOrderNo + ".pdf");
        Observable<File> call = api().download(url).map(body -> {
            // Copies the body in 8 KB chunks, and try-with-resources closes both streams. An
            // IOException thrown inside map reaches onError as a download failure.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                // Stops when read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return target;
        });
        SoRetrofit.schedule(call, lifecycle).subscribe(new DisposableObserver<File>() {
            @Override
            public void onNext(File file) {
                // Loading is hidden on both success and error, before the outcome is reported.
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onPdfDownloaded(file);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError("文件获取失败");
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void submitConfirm(RequestBody body, ObservableTransformer<BaseResponse<String>, BaseResponse<String>> lifecycle) {
        SoRetrofit.schedule(api().confirm(body), lifecycle).subscribe(observer(false));
    }

    @Override
    public void requestPay(RequestBody payParams, ObservableTransformer<BaseResponse<String>, BaseResponse<String>> lifecycle) {
        SoRetrofit.schedule(api().requestPay(payParams), lifecycle).subscribe(observer(true));
    }

    /** Confirms first; only a successful confirmation opens the payment. */
    @Override
    public void submitConfirmAndPay(RequestBody payParams, RequestBody confirmBody, ObservableTransformer<BaseResponse<String>, BaseResponse<String>> lifecycle) {
        // If the confirmation is unsuccessful, the confirm response itself is emitted and
        // requestPay is never built. The observer then receives that confirm response in place of
        // a pay response.
        Observable<BaseResponse<String>> call = api().confirm(confirmBody).concatMap(confirmed -> confirmed.isSuccess()
                ? api().requestPay(payParams) : Observable.just(confirmed));
        SoRetrofit.schedule(call, lifecycle).subscribe(observer(true));
    }

    /**
     * pay true reports success through onPayRequested, and false through onPaymentChecked. A
     * failure shows the exception message in both cases.
     */
    private HttpObserver<String> observer(boolean pay) {
        return new HttpObserver<String>(this) {
            @Override
            protected void onSuccess(BaseResponse<String> response) {
                if (getView() == null) {
                    return;
                }
                getView().hideLoading();
                if (pay) {
                    getView().onPayRequested();
                } else {
                    getView().onPaymentChecked();
                }
            }

            @Override
            protected void onFail(BaseException exception) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(exception.getMessage());
                }
            }
        };
    }
}

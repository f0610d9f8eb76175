package com.nio.so.carinspection.feature.detail.mvp;

import com.nio.so.carinspection.api.CarInspectApi;
import com.nio.so.carinspection.data.CancelInfo;
import com.nio.so.carinspection.data.OrderDetailInfo;
import com.nio.so.commonlib.base.http.BaseException;
import com.nio.so.commonlib.base.http.HttpObserver;
import com.nio.so.commonlib.base.http.SoRetrofit;
import com.nio.so.commonlib.base.mvp.BasePresenter;
import com.nio.so.commonlib.data.BaseResponse;
import com.nio.so.commonlib.utils.ToastUtils;

import java.util.Map;

import io.reactivex.ObservableTransformer;

/**
 * Runs the detail and cancel requests for the view attached through BasePresenter. Each call
 * builds the API, schedules it with the caller's lifecycle transformer via SoRetrofit.schedule,
 * and subscribes an HttpObserver whose onSuccess or onFail forwards to the view. Whenever
 * getView() returns null, the result is dropped.
 */
public class CarInspectDetailImp<V extends CarInspectDetailContract.View> extends BasePresenter<V>
        implements CarInspectDetailContract.Presenter<V> {

    @Override
    public void loadOrderDetail(Map<String, Object> params, ObservableTransformer<BaseResponse<OrderDetailInfo>, BaseResponse<OrderDetailInfo>> lifecycle) {
        // The API object is created anew on every call; the presenter caches nothing.
        SoRetrofit.schedule(SoRetrofit.create(CarInspectApi.class).getOrderDetail(params), lifecycle)
                .subscribe(new HttpObserver<OrderDetailInfo>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<OrderDetailInfo> response) {
                        // The response data is passed on without a check and may be null.
                        if (getView() != null) {
                            getView().onOrderDetailLoaded(response.getData());
                        }
                    }

                    @Override
                    protected void onFail(BaseException exception) {
                        if (getView() == null) {
                            return;
                        }
                        // Code -1 goes to onRequestFailed, which the contract describes as a
                        // transport failure; any other code goes to onLoadError with the
                        // exception's message.
                        if (exception.getCode() == -1) {
                            getView().onRequestFailed();
                        } else {
                            getView().onLoadError(exception.getMessage());
                        }
                    }
                });
    }

    @Override
    public void cancelOrder(Map<String, Object> params, ObservableTransformer<BaseResponse<CancelInfo>, BaseResponse<CancelInfo>> lifecycle) {
        SoRetrofit.schedule(SoRetrofit.create(CarInspectApi.class).cancelOrder(params), lifecycle)
                .subscribe(new HttpObserver<CancelInfo>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<CancelInfo> response) {
                        if (getView() != null) {
                            getView().onCancelResult(response.getData());
                        }
                    }

                    @Override
                    protected void onFail(BaseException exception) {
                        // A failed cancel still calls onCancelResult, with null, so the view must
                        // accept null; the error message is then shown as a toast.
                        if (getView() != null) {
                            getView().onCancelResult(null);
                            ToastUtils.show(exception.getMessage());
                        }
                    }
                });
    }
}

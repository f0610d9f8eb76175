/*
 * Loads a sub-order's status. SoRetrofit creates ServiceDetailApi, and getSubOrderStatus is
 * scheduled with the caller's lifecycle transformer. The result goes to an OrderStepPresenterImp$1
 * built from this presenter and its view.
 */
package com.nio.so.maintenance.feature.service.mvp;

import com.nio.so.commonlib.base.http.SoRetrofit;
import com.nio.so.commonlib.base.mvp.BasePresenter;
import com.nio.so.commonlib.data.BaseResponse;
import com.nio.so.maintenance.feature.service.api.ServiceDetailApi;
import com.nio.so.maintenance.data.detail.SubOrderDetailData;

import java.util.Map;

import io.reactivex.ObservableTransformer;

/** Calls ServiceDetailApi.getSubOrderStatus and reports to the view through OrderStepPresenterImp$1. */
public class OrderStepPresenterImp extends BasePresenter<IOrderStepContract$View> {

    /**
     * The view is taken once, when the request starts. The lifecycle transformer decides when the
     * stream is cut off, and this class passes params on unchanged.
     */
    public void getSubOrderStatus(Map<String, Object> params, ObservableTransformer<BaseResponse<SubOrderDetailData>, BaseResponse<SubOrderDetailData>> lifecycle) {
        SoRetrofit.schedule(SoRetrofit.create(ServiceDetailApi.class).getSubOrderStatus(params), lifecycle)
                .subscribe(new OrderStepPresenterImp$1(this, getView()));
    }
}

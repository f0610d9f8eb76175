/*
 * Fetches modify-booking info. SoRetrofit creates ServiceDetailApi, and getModifyInfo is scheduled
 * with the caller's lifecycle transformer. The result goes to a ModifyPresenterImpl$1 built from
 * this presenter and its view.
 */
package com.nio.so.maintenance.feature.service.mvp;

import com.nio.so.commonlib.base.http.SoRetrofit;
import com.nio.so.commonlib.base.mvp.BasePresenter;
import com.nio.so.commonlib.data.BaseResponse;
import com.nio.so.maintenance.feature.service.api.ServiceDetailApi;
import com.nio.so.maintenance.data.ModifyInfo;

import java.util.Map;

import io.reactivex.ObservableTransformer;

/** Calls ServiceDetailApi.getModifyInfo and reports to the view through ModifyPresenterImpl$1. */
public class ModifyPresenterImpl extends BasePresenter<IModifyReservationContract$IView> {

    /**
     * getView() is read once, when the request starts, and that reference is what
     * ModifyPresenterImpl$1 receives. This class passes params on unchanged.
     */
    public void getModifyInfo(Map<String, Object> params, ObservableTransformer<BaseResponse<ModifyInfo>, BaseResponse<ModifyInfo>> lifecycle) {
        SoRetrofit.schedule(SoRetrofit.create(ServiceDetailApi.class).getModifyInfo(params), lifecycle)
                .subscribe(new ModifyPresenterImpl$1(this, getView()));
    }
}

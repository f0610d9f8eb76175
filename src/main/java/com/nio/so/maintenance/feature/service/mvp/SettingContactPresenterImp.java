/*
 * Sends a contact update. SoRetrofit creates ServiceDetailApi, and updateContact is scheduled with
 * the caller's lifecycle transformer. The result goes to a SettingContactPresenterImp$1 built from
 * this presenter and its view.
 */
package com.nio.so.maintenance.feature.service.mvp;

import com.nio.so.commonlib.base.http.SoRetrofit;
import com.nio.so.commonlib.base.mvp.BasePresenter;
import com.nio.so.commonlib.data.BaseResponse;
import com.nio.so.maintenance.feature.service.api.ServiceDetailApi;


import java.util.Map;

import io.reactivex.ObservableTransformer;

/** Calls ServiceDetailApi.updateContact and reports to the view through SettingContactPresenterImp$1. */
public class SettingContactPresenterImp extends BasePresenter<ISettingContactContract$View> {

    /**
     * The response data is a String. The view is read once, when the request starts, and params
     * are passed on unchanged.
     */
    public void updateContact(Map<String, Object> params, ObservableTransformer<BaseResponse<String>, BaseResponse<String>> lifecycle) {
        SoRetrofit.schedule(SoRetrofit.create(ServiceDetailApi.class).updateContact(params), lifecycle)
                .subscribe(new SettingContactPresenterImp$1(this, getView()));
    }
}

/*
 * Loads the inspection result when the activity starts and on each reload request from the
 * LoadDataLayout, switching that layout between loading, success, error and empty states. A
 * successful, non-empty result is handed to a newly created CheckFailedFragment, which is added to
 * the container. canReroute and setRerouting expose the reroute flags; the activity itself only
 * sets allowReroute, from the intent.
 */
package com.nio.so.carinspection.feature.main;

import android.os.Bundle;

import com.nio.so.carinspection.R;
import com.nio.so.carinspection.api.CarInspectApi;
import com.nio.so.carinspection.data.CheckResultInfo;
import com.nio.so.carinspection.feature.main.fragment.CheckFailedFragment;
import com.nio.so.commonlib.base.BaseActivity;
import com.nio.so.commonlib.base.http.BaseException;
import com.nio.so.commonlib.base.http.HttpObserver;
import com.nio.so.commonlib.base.http.SoRetrofit;
import com.nio.so.commonlib.data.BaseResponse;
import com.nio.so.commonlib.utils.FragmentUtils;
import com.nio.so.commonlib.utils.ParamsUtils;
import com.nio.so.commonlib.utils.StringUtils;
import com.nio.so.commonlib.view.LoadDataLayout;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * Car inspection: asks the back end for the car's inspection result and shows the "not passed"
 * page for it. A result may be rerouted (booked again) once.
 */
public class CarInspectActivity extends BaseActivity {
    private LoadDataLayout loadDataLayout;
    /**
     * Defaults to true, and keeps that value when the intent has no "canReroute" extra.
     */
    private boolean allowReroute = true;
    /**
     * Changed only through setRerouting; while it is true, canReroute returns false whatever the
     * intent allowed.
     */
    private boolean rerouting;

    @Override
    protected int getLayoutId() {
        return R.layout.inspect_act_main;
    }

    @Override
    protected String getTitleText() {
        return "";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        loadDataLayout = findViewById(R.id.ldl_inspect_main);
        loadDataLayout.setReloadListener(this::loadCheckResult);
        allowReroute = getIntent().getBooleanExtra("canReroute", true);
    }

    @Override
    protected void initData() {
        loadCheckResult();
    }

    public boolean canReroute() {
        return allowReroute && !rerouting;
    }

    public void setRerouting(boolean rerouting) {
        this.rerouting = rerouting;
    }

    private void loadCheckResult() {
        loadDataLayout.setStatus(LoadDataLayout.LOADING);
        // The request is bound until DESTROY, so a response that arrives after the activity is
        // destroyed is not delivered to the observer.
        SoRetrofit.schedule(SoRetrofit.create(CarInspectApi.class).getCheckResult(ParamsUtils.buildEmptyParams()),
                this.<BaseResponse<CheckResultInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpObserver<CheckResultInfo>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<CheckResultInfo> response) {
                        // SUCCESS is set before showResult, which replaces it with EMPTY when the
                        // data is null.
                        loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
                        showResult(response.getData());
                    }

                    @Override
                    protected void onFail(BaseException exception) {
                        loadDataLayout.setStatus(LoadDataLayout.ERROR);
                    }
                });
    }

    private void showResult(CheckResultInfo info) {
        if (info == null) {
            loadDataLayout.setStatus(LoadDataLayout.EMPTY);
            return;
        }
        // Null code, param and tips become empty strings here; the full info object is then set on
        // the fragment separately.
        CheckFailedFragment fragment = CheckFailedFragment.Companion.newInstance(StringUtils.nullToEmpty(info.getCode()),
                StringUtils.nullToEmpty(info.getParam()), StringUtils.nullToEmpty(info.getTips()));
        fragment.setCheckResult(info);
        FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.fl_inspect_container, false, false);
    }
}

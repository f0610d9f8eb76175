/*
 * Loads the start info with ReportApi.getInitInfo and moves a LoadDataLayout through loading,
 * success and error. Its reload action runs the same load again. On success, show() picks the
 * fragment for the container and, when the response carries a contact group, binds and reveals the
 * contact card. The request is bound to DESTROY.
 */
package com.nio.so.report.feature.main;

import android.os.Bundle;
import android.view.View;

import com.nio.so.commonlib.base.BaseHeaderActivity;
import com.nio.so.commonlib.base.http.BaseException;
import com.nio.so.commonlib.base.http.HttpObserver;
import com.nio.so.commonlib.base.http.SoRetrofit;
import com.nio.so.commonlib.data.BaseResponse;
import com.nio.so.commonlib.utils.FragmentUtils;
import com.nio.so.commonlib.utils.ParamsUtils;
import com.nio.so.commonlib.view.LoadDataLayout;
import com.nio.so.report.R;
import com.nio.so.report.api.ReportApi;
import com.nio.so.report.data.InitInfo;
import com.nio.so.report.feature.main.fragment.NoServiceCityFragment;
import com.nio.so.report.feature.main.fragment.ReportMainFragment;
import com.nio.so.report.view.IMCardView;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * Accident reporting (route "/accidentReport"): a package user in a served city fills in the
 * report; anyone else is shown the hotline. The contact card reaches the user's agent or the
 * service centre.
 */
public class ReportMainActivity extends BaseHeaderActivity {
    private LoadDataLayout loadDataLayout;
    private IMCardView imCardView;

    @Override
    protected int getLayoutId() {
        return R.layout.report_act_main;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.report_main_title);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        loadDataLayout = findViewById(R.id.ldl_report_main);
        // Reloading from the error state repeats the whole load, including the fragment choice in
        // show().
        loadDataLayout.setReloadListener(this::loadInitInfo);
        imCardView = findViewById(R.id.report_im_card);
    }

    @Override
    protected void initData() {
        loadInitInfo();
    }

    private void loadInitInfo() {
        loadDataLayout.setStatus(LoadDataLayout.LOADING);
        SoRetrofit.schedule(SoRetrofit.create(ReportApi.class).getInitInfo(ParamsUtils.buildEmptyParams()),
                this.<BaseResponse<InitInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpObserver<InitInfo>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<InitInfo> response) {
                        loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
                        show(response.getData());
                    }

                    @Override
                    protected void onFail(BaseException exception) {
                        // A failure sets only the error state: no fragment is added, and the
                        // contact card stays as the layout left it.
                        loadDataLayout.setStatus(LoadDataLayout.ERROR);
                    }
                });
    }

    private void show(InitInfo info) {
        // The report form is added only when packageUser exists and isServiceCity is true. A null
        // response, a missing packageUser or an unserved city all take the other branch.
        if (info != null && info.getPackageUser() != null && info.getPackageUser().isServiceCity()) {
            FragmentUtils.addFragment(getSupportFragmentManager(), ReportMainFragment.newInstance(info.getPackageUser()),
                    R.id.fl_report_container, false, false);
        } else {
            // The tips come from visitors when present. When info or its visitors is missing, null
            // is passed and the fragment keeps its default text.
            FragmentUtils.addFragment(getSupportFragmentManager(),
                    NoServiceCityFragment.newInstance(info == null || info.getVisitors() == null ? null : info.getVisitors().getTips()),
                    R.id.fl_report_container, false, false);
        }
        // This check is separate from the city check, so a package user in an unserved city still
        // gets the card when groupInfo is set. Without a packageUser, the card is never revealed
        // here.
        if (info != null && info.getPackageUser() != null && info.getPackageUser().getGroupInfo() != null) {
            imCardView.bindData(info.getPackageUser().getGroupInfo());
            imCardView.setVisibility(View.VISIBLE);
        }
    }
}

package com.nio.so.maintenance.feature.service;

import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nio.so.commonlib.base.BaseHeaderActivity;
import com.nio.so.commonlib.base.http.BaseException;
import com.nio.so.commonlib.base.http.HttpObserver;
import com.nio.so.commonlib.base.http.SoRetrofit;
import com.nio.so.commonlib.data.BaseResponse;
import com.nio.so.commonlib.utils.FragmentUtils;
import com.nio.so.commonlib.utils.ParamsUtils;
import com.nio.so.commonlib.utils.StringUtils;
import com.nio.so.commonlib.utils.ToastUtils;
import com.nio.so.maintenance.R;
import com.nio.so.maintenance.data.detail.ServiceDetail;
import com.nio.so.maintenance.data.detail.SubOrderDetailData;
import com.nio.so.maintenance.feature.order.detail.fragment.RepairItemsFragment;
import com.nio.so.maintenance.feature.service.api.ServiceDetailApi;
import com.nio.so.maintenance.feature.service.mvp.IOrderStepContract$View;
import com.nio.so.maintenance.feature.service.mvp.OrderStepPresenterImp;
import com.nio.so.maintenance.view.EvaluateDialog;
import com.nio.so.maintenance.view.popupwindow.ScooterTipView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * A maintenance order (route "/maintenanceDetail?soOrderNo=..."): its steps and the repair-items
 * tab; pull to refresh, and the tab asks for a reload after confirming or paying.
 */
public class ServiceDetailActivity extends BaseHeaderActivity implements IUpdateServiceDetail, IOrderStepContract$View {
    private String soOrderNo;
    private SwipeRefreshLayout refreshLayout;
    private RepairItemsFragment repairItemsFragment;
    private final OrderStepPresenterImp stepPresenter = new OrderStepPresenterImp();

    @Override
    protected int getLayoutId() {
        return R.layout.maintenance_act_service_detail;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.maintenance_detail_title);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Uri data = getIntent().getData();
        soOrderNo = data != null ? data.getQueryParameter("soOrderNo") : getIntent().getStringExtra("soOrderNo");
        refreshLayout = findViewById(R.id.srl_service_detail);
        refreshLayout.setOnRefreshListener(this::updateServiceDetail);
        findViewById(R.id.tv_service_evaluate).setOnClickListener(v -> new EvaluateDialog(this).show());
        findViewById(R.id.tv_service_scooter).setOnClickListener(v ->
                new ScooterTipView(this, null).showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0));
        stepPresenter.attachView(this);
    }

    @Override
    protected void initData() {
        updateServiceDetail();
    }

    private Map<String, Object> orderParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("soOrderNo", StringUtils.nullToEmpty(soOrderNo));
        return ParamsUtils.buildParams(params);
    }

    @Override
    public void updateServiceDetail() {
        stepPresenter.getSubOrderStatus(orderParams(), this.<BaseResponse<SubOrderDetailData>>bindUntilEvent(ActivityEvent.DESTROY));
        SoRetrofit.schedule(SoRetrofit.create(ServiceDetailApi.class).getServiceDetail(orderParams()),
                this.<BaseResponse<ServiceDetail>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpObserver<ServiceDetail>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<ServiceDetail> response) {
                        showDetail(response.getData());
                    }

                    @Override
                    protected void onFail(BaseException exception) {
                        ToastUtils.show(exception.getMessage());
                    }
                });
    }

    private void showDetail(ServiceDetail detail) {
        if (detail == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_service_status)).setText(detail.getOrderInfo() == null ? "" : detail.getOrderInfo().getStatusText());
        if (repairItemsFragment == null) {
            repairItemsFragment = RepairItemsFragment.newInstance(null);
            repairItemsFragment.bindServiceDetail(detail);
            repairItemsFragment.setFinished(detail.isFinished());
            FragmentUtils.addFragment(getSupportFragmentManager(), repairItemsFragment, R.id.fl_service_repair_items, false, false);
        } else {
            repairItemsFragment.bindServiceDetail(detail);
            repairItemsFragment.setFinished(detail.isFinished());
            repairItemsFragment.onHiddenChanged(false);
        }
    }

    public RepairItemsFragment getRepairItemsFragment() {
        return repairItemsFragment;
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void finishRefresh() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showError(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void showSubOrderDetail(SubOrderDetailData data) {
        LinearLayout steps = findViewById(R.id.ll_service_steps);
        steps.removeAllViews();
        if (data.getSteps() == null) {
            return;
        }
        for (SubOrderDetailData.Step step : data.getSteps()) {
            TextView row = new TextView(this);
            row.setPadding(0, 6, 0, 6);
            row.setTextColor(step.isDone() ? 0xFF00BCBC : 0xFF8A8A8F);
            row.setText((step.isDone() ? "● " : "○ ") + step.getName() + "  " + StringUtils.nullToEmpty(step.getTime()));
            steps.addView(row);
        }
    }
}

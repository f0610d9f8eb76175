/*
 * Screen for one maintenance order, keyed by soOrderNo from the deep-link query or, without a data
 * URI, from the intent extra. updateServiceDetail runs on start, on pull-to-refresh and when a tab
 * asks. It fires two independent requests: steps through OrderStepPresenterImp, and the detail
 * through ServiceDetailApi, whose result creates or refreshes the one RepairItemsFragment. The
 * modify button loads the booking, then a garage-type picker posts the user's choice. Saving
 * contact details goes through SettingContactPresenterImp, and every request is bound to DESTROY.
 */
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
import com.nio.so.maintenance.data.ModifyInfo;
import com.nio.so.maintenance.feature.service.mvp.IModifyReservationContract$IView;
import com.nio.so.maintenance.feature.service.mvp.ISettingContactContract$View;
import com.nio.so.maintenance.feature.service.mvp.ModifyPresenterImpl;
import com.nio.so.maintenance.feature.service.mvp.SettingContactPresenterImp;
import com.nio.so.maintenance.view.popupwindow.GarageTypePickerView;
import com.nio.so.maintenance.view.EvaluateDialog;
import com.nio.so.maintenance.view.popupwindow.ScooterTipView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * A maintenance order (route "/maintenanceDetail?soOrderNo=..."): its steps and the repair-items
 * tab; pull to refresh, and the tab asks for a reload after confirming or paying.
 */
public class ServiceDetailActivity extends BaseHeaderActivity implements IUpdateServiceDetail, IOrderStepContract$View,
        IModifyReservationContract$IView, ISettingContactContract$View {
    /**
     * Set once in initViews. If neither source has it, it stays null and orderParams sends an
     * empty string instead.
     */
    private String soOrderNo;
    private SwipeRefreshLayout refreshLayout;
    private RepairItemsFragment repairItemsFragment;
    /**
     * All three presenters are created with the activity and attached in initViews, before any of
     * their click handlers can fire.
     */
    private final OrderStepPresenterImp stepPresenter = new OrderStepPresenterImp();
    private final ModifyPresenterImpl modifyPresenter = new ModifyPresenterImpl();
    private final SettingContactPresenterImp contactPresenter = new SettingContactPresenterImp();
    /**
     * Replaced on every showModifyInfo call, and null until the booking has been loaded once.
     */
    private GarageTypePickerView garagePicker;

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
        // A data URI always wins, even when its query has no soOrderNo; the extra is then not
        // consulted and the order number is null.
        soOrderNo = data != null ? data.getQueryParameter("soOrderNo") : getIntent().getStringExtra("soOrderNo");
        refreshLayout = findViewById(R.id.srl_service_detail);
        // Pull-to-refresh reloads both steps and detail. The spinner stops only when finishRefresh
        // is called.
        refreshLayout.setOnRefreshListener(this::updateServiceDetail);
        // The evaluate dialog and the scooter tip are built fresh on every tap and keep no state
        // here.
        findViewById(R.id.tv_service_evaluate).setOnClickListener(v -> new EvaluateDialog(this).show());
        findViewById(R.id.tv_service_scooter).setOnClickListener(v ->
                new ScooterTipView(this, null).showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0));
        stepPresenter.attachView(this);
        modifyPresenter.attachView(this);
        contactPresenter.attachView(this);
        // Loads the booking's current values; showModifyInfo receives them when the request
        // succeeds.
        findViewById(R.id.tv_service_modify).setOnClickListener(v ->
                modifyPresenter.getModifyInfo(orderParams(), this.<BaseResponse<ModifyInfo>>bindUntilEvent(ActivityEvent.DESTROY)));
        findViewById(R.id.tv_service_contact_save).setOnClickListener(v -> saveContact());
    }

    @Override
    protected void initData() {
        updateServiceDetail();
    }

    /**
     * Starts from a new HashMap on every call. Callers add their own keys, such as garageType or
     * the contact fields, to the returned map.
     */
    private Map<String, Object> orderParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("soOrderNo", StringUtils.nullToEmpty(soOrderNo));
        return ParamsUtils.buildParams(params);
    }

    @Override
    public void updateServiceDetail() {
        // The steps request and the detail request run independently. They can finish in either
        // order, and each updates only its own views.
        stepPresenter.getSubOrderStatus(orderParams(), this.<BaseResponse<SubOrderDetailData>>bindUntilEvent(ActivityEvent.DESTROY));
        SoRetrofit.schedule(SoRetrofit.create(ServiceDetailApi.class).getServiceDetail(orderParams()),
                this.<BaseResponse<ServiceDetail>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpObserver<ServiceDetail>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<ServiceDetail> response) {
                        // Null data is ignored by showDetail, so the screen keeps what it showed
                        // before.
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
        // First detail: create the fragment with null arguments, bind the detail and finished
        // flag, then add it once into the container.
        if (repairItemsFragment == null) {
            repairItemsFragment = RepairItemsFragment.newInstance(null);
            repairItemsFragment.bindServiceDetail(detail);
            repairItemsFragment.setFinished(detail.isFinished());
            FragmentUtils.addFragment(getSupportFragmentManager(), repairItemsFragment, R.id.fl_service_repair_items, false, false);
        } else {
            // Later details rebind the same instance. onHiddenChanged(false) is called directly
            // because no add or show happens on this path.
            repairItemsFragment.bindServiceDetail(detail);
            repairItemsFragment.setFinished(detail.isFinished());
            repairItemsFragment.onHiddenChanged(false);
        }
    }

    /** The booking's current values: the garage type is picked anew, and the pick is saved as the new booking. */
    @Override
    public void showModifyInfo(ModifyInfo modifyInfo) {
        ((TextView) findViewById(R.id.tv_service_booking)).setText(modifyInfo.getBookingTime() + "  " + modifyInfo.getGarageName());
        ((TextView) findViewById(R.id.et_service_contact_name)).setText(modifyInfo.getContactName());
        ((TextView) findViewById(R.id.et_service_contact_phone)).setText(modifyInfo.getContactPhone());
        // Each call builds a new picker over the garage-type string array. Choosing a type posts
        // orderParams plus garageType to confirm, and the returned data replaces the booking line.
        // A failure only shows a toast, and the booking line keeps its current text.
        garagePicker = new GarageTypePickerView(this, java.util.Arrays.asList(getResources().getStringArray(R.array.maintenance_garage_types)), type -> {
            Map<String, Object> params = orderParams();
            params.put("garageType", type);
            SoRetrofit.schedule(SoRetrofit.create(ServiceDetailApi.class).confirm(params), this.<BaseResponse<String>>bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new HttpObserver<String>(this) {
                        @Override
                        protected void onSuccess(BaseResponse<String> response) {
                            ((TextView) findViewById(R.id.tv_service_booking)).setText(response.getData());
                        }

                        @Override
                        protected void onFail(BaseException exception) {
                            ToastUtils.show(exception.getMessage());
                        }
                    });
        });
        garagePicker.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Returns the most recent picker, or null before the booking has been loaded.
     */
    public GarageTypePickerView getGaragePicker() {
        return garagePicker;
    }

    /**
     * Sends the name and phone as typed, trimmed of surrounding spaces; an empty field sends an
     * empty string. Loading is shown before the request starts.
     */
    private void saveContact() {
        Map<String, Object> params = orderParams();
        params.put("contactName", ((TextView) findViewById(R.id.et_service_contact_name)).getText().toString().trim());
        params.put("contactPhone", ((TextView) findViewById(R.id.et_service_contact_phone)).getText().toString().trim());
        showLoading();
        contactPresenter.updateContact(params, this.<BaseResponse<String>>bindUntilEvent(ActivityEvent.DESTROY));
    }

    @Override
    public void onUpdateContactSuccess() {
        ToastUtils.show(getString(R.string.maintenance_contact_saved));
    }

    @Override
    public void onUpdateContactFail(String message) {
        ToastUtils.show(message);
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
        // Stops the pull-to-refresh spinner started by the listener set in initViews.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showError(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void showSubOrderDetail(SubOrderDetailData data) {
        // Rebuilds the step list from scratch on every call, so old rows never remain; a null step
        // list leaves it empty.
        LinearLayout steps = findViewById(R.id.ll_service_steps);
        steps.removeAllViews();
        if (data.getSteps() == null) {
            return;
        }
        for (SubOrderDetailData.Step step : data.getSteps()) {
            TextView row = new TextView(this);
            row.setPadding(0, 6, 0, 6);
            row.setTextColor(step.isDone() ? 0xFF00BCBC : 0xFF8A8A8F);
            // Done steps get a filled dot and the highlight color, and the others get a hollow
            // dot. The name and time are separated by two spaces, and a null time shows nothing,
            // so a done step named "Check" reads "● Check  ".
            row.setText((step.isDone() ? "● " : "○ ") + step.getName() + "  " + StringUtils.nullToEmpty(step.getTime()));
            steps.addView(row);
        }
    }
}

/*
 * Form for a used car deposit order's buyer: name, phone, city and delivery centre. Picking a city
 * fetches that city's centres; the ones not marked "N" replace centers and the first is selected,
 * while a failed fetch empties both. Tapping the centre row offers the list in an AlertDialog. The
 * screen reads name, phone and getSelectedCenter at submit time, and pending requests are dropped
 * when the view leaves the window.
 */
package com.nio.vomorderuisdk.feature.order.creat.view;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nio.infrastructure.ILoadingView;
import com.nio.vomorderuisdk.data.api.IntentOrderApi;
import com.nio.vomorderuisdk.domain.bean.DeliveryCenterBean;
import com.nio.vomuicore.utils.AppToast;
import com.niohouse.orderuisdk.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The deposit order's person form: name, mobile number, the city (picked in AddrDialog) and one of
 * the city's delivery centres, chosen from a list once the city's centres are known.
 */
public class DepositePersonView extends LinearLayout {
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Only centres not marked "N"; its order is both the dialog's order and the default pick.
     */
    private final List<DeliveryCenterBean> centers = new ArrayList<>();
    private final TextView tvLocation;
    private final TextView tvDeliveryCenter;
    /**
     * Null until a fetch yields an open centre, and reset to null when a fetch fails or finds
     * none.
     */
    private DeliveryCenterBean selectedCenter;

    public DepositePersonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.otd_order_view_intention_person, this);
        tvLocation = findViewById(R.id.tv_location);
        tvDeliveryCenter = findViewById(R.id.tv_delivery_center);
        findViewById(R.id.ll_location).setOnClickListener(new DepositePersonView$4(this));
        // onInitUiClick ignores any view but this row.
        findViewById(R.id.ll_delivery_center).setOnClickListener(new DepositeInitUiClickListener(this));
    }

    public String getName() {
        return ((EditText) findViewById(R.id.et_name)).getText().toString().trim();
    }

    public String getPhone() {
        return ((EditText) findViewById(R.id.et_phone)).getText().toString().trim();
    }

    public DeliveryCenterBean getSelectedCenter() {
        return selectedCenter;
    }

    void onCitySelected(String cityCode, String cityName) {
        // The name shows at once; the old centres and selection stay until the reply comes.
        tvLocation.setText(cityName);
        // Loading shows only when the context is an ILoadingView; dismissLoading makes the same
        // check.
        if (getContext() instanceof ILoadingView) {
            ((ILoadingView) getContext()).showLoading();
        }
        // Success goes to DepositeDeliveryCenterConsumer; a failure hides loading and clears the
        // centres.
        disposables.add(IntentOrderApi.onMain(IntentOrderApi.get().getDeliveryCenters(cityCode))
                .subscribe(new DepositeDeliveryCenterConsumer(this), error -> {
                    dismissLoading(this);
                    queryDeliveryCenterFail();
                }));
    }

    void onInitUiClick(View v) {
        if (v.getId() != R.id.ll_delivery_center) {
            return;
        }
        // An empty list covers both no city yet and a city with no open centre; both get the same
        // hint.
        if (centers.isEmpty()) {
            AppToast.show(R.string.otd_order_create_choose_city_first);
            return;
        }
        String[] names = new String[centers.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = centers.get(i).getName();
        }
        // which is the tapped row's index, and names was built in centers' order, so
        // centers.get(which) is the tapped centre.
        new AlertDialog.Builder(getContext()).setItems(names, (dialog, which) -> select(centers.get(which))).show();
    }

    void queryDeliveryCenterSuccess(List<DeliveryCenterBean> list) {
        centers.clear();
        for (DeliveryCenterBean center : list) {
            // A centre whose state is exactly "N" is left out; any other state, null included, is
            // kept.
            if (!"N".equals(center.getCenterState())) {
                centers.add(center);
            }
        }
        // States Y, N, Y keep the first and third and select the first; all "N" selects null, so
        // submit stays blocked.
        select(centers.isEmpty() ? null : centers.get(0));
    }

    void queryDeliveryCenterFail() {
        centers.clear();
        // A failed fetch leaves nothing selectable until another city loads.
        select(null);
    }

    private void select(DeliveryCenterBean center) {
        selectedCenter = center;
        // Null clears the shown centre name to empty.
        tvDeliveryCenter.setText(center == null ? "" : center.getName());
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposes pending centre requests so no reply updates a detached view.
        disposables.clear();
        super.onDetachedFromWindow();
    }

    static void dismissLoading(DepositePersonView view) {
        if (view.getContext() instanceof ILoadingView) {
            ((ILoadingView) view.getContext()).hideLoading();
        }
    }
}

/*
 * Screen for a used car's deposit order. initData reads the "carId" extra and asks the presenter
 * made in initPresenter to load the car; the presenter calls back showData with the car and
 * packages and onOrderCreated with the new order number. Submit needs a delivery centre picked in
 * DepositePersonView and passes the name, phone and centre id to the presenter. Back, from the
 * button or the system, asks in a dialog before leaving, and onDestroy detaches the presenter.
 */
package com.nio.vomorderuisdk.feature.order.creat.used;

import cn.com.evsano.base.utils.IntentUtils;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.nio.vomorderuisdk.feature.order.creat.view.DepositePersonView;
import com.nio.vomorderuisdk.feature.order.details.view.ServicePackageShowView;
import com.nio.vomuicore.base.BActivityMvp;
import com.nio.vomuicore.messenger.Messenger;
import com.nio.vomuicore.utils.AppToast;
import com.nio.vomuicore.utils.DoubleUtil;
import com.nio.vomuicore.view.dialog.base.BaseDialogFragment2;
import com.niohouse.orderuisdk.R;

/**
 * Places a used car's deposit order: the car, its service packages and the buyer's form
 * (DepositePersonView). Leaving asks first (a dialog whose left button leaves).
 */
public class CreateUsedCarOrderActivity extends BActivityMvp {
    private CreateUsedCarOrderPresenter presenter;
    /**
     * Set in initData from the intent and reused by submit; null before that.
     */
    private String carId;

    public static void launch(Context context, String carId) {
        Intent intent = new Intent(context, CreateUsedCarOrderActivity.class);
        intent.putExtra("carId", carId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.otd_order_act_create_used_car_order;
    }

    @Override
    public void initPresenter() {
        presenter = new CreateUsedCarOrderPresenter();
        presenter.onAttach(this);
    }

    @Override
    public void initView() {
        // Routes the back button through onBackPressed so it gets the same leave dialog as system
        // back.
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            DepositePersonView person = findViewById(R.id.person_view);
            // Only the centre is checked here; it stays null until a city's centres load with at
            // least one not marked "N". Name and phone go on unchecked.
            if (person.getSelectedCenter() == null) {
                AppToast.show(R.string.otd_order_create_incomplete);
                return;
            }
            presenter.createOrder(carId, person.getName(), person.getPhone(), person.getSelectedCenter().getId());
        });
    }

    @Override
    public void initData() {
        // The id comes from the "carId" extra that launch sets; loading starts right away with it.
        carId = IntentUtils.getStringParam(getIntent(), "carId");
        presenter.loadShowData(carId);
    }

    void showData(CreateUsedCarOrderPresenter.ShowData data) {
        // A null car means the car reply was not a success (see combineShowData); its message, or
        // an empty one, is shown as a page message instead of the details.
        if (data.car == null) {
            showPageMessage(null, data.message == null ? "" : data.message);
            return;
        }
        ((TextView) findViewById(R.id.tv_car_name)).setText(data.car.getName());
        ((TextView) findViewById(R.id.tv_car_price)).setText(DoubleUtil.format(data.car.getPrice()));
        ((TextView) findViewById(R.id.tv_deposit)).setText(DoubleUtil.format(data.car.getDeposit()));
        ((ServicePackageShowView) findViewById(R.id.service_pack_view)).setServicePackInfos(data.packs);
    }

    /**
     * The order number is sent on the default Messenger under the "UPDATE_ORDER" token before the
     * screen closes.
     */
    void onOrderCreated(String orderNo) {
        Messenger.getDefault().send(orderNo, "UPDATE_ORDER");
        AppToast.show(R.string.otd_order_create_submitted);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Never calls super, so system back never closes the screen directly; only the dialog's
        // left button does.
        BaseDialogFragment2.newInstance(getString(R.string.otd_order_create_leave_tip), getString(R.string.otd_order_create_leave),
                getString(R.string.otd_order_create_stay), new BackDialogLeftClickListener(this), null).showDialog(getSupportFragmentManager());
    }

    /**
     * finish here bypasses the overridden onBackPressed, so the dialog does not show again.
     */
    void onBackDialogLeftClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter, which holds this activity as its view.
        presenter.onDetach();
        super.onDestroy();
    }
}

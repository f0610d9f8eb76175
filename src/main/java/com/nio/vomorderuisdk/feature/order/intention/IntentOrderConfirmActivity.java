/*
 * Screen for confirming an intention order, driven by IntentOrderConfirmPresenter. launch passes
 * the order in, initData loads the amount due, and the confirm button either confirms or first
 * asks for protocol agreement. Amount and notice come back as view callbacks; the confirm outcome
 * comes back on the presenter's result stream, subscribed in onCreate.
 */
package com.nio.vomorderuisdk.feature.order.intention;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.nio.vomordersdk.model.OrderDetailsInfo;
import com.nio.vomordersdk.model.OrderRequestInfo;
import com.nio.vomuicore.base.BActivityMvp;
import com.nio.vomuicore.domain.bean.CommonAlertDialogBean;
import com.nio.vomuicore.domain.bean.PayAmount;
import com.nio.vomuicore.messenger.Messenger;
import com.nio.vomuicore.utils.AppToast;
import com.nio.vomuicore.utils.DoubleUtil;
import com.nio.vomuicore.view.dialog.CommonAlertDialog;
import com.nio.vomuicore.view.picker.view.DialogBuilder;
import com.niohouse.orderuisdk.R;

/**
 * Confirms an intention order: shows what is left to pay and the order's notice (the info icon),
 * takes the owner, and confirms once the protocol is agreed (a dialog asks for it first). A
 * confirmed order tells the order screens ("UPDATE_ORDER") and the screen closes.
 */
public class IntentOrderConfirmActivity extends BActivityMvp implements IntentOrderConfirmContract.View {
    /**
     * Made and attached in initPresenter, and detached in onDestroy.
     */
    private IntentOrderConfirmPresenter presenter;
    /**
     * Set only in initData; the click handlers read it at tap time.
     */
    private OrderDetailsInfo order;

    public static void launch(Context context, OrderDetailsInfo order) {
        Intent intent = new Intent(context, IntentOrderConfirmActivity.class);
        intent.putExtra("order", order);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter must already exist here. The subject does not replay, so this subscription
        // must be in place before any confirm can emit, or the result is lost.
        addDisposable(presenter.getConfirmResult().subscribe(new IntentOrderConfirmResultConsumer(this)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.otd_order_act_intent_order_confirm;
    }

    @Override
    public void initPresenter() {
        presenter = new IntentOrderConfirmPresenter();
        presenter.onAttach(this);
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.iv_info).setOnClickListener(v -> presenter.getNotice(order.getOrderNo()));
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // A checked box confirms right away; otherwise the dialog's agree path ticks the box
            // and then confirms.
            if (((CheckBox) findViewById(R.id.cb_protocol)).isChecked()) {
                confirm();
            } else {
                showProtocol();
            }
        });
    }

    @Override
    public void initData() {
        // A start without launch leaves this null, and the next line then throws.
        order = getIntent().getParcelableExtra("order");
        ((TextView) findViewById(R.id.tv_order_no)).setText(order.getOrderNo());
        presenter.getPayAmount(order.getOrderNo());
    }

    private void confirm() {
        // Name and phone are trimmed but not checked here; empty input is sent as empty strings.
        OrderRequestInfo request = new OrderRequestInfo(order.getOrderNo(),
                ((EditText) findViewById(R.id.et_owner_name)).getText().toString().trim(),
                ((EditText) findViewById(R.id.et_owner_phone)).getText().toString().trim());
        presenter.confirm(request, order);
    }

    private void showProtocol() {
        CommonAlertDialog.OnRightClickListener agree = new ProtocolRightClickListener(this);
        new CommonAlertDialog(DialogBuilder.newDialog(this), getString(R.string.otd_order_intention_protocol_tip),
                getString(R.string.otd_order_intention_disagree), getString(R.string.otd_order_intention_agree), dialog -> {
            // The dialog is closed before agree runs, so the confirm starts with it gone; the left
            // button gets no handler here.
            dialog.dismiss();
            agree.onRightClick();
        }, null).show();
    }

    /**
     * Ticks the box so a later tap skips the dialog, then confirms.
     */
    void _lambda$showProtocol$9$IntentOrderConfirmActivity() {
        ((CheckBox) findViewById(R.id.cb_protocol)).setChecked(true);
        confirm();
    }

    /**
     * Runs for each confirmed result. The order number goes out under the UPDATE_ORDER token
     * before the toast and finish.
     */
    void _lambda$onCreate$1$IntentOrderConfirmActivity(String status) {
        Messenger.getDefault().send(order.getOrderNo(), "UPDATE_ORDER");
        AppToast.show(R.string.otd_order_intention_confirmed);
        finish();
    }

    /**
     * Called only after a successful pay amount response; the amount is shown through
     * DoubleUtil.format.
     */
    @Override
    public void showPayAmount(PayAmount payAmount) {
        ((TextView) findViewById(R.id.tv_pay_amount)).setText(DoubleUtil.format(payAmount.getPayAmount()));
    }

    @Override
    public void showDialog(CommonAlertDialogBean bean) {
        // The presenter passes null when the notice request fails, so a failure shows nothing.
        if (bean == null) {
            return;
        }
        new CommonAlertDialog(DialogBuilder.newDialog(this), bean.getContent(), bean.getLeftText(), bean.getRightText(), null, null).show();
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy; the presenter's callbacks check getMMvpView() for null
        // before using the view.
        presenter.onDetach();
        super.onDestroy();
    }
}

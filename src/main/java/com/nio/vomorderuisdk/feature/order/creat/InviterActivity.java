/*
 * Binds an inviter, typed as a name and a phone, to the signed-in account. The confirm button
 * opens a two-button dialog whose go-ahead handler dismisses it and hands over to an
 * InviterRightClickListener built on this activity. onRightClickConfirm reads both fields, shows
 * loading and sends the bind request; success shows a toast and closes the screen, failure keeps
 * it open with the error.
 */
package com.nio.vomorderuisdk.feature.order.creat;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.nio.core.http.exception.BaseException;
import com.nio.vomcore.VomCore;
import com.nio.vomordersdk.model.InviterPerson;
import com.nio.vomorderuisdk.data.repository.OrderRepositoryImp;
import com.nio.vomuicore.base.BActivityMvp;
import com.nio.vomuicore.utils.AppToast;
import com.nio.vomuicore.view.dialog.CommonAlertDialog;
import com.nio.vomuicore.view.picker.view.DialogBuilder;
import com.niohouse.orderuisdk.R;

/**
 * Names the person who invited the buyer: after a confirm dialog the inviter is bound to the
 * account and the screen closes; an error is shown and the screen stays.
 */
public class InviterActivity extends BActivityMvp {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, InviterActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.otd_order_act_inviter;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // The listener is made per tap, before the dialog opens, and is called from the
            // dialog's handler below.
            CommonAlertDialog.OnRightClickListener confirm = new InviterRightClickListener(this);
            new CommonAlertDialog(DialogBuilder.newDialog(this), getString(R.string.otd_order_inviter_confirm_tip),
                    getString(R.string.otd_order_inviter_cancel), getString(R.string.otd_order_inviter_confirm), dialog -> {
                // Dismissing first means the dialog is gone before the loading view shows for the
                // request.
                dialog.dismiss();
                confirm.onRightClick();
            }, null).show();
        });
    }

    @Override
    public void initData() {
    }

    /**
     * Static and given the activity; both inputs are trimmed and sent as they are, with no empty
     * or format check here.
     */
    static void onRightClickConfirm(InviterActivity activity) {
        InviterPerson inviter = new InviterPerson(((EditText) activity.findViewById(R.id.et_inviter_name)).getText().toString().trim(),
                ((EditText) activity.findViewById(R.id.et_inviter_phone)).getText().toString().trim());
        activity.showLoading();
        // The request is bound to the account from VomCore and added to the activity's
        // disposables.
        activity.addDisposable(OrderRepositoryImp.a().bindInviter(VomCore.getInstance().getUserAccount(), inviter).subscribe(result -> {
            activity.hideLoading();
            AppToast.show(R.string.otd_order_inviter_bound);
            activity.finish();
        }, error -> {
            activity.hideLoading();
            // A BaseException carries a message to show; any other error gets the generic network
            // text.
            AppToast.show(error instanceof BaseException ? error.getMessage() : activity.getString(R.string.vom_core_net_error));
        }));
    }
}

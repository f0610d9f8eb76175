/*
 * Shared flow for the screens that cancel or refund an order. initData reads the order id and
 * fills a radio group with the reasons, and clicking a button records its reason. submit then
 * sends the subclass's request with that reason. Subclasses supply only cancelOrRefund and call
 * submit. InitDataErrorConsumer and CancelOrRefundErrorConsumer route errors to the two handlers
 * at the end.
 */
package com.nio.vomorderuisdk.feature.order.cancel;

import cn.com.evsano.base.utils.IntentUtils;
import android.view.LayoutInflater;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.nio.core.http.exception.BaseException;
import com.nio.vomcore.log.Logger;
import com.nio.vomordersdk.model.CancelReasonInfo;
import com.nio.vomorderuisdk.data.repository.OrderRepositoryImp;
import com.nio.vomorderuisdk.domain.repository.OrderRepository;
import com.nio.vomuicore.base.BActivityMvp;
import com.nio.vomuicore.messenger.Messenger;
import com.nio.vomuicore.utils.AppToast;
import com.niohouse.orderuisdk.R;

import java.util.List;

import io.reactivex.Observable;

/**
 * Base of the cancel and refund screens: loads the reasons to pick from, then sends the order's
 * cancel (or refund) with the picked reason; success tells the order screens ("UPDATE_ORDER") and
 * closes, an error is shown and the screen stays.
 */
public abstract class AbsCancelActivity extends BActivityMvp {
    protected final OrderRepository repository = OrderRepositoryImp.a();
    protected String orderId;
    /**
     * Null until a reason button is clicked; submit refuses to run without it.
     */
    private String reason;

    /** The request that cancels (or refunds) the order for the reason. */
    protected abstract Observable<Object> cancelOrRefund(String orderId, String reason);

    @Override
    public int getLayoutId() {
        return R.layout.otd_order_act_cancel;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initData() {
        orderId = IntentUtils.getStringParam(getIntent(), "orderId");
        // A failed reason load is only logged and toasted, and the screen stays with no reasons.
        addDisposable(repository.getCancelReasons().subscribe(this::showReasons, InitDataErrorConsumer.INSTANCE));
    }

    private void showReasons(List<CancelReasonInfo> reasons) {
        RadioGroup group = findViewById(R.id.rg_reason);
        group.removeAllViews();
        for (CancelReasonInfo info : reasons) {
            RadioButton button = (RadioButton) LayoutInflater.from(this).inflate(R.layout.otd_order_item_cancel_reason, group, false);
            // A unique id per button lets the RadioGroup keep track of which one is checked.
            button.setId(android.view.View.generateViewId());
            button.setText(info.getReason());
            // The reason's text itself is what gets submitted.
            button.setOnClickListener(v -> reason = info.getReason());
            group.addView(button);
        }
    }

    protected void submit() {
        // With no reason picked there is a toast and no request.
        if (reason == null) {
            AppToast.show(R.string.otd_order_cancel_choose_reason);
            return;
        }
        showLoading();
        addDisposable(cancelOrRefund(orderId, reason).subscribe(result -> {
            hideLoading();
            // The broadcast carries the order id so the order screens can refresh that order.
            Messenger.getDefault().send(orderId, "UPDATE_ORDER");
            finish();
        }, new CancelOrRefundErrorConsumer(this)));
    }

    void onCancelOrRefundError(Throwable throwable) {
        hideLoading();
        // A BaseException's own message is shown; any other error gets the generic network
        // message.
        AppToast.show(throwable instanceof BaseException ? throwable.getMessage() : getString(R.string.vom_core_net_error));
    }

    /**
     * Static so the shared error consumer can call it without an activity instance.
     */
    static void onInitDataError(Throwable throwable) {
        Logger.e("AbsCancelActivity", String.valueOf(throwable));
        AppToast.show(R.string.vom_core_net_error);
    }
}

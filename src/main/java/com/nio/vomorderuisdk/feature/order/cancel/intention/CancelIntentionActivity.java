/*
 * Cancels an intention order on top of AbsCancelActivity: this class sets the title, wires the
 * back and submit buttons, and supplies the request that submit ends in. launch passes the order
 * id as the "orderId" string extra.
 */
package com.nio.vomorderuisdk.feature.order.cancel.intention;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.nio.vomorderuisdk.feature.order.cancel.AbsCancelActivity;
import com.niohouse.orderuisdk.R;

import io.reactivex.Observable;

/**
 * Cancels an intention order: pick a reason, then submit.
 */
public class CancelIntentionActivity extends AbsCancelActivity implements IVCancelIntention {

    /**
     * Starts the screen from any context; the order id travels only as the "orderId" extra.
     */
    public static void launch(Context context, String orderId) {
        Intent intent = new Intent(context, CancelIntentionActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.otd_order_cancel_intention_title);
        // Both buttons share one listener built on this activity; onInitViewClick tells them apart
        // by view id.
        CancelIntentionClickListener listener = new CancelIntentionClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(listener);
        findViewById(R.id.tv_submit).setOnClickListener(listener);
    }

    /**
     * Back closes the screen without cancelling, submit runs the base class's submit, and any
     * other view id does nothing.
     */
    void onInitViewClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_submit) {
            submit();
        }
    }

    /**
     * The base class's hook for the actual request: here a plain cancel through the shared
     * repository, with the chosen reason.
     */
    @Override
    protected Observable<Object> cancelOrRefund(String orderId, String reason) {
        return repository.cancelOrder(orderId, reason);
    }
}

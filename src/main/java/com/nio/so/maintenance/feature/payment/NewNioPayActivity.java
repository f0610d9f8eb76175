/*
 * Shows the amount and order number passed as intent extras and wires the confirm button to pay.
 * pay only shows the unpaid message, so nothing here changes the order and the screen stays open.
 */
package com.nio.so.maintenance.feature.payment;

import android.os.Bundle;
import android.widget.TextView;

import com.nio.so.commonlib.base.BaseHeaderActivity;
import com.nio.so.commonlib.utils.StringUtils;
import com.nio.so.commonlib.utils.ToastUtils;
import com.nio.so.maintenance.R;

/**
 * Pays a maintenance order. The payment service is not part of this build: paying asks the
 * payment stand-in, which answers unpaid, so the screen stays open with the order unpaid.
 */
public class NewNioPayActivity extends BaseHeaderActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.maintenance_act_pay;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.maintenance_pay_title);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A missing amount extra reads as 0. The double becomes a string before StringUtils
        // formats it, and a missing order number shows as empty text.
        double amount = getIntent().getDoubleExtra("amount", 0d);
        ((TextView) findViewById(R.id.tv_pay_amount)).setText("¥" + StringUtils.toAmountString(String.valueOf(amount)));
        ((TextView) findViewById(R.id.tv_pay_order)).setText(StringUtils.nullToEmpty(getIntent().getStringExtra("soOrderNo")));
        findViewById(R.id.tv_pay_confirm).setOnClickListener(v -> pay());
    }

    private void pay() {
        ToastUtils.show(getString(R.string.maintenance_pay_unpaid));
    }
}

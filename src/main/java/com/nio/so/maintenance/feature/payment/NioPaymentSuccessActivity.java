/*
 * Shows the paid text for the order number from the soOrderNo extra. It uses the same string
 * resource that OtherInfoFragment uses for a paid order, and makes no network request.
 */
package com.nio.so.maintenance.feature.payment;

import android.os.Bundle;
import android.widget.TextView;

import com.nio.so.commonlib.base.BaseHeaderActivity;
import com.nio.so.maintenance.R;

/** Nothing (left) to pay: the order is settled. */
public class NioPaymentSuccessActivity extends BaseHeaderActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.maintenance_act_pay_success;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.maintenance_pay_success);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_pay_success_order)).setText(getString(R.string.maintenance_paid, getIntent().getStringExtra("soOrderNo")));
    }
}

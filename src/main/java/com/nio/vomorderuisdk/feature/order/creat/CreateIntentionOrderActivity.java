/*
 * Hosts the intention order form: the activity has no presenter and loads no data, only a back
 * button and a container for IntentionOrderFragment, which does the ordering.
 */
package com.nio.vomorderuisdk.feature.order.creat;

import android.content.Context;
import android.content.Intent;

import com.nio.vomuicore.base.BActivityMvp;
import com.niohouse.orderuisdk.R;

/**
 * Hosts IntentionOrderFragment, where an intention order is placed.
 */
public class CreateIntentionOrderActivity extends BActivityMvp {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, CreateIntentionOrderActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.otd_order_act_create_intention_order;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // After a recreation the fragment manager restores the fragment itself; adding only when
        // the container is empty keeps a second copy from stacking on top.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            // commitNow attaches the fragment before initView returns, so the form exists as soon
            // as the screen is set up.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, IntentionOrderFragment.newInstance()).commitNow();
        }
    }

    @Override
    public void initData() {
    }
}

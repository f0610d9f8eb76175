/*
 * Reads the number stored under the "phoneNumber" preference on every click, falling back to a
 * fixed default. It then starts the dial intent from IntentUtils through the fragment, so a number
 * saved later is used at the next tap.
 */
package com.nio.so.carinspection.feature.main.fragment;

import android.view.View;

import com.nio.so.commonlib.utils.IntentUtils;
import com.nio.so.commonlib.utils.SPUtils;
import com.nio.so.commonlib.utils.context.App;

/**
 * The toolbar's service icon: dials the saved service number (the same key and placeholder the
 * fragment reads).
 */
class ScreenClickListener implements View.OnClickListener {
    private final CheckFailedFragment fragment;

    ScreenClickListener(CheckFailedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String phone = SPUtils.getInstance(App.context()).getString("phoneNumber", "400 000 0000");
        fragment.startActivity(IntentUtils.getDialIntent(phone));
    }
}

/*
 * Click listener for the intention form's city row: each tap opens a new AddrDialog, and a pick
 * goes to IntentionPersonView.onCitySelected with the province code, the city code and the
 * dialog's selected city name.
 */
package com.nio.vomorderuisdk.feature.order.creat.view;

import android.view.View;

import com.nio.vomorderuisdk.feature.dialog.AddrDialog;

/**
 * The person form's city row: opens the city picker and hands the pick to the form.
 */
class IntentionPersonView$3 implements View.OnClickListener {
    private final IntentionPersonView view;
    /**
     * Replaced on every tap; onCitySelected reads the city name from the latest one.
     */
    private AddrDialog dialog;

    IntentionPersonView$3(IntentionPersonView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        dialog = new AddrDialog(v.getContext(), new IntentionCitySelectedListener(this));
        dialog.show();
    }

    void onCitySelected(String provinceCode, String cityCode) {
        view.onCitySelected(provinceCode, cityCode, dialog.getSelectedCityName());
    }
}

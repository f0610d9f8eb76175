/*
 * Click listener for the deposit form's city row: each tap opens a new AddrDialog, and a pick
 * passes the city code and the dialog's city name to DepositePersonView.onCitySelected; the
 * province code is dropped.
 */
package com.nio.vomorderuisdk.feature.order.creat.view;

import android.view.View;

import com.nio.vomorderuisdk.feature.dialog.AddrDialog;

/**
 * The deposit form's city row: opens the city picker and hands the pick to the form.
 */
class DepositePersonView$4 implements View.OnClickListener {
    private final DepositePersonView view;
    /**
     * Kept from the latest tap so onCitySelected can read the name picked in it.
     */
    private AddrDialog dialog;

    DepositePersonView$4(DepositePersonView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        dialog = new AddrDialog(v.getContext(), new DepositeCitySelectedListener(this));
        dialog.show();
    }

    void onCitySelected(String provinceCode, String cityCode) {
        view.onCitySelected(cityCode, dialog.getSelectedCityName());
    }
}

/*
 * Relays the province and city codes picked in an AddrDialog, unchanged, to the wrapped
 * IntentionPersonView$3 listener.
 */
package com.nio.vomorderuisdk.feature.order.creat.view;

import com.nio.vomorderuisdk.feature.dialog.AddrDialog;

final class IntentionCitySelectedListener implements AddrDialog.OnCitySelectedListener {
    private final IntentionPersonView$3 target;

    IntentionCitySelectedListener(IntentionPersonView$3 clickListener) {
        this.target = clickListener;
    }

    @Override
    public void onCitySelected(String provinceCode, String cityCode) {
        this.target.onCitySelected(provinceCode, cityCode);
    }
}

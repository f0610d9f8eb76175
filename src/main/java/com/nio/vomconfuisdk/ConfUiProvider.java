/*
 * Builds the configurator fragment and keeps a single listener for leaving it, handed out through
 * getToGeneralListener. Each createConfFragment call replaces the stored listener, so the most
 * recently created fragment's caller decides who is told. setToGeneralListener can swap the
 * listener later or clear it with null.
 */
package com.nio.vomconfuisdk;

import androidx.fragment.app.Fragment;

import com.nio.vomconfuisdk.feature.conf.ConfFragment;
import com.nio.vomuicore.feature.bean.ConfDetailParams;
import com.nio.vomuicore.feature.pricedetail.PriceDetailModel;

import java.util.HashMap;

/**
 * The configurator's pages for a host app: the configurator fragment (on the host's battery choice),
 * and the listener its "next" tells (one at a time).
 */
public class ConfUiProvider {
    private ToGeneralListener toGeneralListener;

    public Fragment createConfFragment(String carType, boolean isBatteryRent, HashMap<String, String> powerCapacity,
                                       ConfDetailParams confDetailParams, String powerMappingCode,
                                       PriceDetailModel priceDetailModel, ToGeneralListener listener) {
        // The listener is stored before the fragment is built, so it is already in place by the
        // time the fragment exists.
        toGeneralListener = listener;
        return ConfFragment.newInstance(carType, isBatteryRent, powerCapacity, powerMappingCode);
    }

    public ToGeneralListener getToGeneralListener() {
        return toGeneralListener;
    }

    public void setToGeneralListener(ToGeneralListener listener) {
        toGeneralListener = listener;
    }
}

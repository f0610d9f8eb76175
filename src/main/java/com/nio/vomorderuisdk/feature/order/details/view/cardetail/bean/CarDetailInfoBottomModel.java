/*
 * Immutable holder for one bottom row. Key, value and click listener are fixed at construction,
 * stored as given with null allowed, and only read back.
 */
package com.nio.vomorderuisdk.feature.order.details.view.cardetail.bean;

import android.view.View;

/**
 * The bottom row of CarDetailCommonInfoView: a key, a value and what a tap on the value does.
 */
public class CarDetailInfoBottomModel {
    private final String key;
    private final String value;
    /**
     * Handed out as-is by getOnClickListener; this class never calls it.
     */
    private final View.OnClickListener onClickListener;

    public CarDetailInfoBottomModel(String key, String value, View.OnClickListener onClickListener) {
        this.key = key;
        this.value = value;
        this.onClickListener = onClickListener;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }
}

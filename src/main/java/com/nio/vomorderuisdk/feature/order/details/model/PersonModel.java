/*
 * A mutable holder filled through setters: the order number, the placed time as a ready string,
 * and the listener for copying the number. All three are null until set.
 */
package com.nio.vomorderuisdk.feature.order.details.model;

import android.view.View;

/**
 * The order info section: the order number (with its copy action) and the time it was placed.
 */
public class PersonModel {
    private String orderNo;
    private String time;
    /**
     * The copy action is a listener stored here, so the code that builds the model decides what
     * copying does.
     */
    private View.OnClickListener onCopyOrderNoClick;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public View.OnClickListener getOnCopyOrderNoClick() {
        return onCopyOrderNoClick;
    }

    public void setOnCopyOrderNoClick(View.OnClickListener onCopyOrderNoClick) {
        this.onCopyOrderNoClick = onCopyOrderNoClick;
    }
}

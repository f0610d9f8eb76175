/*
 * A mutable holder for the title row. AbsMyCarState keeps one instance per card and rewrites the
 * title and subtitle on each call; both are null when the card has no order details. AbsMyCarState
 * never sets the listener, so it stays null unless other code sets it.
 */
package com.nio.vomorderuisdk.feature.cartab.model;

import android.view.View;

/** The car tab card's title row: the car, a line under it, and what a tap on it does. */
public class OrderCarTitleModel {
    private String title;
    private String subTitle;
    private View.OnClickListener onClickListener;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}

/*
 * A mutable holder for the card's action button. AbsMyCarState keeps one instance per card and
 * rewrites it on each getOrderCarActionModel call, where it hides the button but still attaches
 * the click handler. Check isDisplayAction before showing the button.
 */
package com.nio.vomorderuisdk.feature.cartab.model;

import android.view.View;

/** The car tab card's action button: shown or not, its text and what a tap does. */
public class OrderCarActionModel {
    private boolean displayAction;
    private String action;
    private View.OnClickListener onClickListener;

    public boolean isDisplayAction() {
        return displayAction;
    }

    public void setDisplayAction(boolean displayAction) {
        this.displayAction = displayAction;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}

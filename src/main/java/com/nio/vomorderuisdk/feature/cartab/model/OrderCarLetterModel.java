/*
 * A mutable holder for the letter and its gift mark, which are two separate flags. AbsMyCarState
 * keeps one instance per card and resets all three fields on each getOrderCarLetterModel call, so
 * nothing from an earlier call carries over. There the listener is set to null, so code that reads
 * it must allow for no listener.
 */
package com.nio.vomorderuisdk.feature.cartab.model;

import android.view.View;

/** The car tab card's letter (with its gift mark): shown or not, and what a tap does. */
public class OrderCarLetterModel {
    private boolean displayLetter;
    private boolean displayGift;
    private View.OnClickListener onClickListener;

    public boolean isDisplayLetter() {
        return displayLetter;
    }

    public void setDisplayLetter(boolean displayLetter) {
        this.displayLetter = displayLetter;
    }

    public boolean isDisplayGift() {
        return displayGift;
    }

    public void setDisplayGift(boolean displayGift) {
        this.displayGift = displayGift;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}

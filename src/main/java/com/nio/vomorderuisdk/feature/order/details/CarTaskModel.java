/*
 * Immutable value for an owner task: a title, the confirm button's text and the click listener for
 * that button, all set once in the constructor.
 */
package com.nio.vomorderuisdk.feature.order.details;

import android.view.View;

/** An owner task: its title, the confirm button's words and what that button does. */
public class CarTaskModel {
    private final String title;
    private final String confirmText;
    /**
     * Stored as given; nothing here checks it for null.
     */
    private final View.OnClickListener confirmClick;

    public CarTaskModel(String title, String confirmText, View.OnClickListener confirmClick) {
        this.title = title;
        this.confirmText = confirmText;
        this.confirmClick = confirmClick;
    }

    public String getTitle() {
        return title;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public View.OnClickListener getConfirmClick() {
        return confirmClick;
    }
}

/*
 * Consumer that forwards each String message to PowerListActivity.onUpdateMessage. An item of any
 * other type fails the cast with ClassCastException.
 */
package com.nio.vomorderuisdk.feature.power;

import io.reactivex.functions.Consumer;

final /* synthetic */ class PowerListActivity$$Lambda$4 implements Consumer {
    private final PowerListActivity activity;

    PowerListActivity$$Lambda$4(PowerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object arg0) {
        this.activity.onUpdateMessage((String) arg0);
    }
}

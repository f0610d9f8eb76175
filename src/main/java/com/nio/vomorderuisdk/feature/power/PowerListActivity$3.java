/*
 * LinearLayoutManager whose vertical scrolling is checked again on every query through
 * PowerListActivity.isScrollEnabled. This lets the activity lock or unlock the list without
 * replacing the layout manager.
 */
package com.nio.vomorderuisdk.feature.power;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

class PowerListActivity$3 extends LinearLayoutManager {
    final /* synthetic */ PowerListActivity activity;

    PowerListActivity$3(PowerListActivity this$0, Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.activity = this$0;
    }

    @Override
    public boolean canScrollVertically() {
        return PowerListActivity.isScrollEnabled(this.activity);
    }
}

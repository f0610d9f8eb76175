/*
 * Linear layout manager for an InteriorActivity list whose smooth scrolling uses the
 * InteriorActivity$1$1 scroller instead of the default one.
 */
package com.nio.vomconfuisdk.feature.interior;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

class InteriorActivity$1 extends LinearLayoutManager {
    final /* synthetic */ InteriorActivity activity;

    InteriorActivity$1(InteriorActivity interiorActivity, Context context) {
        super(context);
        this.activity = interiorActivity;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int i) {
        // A new scroller is built for each request from the RecyclerView's context and aimed at
        // position i, then startSmoothScroll runs it.
        LinearSmoothScroller linearSmoothScroller = new InteriorActivity$1$1(this, recyclerView.getContext());
        linearSmoothScroller.setTargetPosition(i);
        startSmoothScroll(linearSmoothScroller);
    }
}

/*
 * Vertical-by-default LinearLayoutManager built for an OBFragment2 whose smoothScrollToPosition
 * uses the scroller OBFragment2$1$1 in place of the default one.
 */
package com.nio.vomconfuisdk.feature.conf;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.State;

class OBFragment2$1 extends LinearLayoutManager {
    final OBFragment2 fragment;

    OBFragment2$1(OBFragment2 oBFragment2, Context context) {
        super(context);
        this.fragment = oBFragment2;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerview, State state, int i) {
        // A new scroller is made on each call from the RecyclerView's context; the state argument
        // is not consulted.
        LinearSmoothScroller linearsmoothscroller = new OBFragment2$1$1(this, recyclerview.getContext());
        // The target must be set before startSmoothScroll, since the scroller moves toward that
        // position; for example, i = 3 scrolls until item 3 is shown.
        linearsmoothscroller.setTargetPosition(i);
        startSmoothScroll(linearsmoothscroller);
    }
}

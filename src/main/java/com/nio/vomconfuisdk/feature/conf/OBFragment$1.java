/*
 * Vertical-by-default LinearLayoutManager built for an OBFragment whose smoothScrollToPosition
 * uses the scroller OBFragment$1$1 in place of the default one.
 */
package com.nio.vomconfuisdk.feature.conf;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.State;

class OBFragment$1 extends LinearLayoutManager {
    final OBFragment fragment;

    OBFragment$1(OBFragment oBFragment, Context context) {
        super(context);
        this.fragment = oBFragment;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerview, State state, int i) {
        // A new scroller is made on each call from the RecyclerView's context; the state argument
        // is not consulted.
        LinearSmoothScroller linearsmoothscroller = new OBFragment$1$1(this, recyclerview.getContext());
        // The target must be set before startSmoothScroll, since the scroller moves toward that
        // position; for example, i = 5 scrolls until item 5 is shown.
        linearsmoothscroller.setTargetPosition(i);
        startSmoothScroll(linearsmoothscroller);
    }
}

/*
 * Gives every item of a RecyclerView the same gap on all four sides. Between two items the gaps
 * add up, so neighbours sit 2 × space apart while the list's edges get one space.
 */
package com.nio.community.ui.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The same space (in pixels) round every item of a list. */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}

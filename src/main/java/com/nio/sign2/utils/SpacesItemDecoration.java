/*
 * Adds a right-hand gap after every item except the last.
 */
package com.nio.sign2.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts a gap of the given pixels after every item but the last.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With three items, positions 0 and 1 get the gap and 2 gets none; only the right edge is
        // set, so the gap shows between items of a horizontal list.
        if (adapter != null && position < adapter.getItemCount() - 1) {
            outRect.right = space;
        }
    }
}

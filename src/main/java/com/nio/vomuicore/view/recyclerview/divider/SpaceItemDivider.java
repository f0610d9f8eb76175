/*
 * Gives each cell its gap from its adapter position alone, assuming every cell takes one span and
 * spanCount is above zero.
 */
package com.nio.vomuicore.view.recyclerview.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Spaces the cells of a grid: a gap after each cell but a row's last, and one under each row. */
public class SpaceItemDivider extends RecyclerView.ItemDecoration {
    private final int space;
    private final int lineSpace;
    private final int spanCount;

    public SpaceItemDivider(int space, int lineSpace, int spanCount) {
        this.space = space;
        this.lineSpace = lineSpace;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // For example, with spanCount 3, positions 2, 5 and 8 end a row and get no right gap;
        // position -1 gives remainder -1 and keeps the gap.
        outRect.right = position % spanCount == spanCount - 1 ? 0 : space;
        outRect.bottom = lineSpace;
    }
}

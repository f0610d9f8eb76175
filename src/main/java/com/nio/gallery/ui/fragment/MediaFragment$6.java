/*
 * An item decoration that pads every grid cell equally on all four sides.
 */
package com.nio.gallery.ui.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of 1dp on each side of every grid cell.
 */
class MediaFragment$6 extends RecyclerView.ItemDecoration {
    final MediaFragment this$0;

    MediaFragment$6(MediaFragment mediaFragment) {
        this.this$0 = mediaFragment;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Density is pixels per dp, truncated to an int. At density 2.75 each side gets 2px, so
        // neighbouring cells sit 4px apart.
        int gap = (int) view.getResources().getDisplayMetrics().density;
        outRect.set(gap, gap, gap, gap);
    }
}

/*
 * Grid layout manager with the given span count whose RecyclerView never scrolls vertically on its
 * own. It keeps a reference to its NioArticlesView.
 */
package com.nio.vomorderuisdk.feature.cartab.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

class NioArticlesLayoutManager extends GridLayoutManager {
    final NioArticlesView nioArticlesView;

    NioArticlesLayoutManager(NioArticlesView nioArticlesView, Context context, int spanCount) {
        super(context, spanCount);
        this.nioArticlesView = nioArticlesView;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}

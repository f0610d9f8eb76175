/*
 * Base for the configurator adapters: it holds the two optional listeners and the picked row index
 * that subclasses read when binding and handling taps. Neither listener has to be set. Subclasses
 * check for null before calling them.
 */
package com.nio.vomconfuisdk.feature.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A configurator list: tells taps on a row and ticks of a row's box, and keeps the picked row. */
public abstract class BAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected OnItemClickListener onItemClickListener;
    protected OnItemSelectListener onItemSelectListener;
    /**
     * -1 means no row is picked, so no bound position matches it until a subclass or caller stores
     * one.
     */
    protected int selectedPosition = -1;

    public interface OnItemClickListener {
        void onItemClick(BAdapter<?> adapter, View view, int position);
    }

    public interface OnItemSelectListener {
        /** The row's box was ticked (select) or cleared; the row itself is not changed yet. */
        void onItemSelect(BAdapter<?> adapter, View view, int position, boolean select);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.onItemSelectListener = listener;
    }
}

/*
 * Exposes the inherited selectedPosition. The setter only stores the index, with no range check
 * and no rebind, so callers must notify the adapter themselves.
 */
package com.nio.vomconfuisdk.feature.adapter;

import androidx.recyclerview.widget.RecyclerView;

/** A configurator list with one picked row. */
public abstract class SingleBAdapter<VH extends RecyclerView.ViewHolder> extends BAdapter<VH> {

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }
}

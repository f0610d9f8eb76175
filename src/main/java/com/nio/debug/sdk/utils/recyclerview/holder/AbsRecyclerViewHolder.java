/*
 * Base view holder that keeps its item view as rootView, plus a position and a select-state
 * listener that the owner sets; subclasses fill their views from an Item in bind.
 */
package com.nio.debug.sdk.utils.recyclerview.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nio.debug.sdk.utils.recyclerview.entity.Item;
import com.nio.debug.sdk.utils.recyclerview.interfaces.OnItemSelectStateChangedListener;

public abstract class AbsRecyclerViewHolder extends RecyclerView.ViewHolder {
    protected View rootView;
    protected int position;
    protected OnItemSelectStateChangedListener selectListener;

    public abstract void bind(Item item);

    public AbsRecyclerViewHolder(View itemView) {
        super(itemView);
        this.rootView = itemView;
    }

    /**
     * Holds only what the caller last set, and is not read back from RecyclerView; it stays 0
     * until this is called.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void setSelectStateListener(OnItemSelectStateChangedListener listener) {
        this.selectListener = listener;
    }
}

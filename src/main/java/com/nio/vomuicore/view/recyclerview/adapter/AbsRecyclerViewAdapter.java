/*
 * Keeps its rows in one list that setData, removeItem and getItemCount share. Subclasses turn each
 * page of data into rows, bind them, and pass row actions up through doItemAction.
 */
package com.nio.vomuicore.view.recyclerview.adapter;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over rows of one type: setData replaces or appends the rows a page of data gives;
 * rows report actions to the action listener.
 */
public abstract class AbsRecyclerViewAdapter<VH extends RecyclerView.ViewHolder, R> extends RecyclerView.Adapter<VH> {
    protected final List<R> rows = new ArrayList<>();
    private OnItemActionListener actionListener;

    /** The rows a page of data gives. */
    protected abstract List<R> toRows(Object data, boolean firstPage);

    public void setData(Object data, boolean clear) {
        if (clear) {
            rows.clear();
        }
        // clear doubles as the firstPage flag for toRows; every call rebinds all rows, even when
        // none were added.
        rows.addAll(toRows(data, clear));
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // Out-of-range positions are ignored; an in-range removal animates just that row.
        if (position >= 0 && position < rows.size()) {
            rows.remove(position);
            notifyItemRemoved(position);
        }
    }

    public R getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the rows.
        return rows.get(position);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.actionListener = listener;
    }

    protected void doItemAction(Bundle params) {
        // With no listener set, the action is dropped.
        if (actionListener != null) {
            actionListener.onItemAction(params);
        }
    }

    public interface OnItemActionListener {
        void onItemAction(Bundle params);
    }
}

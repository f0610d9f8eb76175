/*
 * Shows each string of its list as a plain TextView row, with an optional "n. " prefix from the
 * row's position.
 */
package com.nio.so.carinspection.adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of tips, numbered "1." "2." ... when showIndex is set.
 */
public class CommitTipAdapter extends RecyclerView.Adapter<CommitTipAdapter.Holder> {
    private final List<String> data;
    private boolean showIndex;

    public CommitTipAdapter(List<String> data) {
        // A null list becomes an empty one so getItemCount never fails; a given list is kept as it
        // is, so later changes show after a notify.
        this.data = data == null ? new ArrayList<>() : data;
    }

    /**
     * Doesn't rebind the rows already shown; set it before the list is shown or notify afterwards.
     */
    public void setShowIndex(boolean showIndex) {
        this.showIndex = showIndex;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setTextColor(Color.parseColor("#040B29"));
        // Padding values are in raw pixels.
        view.setPadding(0, 8, 0, 8);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Numbers count from 1 by position, so position 0 with "Check tyres" shows "1. Check
        // tyres".
        String text = data.get(position);
        ((TextView) holder.itemView).setText(showIndex ? (position + 1) + ". " + text : text);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView view) {
            super(view);
        }
    }
}

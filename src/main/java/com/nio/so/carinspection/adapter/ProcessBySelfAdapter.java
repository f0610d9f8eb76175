/*
 * Shows a list of flow steps in a RecyclerView, each as a centered two-line TextView with a
 * 1-based number above the step name. setData copies the given list into the adapter's own list
 * and rebinds every row, so later changes to the caller's list are not seen until setData is
 * called again.
 */
package com.nio.so.carinspection.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nio.so.carinspection.data.CheckResultInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The self-service steps, one cell each: "1 name", "2 name"...
 */
public class ProcessBySelfAdapter extends RecyclerView.Adapter<ProcessBySelfAdapter.Holder> {
    private final List<CheckResultInfo.FlowBean> data = new ArrayList<>();

    /**
     * Passing null empties the list rather than keeping the old steps.
     */
    public void setData(List<CheckResultInfo.FlowBean> flowList) {
        data.clear();
        if (flowList != null) {
            data.addAll(flowList);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#040B29"));
        return new Holder(view);
    }

    /**
     * Numbers by position: position 0 with name "Check" becomes "1\nCheck".
     */
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ((TextView) holder.itemView).setText((position + 1) + "\n" + data.get(position).getName());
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

/*
 * Adapter that owns its record list, filled only through setRecords. Each row is a TextView built
 * in code, showing the status and the content. Tapping a row starts FeedbackDetailActivityV2 with
 * that record's msgId.
 */
package com.nio.debug.sdk.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nio.debug.sdk.data.entity.FeedbackRecord;
import com.nio.debug.sdk.ui.activity.FeedbackDetailActivityV2;

import java.util.ArrayList;
import java.util.List;

/**
 * The feedback records of one tab, one text row each; a row opens its feedback's detail.
 */
public class FeedbackRecordAdapter extends RecyclerView.Adapter<FeedbackRecordAdapter.Holder> {
    private final List<FeedbackRecord> records = new ArrayList<>();

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView view) {
            super(view);
        }
    }

    /**
     * With replace true the current records are cleared first; with false the new ones are
     * appended after them. A null list adds nothing but still redraws, so replace true with null
     * empties the view.
     */
    public void setRecords(List<FeedbackRecord> list, boolean replace) {
        if (replace) {
            records.clear();
        }
        if (list != null) {
            records.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // Converts 16dp to pixels using the screen density. For example, density 3.0 gives 48px at
        // the sides and 24px at the top and bottom.
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        // RecyclerView.LayoutParams make each row span the list's width and wrap its text height.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FeedbackRecord record = records.get(position);
        ((TextView) holder.itemView).setText(record.getStatus() + "  " + record.getContent());
        // The record is captured on every bind, so a recycled row's listener is replaced and opens
        // the newly bound record's msgId.
        holder.itemView.setOnClickListener(v -> FeedbackDetailActivityV2.start(v.getContext(), record.getMsgId()));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }
}

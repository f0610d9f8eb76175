/*
 * RecyclerView adapter that shows each string as a plain TextView row, prefixed by a marker. The
 * marker is "· " by default, or whatever the package-level constructor receives, which is how
 * ReminderTipsListAdapter gets "! ". The list is kept as given rather than copied, and a null list
 * counts as zero rows.
 */
package com.nio.so.maintenance.feature.order.detail.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Plain text rows; the base of the tip lists of the repair tab. */
public class ServiceTipsListAdapter extends RecyclerView.Adapter<ServiceTipsListAdapter.Holder> {
    private final List<String> tips;
    private final String prefix;

    public ServiceTipsListAdapter(Context context, List<String> tips) {
        this(tips, "· ");
    }

    /**
     * Package-level access, so only code in this package, such as ReminderTipsListAdapter, can
     * choose the prefix.
     */
    ServiceTipsListAdapter(List<String> tips, String prefix) {
        this.tips = tips;
        this.prefix = prefix;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setTextColor(Color.parseColor("#8A8A8F"));
        view.setPadding(0, 6, 0, 6);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ((TextView) holder.itemView).setText(prefix + tips.get(position));
    }

    @Override
    public int getItemCount() {
        // The null check makes a missing list show as empty; onBindViewHolder is never reached for
        // it.
        return tips == null ? 0 : tips.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView view) {
            super(view);
        }
    }
}

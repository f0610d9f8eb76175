/*
 * Binds the ceiling list to item_ob rows. Each row shows the name in the style's text colour, the
 * picture and the selected state, and a click on it picks that ceiling. The owning view fills
 * ceilings directly and calls notifyDataSetChanged. A pick rewrites selected on every item,
 * redraws all rows and then tells the listener.
 */
package com.nio.vomconfuisdk.view.interior;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nio.vomconfuisdk.nio.R;
import com.nio.vomconfuisdk.utils.ConfUtil;
import com.nio.vomuicore.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/** The ceilings in a row; a tap on one that is not picked picks it and tells the listener. */
class InteriorCeilingAdapter extends RecyclerView.Adapter<InteriorCeilingViewHolder> {
    interface OnCeilingClickListener {
        void onCeilingClick(InteriorCeiling ceiling);
    }

    /**
     * InteriorCeilingView fills and clears this list; the adapter reads it by position.
     */
    final List<InteriorCeiling> ceilings = new ArrayList<>();
    private final int textColor;
    private OnCeilingClickListener listener;

    InteriorCeilingAdapter(int style) {
        // STYLE.DARK gives white text; any other style gives the dark grey #323A45.
        textColor = style == STYLE.DARK ? Color.WHITE : Color.parseColor("#323A45");
    }

    void setOnCeilingClickListener(OnCeilingClickListener listener) {
        this.listener = listener;
    }

    @Override
    public InteriorCeilingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InteriorCeilingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ob, parent, false));
    }

    @Override
    public void onBindViewHolder(InteriorCeilingViewHolder holder, int position) {
        InteriorCeiling ceiling = ceilings.get(position);
        holder.nameView.setText(ceiling.name);
        holder.nameView.setTextColor(textColor);
        holder.itemView.setSelected(ceiling.selected);
        GlideUtil.loadImage(holder.itemView.getContext(), holder.imageView, R.mipmap.icon_default_normal,
                ConfUtil.getImageUrl(ceiling.url));
        // A new listener is set on each bind, so it captures the ceiling now at this row.
        holder.itemView.setOnClickListener(new InteriorCeilingAdapter$$Lambda$0(this, position, ceiling, holder));
    }

    final void _lambda$onBindViewHolder$0$InteriorCeilingAdapter(int position, InteriorCeiling ceiling,
                                                                 InteriorCeilingViewHolder holder, View view) {
        // A tap on the ceiling already picked changes nothing and does not call the listener.
        if (ceiling.selected) {
            return;
        }
        for (InteriorCeiling other : ceilings) {
            // Compared by identity, so only the tapped object ends up selected, even if another
            // item has the same id.
            other.selected = other == ceiling;
        }
        // Redraws every row, since the row picked before may be anywhere in the list.
        notifyDataSetChanged();
        if (listener != null) {
            listener.onCeilingClick(ceiling);
        }
    }

    @Override
    public int getItemCount() {
        return ceilings.size();
    }
}

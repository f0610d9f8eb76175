/*
 * Shows a configuration as a one-column list: one text row per pick name, then a single battery
 * row once battery data is set. setConfigureMap and setPowerData each replace their part and
 * redraw the whole list. A tap on any row stores its position as selectedPosition and redraws, so
 * every bound row's selected state follows that one value. powerText is shared with PowerConfView,
 * so both draw the battery the same way.
 */
package com.nio.integrated.feature.general;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nio.vomuicore.domain.bean.BatteryInfoBean;
import com.nio.vomuicore.domain.bean.ConfigureBean;
import com.nio.vomuicore.domain.bean.ConfigureMap;

import java.util.ArrayList;
import java.util.List;

/** The general page's list of the configuration: a row a pick, then the battery; one row may be selected. */
public class AbConfCompareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Pick names in the order the map's values() gives them; the battery row always comes after
     * them, at index picks.size().
     */
    private final List<String> picks = new ArrayList<>();
    private BatteryInfoBean powerData;
    /**
     * -1 means no row is selected, because adapter positions start at 0 and so none can match it.
     */
    private int selectedPosition = -1;

    /** The default capacity and its default purchase way. */
    static String powerText(BatteryInfoBean powerData) {
        // Returns an empty string when the data or its list is null; for example, a default
        // capacity titled "A" with a default way titled "B" gives "A · B".
        StringBuilder text = new StringBuilder();
        if (powerData != null && powerData.getData() != null) {
            for (BatteryInfoBean.DataBean capacity : powerData.getData()) {
                if (capacity.getDefault()) {
                    text.append(capacity.getTitle());
                    for (BatteryInfoBean.DataBean.BatteriesBean way : capacity.getBatteries()) {
                        if (way.isDefault()) {
                            text.append(" · ").append(way.getTitle());
                        }
                    }
                }
            }
        }
        return text.toString();
    }

    public void setConfigureMap(ConfigureMap configureMap) {
        picks.clear();
        for (ConfigureBean bean : configureMap.getConfigureMap().values()) {
            picks.add(bean.getName());
        }
        notifyDataSetChanged();
    }

    public void setPowerData(BatteryInfoBean powerData) {
        this.powerData = powerData;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(position < picks.size() ? picks.get(position) : powerText(powerData));
        holder.itemView.setSelected(position == selectedPosition);
        // The position is read when the tap happens, not when the row is bound, so a tap still
        // selects the right row after rows have moved.
        holder.itemView.setOnClickListener(v -> setSelectedPosition(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // The battery row is counted only when power data is set; for example, 3 picks plus data
        // gives 4 rows, and the fourth is bound to powerText.
        return picks.size() + (powerData == null ? 0 : 1);
    }
}

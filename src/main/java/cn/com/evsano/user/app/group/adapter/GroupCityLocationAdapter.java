/*
 * Shows ImAreaBean regions as DeleteTextView chips, drawn from the adapter's own copy of the list.
 * setData replaces that copy and redraws everything, so owners call it after each change. Each
 * bind gives the chip a delete-click handler built from this adapter, the holder and the bound
 * position, but only while a delete listener is set. The static getDeleteListener returns the
 * listener currently set on a given adapter.
 */
package cn.com.evsano.user.app.group.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.model.ImAreaBean;
import cn.com.evsano.user.app.group.widget.DeleteTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The regions a group is limited to, as chips; a chip's "×" tells the delete listener its row
 * (GroupCityLocationAdapter$1).
 */
public class GroupCityLocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnDeleteListener {
        void onDelete(View view, int position);
    }

    /**
     * A copy, so changes to the caller's list show only after setData.
     */
    private final List<ImAreaBean> regions = new ArrayList<>();
    private OnDeleteListener deleteListener;

    static OnDeleteListener getDeleteListener(GroupCityLocationAdapter adapter) {
        return adapter.deleteListener;
    }

    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * A null list clears all chips.
     */
    public void setData(List<ImAreaBean> list) {
        regions.clear();
        if (list != null) {
            regions.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return regions.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChipHolder(new DeleteTextView(parent.getContext()));
    }

    static class ChipHolder extends RecyclerView.ViewHolder {
        ChipHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImAreaBean region = regions.get(position);
        // The chip shows the province title for a municipality or when no city is set, and
        // otherwise the city title; a city under an ordinary province shows the city name.
        boolean municipality = region.getProvince() != null && "municipality".equalsIgnoreCase(region.getProvince().getZoneType());
        ((DeleteTextView) holder.itemView).setText(municipality || region.getCity() == null
                ? region.getProvince().getTitle() : region.getCity().getTitle());
        ((DeleteTextView) holder.itemView).setOnDeleteClick(deleteListener == null ? null : new GroupCityLocationAdapter$1(this, holder, position));
    }
}

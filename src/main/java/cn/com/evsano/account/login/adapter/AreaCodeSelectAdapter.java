/*
 * Shows AreaCodeItemBean rows in a RecyclerView. setItems replaces the rows, each holder is given
 * this adapter, and the static getItemClickListener lets code outside the instance read the
 * listener. Callers map a reported position back to its item with getItem.
 */
package cn.com.evsano.account.login.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.com.evsano.account.R;
import cn.com.evsano.account.login.common.model.bean.AreaCodeItemBean;

/**
 * The list of countries and regions with their calling codes.
 */
public class AreaCodeSelectAdapter extends RecyclerView.Adapter<AreaCodeSelectHolder> {

    /** Told the position of the row tapped. */
    public interface OnClickListener {
        void onItemClick(int position);
    }

    private final List<AreaCodeItemBean> items = new ArrayList<>();
    /**
     * Stays null until setOnItemClickListener is called.
     */
    private OnClickListener itemClickListener;

    static OnClickListener getItemClickListener(AreaCodeSelectAdapter adapter) {
        return adapter.itemClickListener;
    }

    public void setOnItemClickListener(OnClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setItems(List<AreaCodeItemBean> list) {
        // The rows are copied, so later changes to the caller's list only show after another
        // setItems call. Every row is redrawn.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public AreaCodeItemBean getItem(int position) {
        // Throws IndexOutOfBoundsException for any position outside 0 to getItemCount() minus 1.
        return items.get(position);
    }

    @Override
    public AreaCodeSelectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AreaCodeSelectHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area_code_select, parent, false));
    }

    @Override
    public void onBindViewHolder(AreaCodeSelectHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

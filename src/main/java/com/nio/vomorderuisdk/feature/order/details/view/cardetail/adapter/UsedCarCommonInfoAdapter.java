/*
 * RecyclerView adapter that keeps its own list of CarCommonItemBean rows and binds each to a
 * key/value item. It applies fixed pixel text sizes and one value alignment shared by all rows.
 */
package com.nio.vomorderuisdk.feature.order.details.view.cardetail.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nio.vomorderuisdk.feature.order.details.model.cardetail.CarCommonItemBean;
import com.niohouse.orderuisdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The key/value rows of CarDetailCommonInfoView, in the view's text sizes; the value sits at the
 * right end or right after the key.
 */
public class UsedCarCommonInfoAdapter extends RecyclerView.Adapter<UsedCarCommonInfoAdapter.Holder> {
    private final Context context;
    /**
     * Key and value sizes are applied with COMPLEX_UNIT_PX, so callers must pass pixels, not sp.
     */
    private final float keySize;
    private final float valueSize;
    private final List<CarCommonItemBean> data = new ArrayList<>();
    /**
     * One alignment for every row; it changes only through setDate.
     */
    private boolean showRight;

    public UsedCarCommonInfoAdapter(Context context, float keySize, float valueSize) {
        this.context = context;
        this.keySize = keySize;
        this.valueSize = valueSize;
    }

    /**
     * Copies the rows into data, so later edits to the caller's list are not seen until the next
     * call; a null rows list throws in addAll. Example: three rows with showRight true give 3
     * items, each value aligned END.
     */
    public void setDate(List<CarCommonItemBean> rows, boolean showRight) {
        data.clear();
        data.addAll(rows);
        this.showRight = showRight;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.otd_order_item_car_detail_info, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Sizes are set on every bind because holders are reused across positions.
        holder.key.setTextSize(TypedValue.COMPLEX_UNIT_PX, keySize);
        holder.value.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize);
        holder.key.setText(data.get(position).getKey());
        holder.value.setText(data.get(position).getValue());
        holder.value.setGravity(showRight ? Gravity.END : Gravity.START);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView key;
        final TextView value;

        Holder(View view) {
            super(view);
            key = view.findViewById(R.id.tv_key);
            value = view.findViewById(R.id.tv_value);
        }
    }
}

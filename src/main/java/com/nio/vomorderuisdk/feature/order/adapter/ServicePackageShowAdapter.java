/*
 * Adapter that binds each service package's name and formatted price into an inflated row. It
 * reads the caller's list directly rather than a copy.
 */
package com.nio.vomorderuisdk.feature.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nio.vomordersdk.model.ServicePackInfo;
import com.nio.vomuicore.utils.DoubleUtil;
import com.niohouse.orderuisdk.R;

import java.util.List;

/**
 * The rows of ServicePackageShowView: each package's name and price.
 */
public class ServicePackageShowAdapter extends RecyclerView.Adapter<ServicePackageShowAdapter.Holder> {
    private final Context context;
    /**
     * Held by reference: the caller's later changes show once the adapter is notified.
     */
    private final List<ServicePackInfo> data;

    public ServicePackageShowAdapter(Context context, List<ServicePackInfo> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.otd_order_item_service_package, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.name.setText(data.get(position).getName());
        // The price goes through DoubleUtil.format before display.
        holder.price.setText(DoubleUtil.format(data.get(position).getPrice()));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView price;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_name);
            // The price lands in tv_car_price of the row layout.
            price = view.findViewById(R.id.tv_car_price);
        }
    }
}

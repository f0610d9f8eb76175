/*
 * Binds a favourite resource to its row and reports taps and long presses to the listener. bind
 * keeps the resource in data, which the handlers read when the user acts, so they refer to the
 * resource bound last.
 */
package cn.com.evsano.chargingpile.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.evsano.chargingmap.service.model.RecommendResource;
import cn.com.evsano.common.base.adapter.BaseRecyclerViewHolder;
import cn.com.evsano.map.R;

/** A favourite resource's row: its name and kind; a tap or a long press goes to the listener. */
public class ResourceCollectionHolder extends BaseRecyclerViewHolder<RecommendResource> {

    public interface ItemListener {
        void onItemClick(RecommendResource data);

        void onItemLongClick(RecommendResource data);
    }

    private final ItemListener itemListener;
    /**
     * Package-visible, and handed with the holder to the long-press listener; it is null before
     * the first bind.
     */
    RecommendResource data;
    private TextView nameView;
    private TextView typeView;

    public ResourceCollectionHolder(Context context, int viewType, ItemListener itemListener) {
        super(context, viewType);
        this.itemListener = itemListener;
    }

    /**
     * Static access to a holder's listener for code in this package.
     */
    static ItemListener getItemListener(ResourceCollectionHolder holder) {
        return holder.itemListener;
    }

    @Override
    public BaseRecyclerViewHolder createHolder() {
        // Returns a fresh holder with this one's context, view type and listener, so every row
        // reports to the same listener.
        return new ResourceCollectionHolder(context, viewType, itemListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.charging_pile_resource_collection_item;
    }

    @Override
    public void initViews() {
        nameView = itemView.findViewById(R.id.name);
        typeView = itemView.findViewById(R.id.description);
        itemView.setOnClickListener(v -> {
            // A holder built without a listener ignores taps.
            if (itemListener != null) {
                itemListener.onItemClick(data);
            }
        });
        itemView.setOnLongClickListener(new ResourceCollectionHolder$2(this));
    }

    @Override
    public void bind(int position, RecommendResource data, int viewType, ViewGroup parent) {
        this.data = data;
        nameView.setText(data.getName());
        // Swap stations get the swap-station label; every other resource is labelled as a charge
        // station.
        typeView.setText(data.isNIOPowerSwap() ? "换电站" : "充电站");
    }
}

/*
 * Binds one search result to its row and reports taps on the row to the listener. bind keeps the
 * result in item, so the row's click handler reports whichever result was bound last. The name is
 * drawn with its first match of the searched words in the highlight colour, and a distance is
 * shown only for results that carry one.
 */
package cn.com.evsano.chargingpile.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.evsano.chargingmap.view.common.DistanceUtil;
import cn.com.evsano.chargingpile.data.model.IPoiItem;
import cn.com.evsano.chargingpile.data.model.PoiSearchItemData;
import cn.com.evsano.common.base.adapter.BaseRecyclerViewHolder;
import cn.com.evsano.map.R;

/** A search result row: its name with the searched words marked, its address and distance. */
public class ChargingPilePoiSearchHolder extends BaseRecyclerViewHolder<PoiSearchResultAdapter.PoiSearchViewModel> {

    public interface PoiItemClickListener {
        void onPoiItemClick(IPoiItem item);
    }

    private final PoiItemClickListener listener;
    private IPoiItem item;
    private TextView nameView;
    private TextView addressView;
    private TextView distanceView;

    public ChargingPilePoiSearchHolder(Context context, int viewType, PoiItemClickListener listener) {
        super(context, viewType);
        this.listener = listener;
    }

    /**
     * Returns a fresh holder with this one's context, view type and listener, so every row reports
     * taps to the same listener.
     */
    @Override
    public BaseRecyclerViewHolder createHolder() {
        return new ChargingPilePoiSearchHolder(context, viewType, listener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.charging_pile_poi_search_item;
    }

    @Override
    public void initViews() {
        nameView = itemView.findViewById(R.id.name);
        addressView = itemView.findViewById(R.id.description);
        distanceView = itemView.findViewById(R.id.tag_text);
        // item is read at tap time rather than captured here, because one holder is bound to
        // different results as rows are reused; before the first bind it is null.
        itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPoiItemClick(item);
            }
        });
    }

    @Override
    public void bind(int position, PoiSearchResultAdapter.PoiSearchViewModel data, int viewType, ViewGroup parent) {
        item = data.getPoiItem();
        // A null name becomes an empty string, so indexOf and the span below always have text to
        // work on.
        String name = item.getName() == null ? "" : item.getName();
        SpannableString text = new SpannableString(name);
        // Null or empty keywords give -1 and no highlight. Example: name "Central Station" with
        // keywords "Station" gives start 8, and the span covers 8 to 15.
        int start = TextUtils.isEmpty(data.keywords) ? -1 : name.indexOf(data.keywords);
        if (start >= 0) {
            text.setSpan(new ForegroundColorSpan(0xFF00BEBE), start, start + data.keywords.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        nameView.setText(text);
        addressView.setText(item.getAddress());
        // Only PoiSearchItemData carries a distance; any other IPoiItem, or a null distance,
        // leaves the distance text blank.
        Double distance = item instanceof PoiSearchItemData ? ((PoiSearchItemData) item).getDistance() : null;
        distanceView.setText(distance == null ? "" : DistanceUtil.INSTANCE.format(distance, "m", "km"));
    }
}

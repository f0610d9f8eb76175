/*
 * Adapts search results to a list with a single row type. Each result is wrapped in a
 * PoiSearchViewModel whose view type 1 matches the single holder registered under 1, and every
 * row's tap goes to the listener given to the constructor.
 */
package cn.com.evsano.chargingpile.ui;

import android.content.Context;

import java.util.List;

import cn.com.evsano.chargingpile.data.model.IPoiItem;
import cn.com.evsano.common.base.adapter.BaseRecyclerAdapter;
import cn.com.evsano.common.base.adapter.IDataAdapter;

/** A list of search results; a tapped one goes to the click listener. */
public class PoiSearchResultAdapter extends BaseRecyclerAdapter<PoiSearchResultAdapter.PoiSearchViewModel> {

    /** A search result row (the first commit's PoiSearchViewModel), with the words searched. */
    public static final class PoiSearchViewModel implements IDataAdapter {
        public String label;
        /**
         * Stays null until a caller sets it, and then the row draws no highlight.
         */
        public String keywords;
        private final IPoiItem poiItem;

        public PoiSearchViewModel(IPoiItem poiItem) {
            this.label = "";
            this.poiItem = poiItem;
        }

        public IPoiItem getPoiItem() {
            return this.poiItem;
        }

        public int getViewType() {
            // Must equal the type registered in the constructor, or no holder matches this row.
            return 1;
        }
    }

    public PoiSearchResultAdapter(Context context, ChargingPilePoiSearchHolder.PoiItemClickListener listener) {
        // The registered holder makes each row through createHolder, so every row shares this
        // listener.
        addHolder(1, new ChargingPilePoiSearchHolder(context, 1, listener));
    }

    public static Object toViewModel(IPoiItem item) {
        return new PoiSearchViewModel(item);
    }

    public void setData(List<PoiSearchViewModel> data) {
        setDataList(data);
    }

    public void clearData() {
        // Empties the list held by the base adapter in place.
        getDataList().clear();
    }
}

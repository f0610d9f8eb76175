package cn.com.evsano.chargingpile.ui;

import cn.com.evsano.chargingpile.data.model.IPoiItem;
import cn.com.evsano.common.base.adapter.IDataAdapter;

public final class PoiSearchViewModel implements IDataAdapter {
    public String label;
    private final IPoiItem poiItem;

    public PoiSearchViewModel(IPoiItem poiItem) {
        this.label = "";
        this.poiItem = poiItem;
    }

    public IPoiItem getPoiItem() {
        return this.poiItem;
    }

    public int getViewType() {
        return 1;
    }
}

/*
 * Binds one saved place into a row and turns its taps into events on three PublishSubjects
 * supplied by the owner. The adapter keeps one instance as a template; createHolder copies its
 * context, view type and subjects into each new holder, so all rows feed the same streams.
 * initViews wires the listeners once per view. They emit the location field, which bind overwrites
 * whenever the row is reused, so a tap reports the place currently shown.
 */
package cn.com.evsano.poi.ui.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;

import cn.com.evsano.common.base.adapter.BaseRecyclerViewHolder;
import cn.com.evsano.poi.R;
import cn.com.evsano.poi.data.model.PoiLocation;
import cn.com.evsano.poi.ui.ViewModeWrapper;
import io.reactivex.subjects.PublishSubject;

/**
 * A saved place: its label and address. Tapping the row chooses it; edit and delete go to their
 * own streams, shared by every row made from the same holder.
 */
public class LocationHolder extends BaseRecyclerViewHolder<ViewModeWrapper<PoiLocation>> {

    private final PublishSubject<PoiLocation> selectSubject;
    private final PublishSubject<PoiLocation> editSubject;
    private final PublishSubject<PoiLocation> deleteSubject;
    /**
     * Set by bind and read by the listeners at tap time, not when they are set.
     */
    private PoiLocation location;
    private TextView labelView;
    private TextView poiView;

    public LocationHolder(Context context, int viewType, PublishSubject<PoiLocation> selectSubject,
                          PublishSubject<PoiLocation> editSubject, PublishSubject<PoiLocation> deleteSubject) {
        super(context, viewType);
        this.selectSubject = selectSubject;
        this.editSubject = editSubject;
        this.deleteSubject = deleteSubject;
    }

    @Override
    public BaseRecyclerViewHolder createHolder() {
        // Each new holder shares this template's subjects rather than getting its own.
        return new LocationHolder(context, viewType, selectSubject, editSubject, deleteSubject);
    }

    @Override
    public int getLayoutId() {
        return R.layout.poi_holder_location;
    }

    @Override
    public void initViews() {
        labelView = itemView.findViewById(R.id.tv_location_label);
        poiView = itemView.findViewById(R.id.tv_location_poi);
        itemView.setOnClickListener(v -> selectSubject.onNext(location));
        itemView.findViewById(R.id.tv_location_edit).setOnClickListener(v -> editSubject.onNext(location));
        RxView.clicks(itemView.findViewById(R.id.tv_location_delete)).subscribe(new LocationHolder$$Lambda$4(this));
    }

    @Override
    public void bind(int position, ViewModeWrapper<PoiLocation> data, int viewType, ViewGroup parent) {
        location = data.getValue();
        labelView.setText(location.getLabelDesc());
        // A place without a POI leaves the second line empty; otherwise it shows the name and
        // address joined by " · ".
        poiView.setText(location.getPoi() == null ? "" : location.getPoi().getPoiName() + " · " + location.getPoi().getPoiAddress());
    }

    /**
     * Emits the currently bound place on deleteSubject; the click value is ignored.
     */
    final void onDeleteClick(Object click) {
        deleteSubject.onNext(location);
    }
}

/*
 * Binds one city row of a list. The view model given at bind time pushes its data back into the
 * holder through setters such as setCityName. A tap on the row publishes that row's City to a
 * subject shared with whoever created the holder.
 */
package cn.com.evsano.poi.ui.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.evsano.common.base.adapter.BaseRecyclerViewHolder;
import cn.com.evsano.poi.R;
import cn.com.evsano.poi.data.model.City;
import cn.com.evsano.poi.ui.adapter.PoiCityListAdapter;

import io.reactivex.subjects.PublishSubject;

public class PoiCityItemHolder extends BaseRecyclerViewHolder<PoiCityListAdapter.ViewModel> {

    /**
     * This is the last model bound. The click listener reads it at tap time, so a recycled holder
     * reports the city of the row it currently shows.
     */
    private PoiCityListAdapter.ViewModel viewModel;

    private TextView cityNameView;

    private PublishSubject<City> subject;

    public PoiCityItemHolder(PublishSubject<City> subject, Context context, int viewType) {
        super(context, viewType);
        this.subject = subject;
    }

    /**
     * Every holder made here shares the same subject, so taps from all rows reach one stream.
     */
    public BaseRecyclerViewHolder createHolder() {
        return new PoiCityItemHolder(subject, context, viewType);
    }

    @Override
    public void bind(int position, PoiCityListAdapter.ViewModel model, int layoutId, ViewGroup parent) {
        this.viewModel = model;
        // The model calls back into this holder's setters, which use cityNameView, so initViews
        // must have run first.
        model.bindHolder(this);
    }

    public void setCityName(String cityName) {
        cityNameView.setText(cityName);
    }

    public int getLayoutId() {
        return R.layout.holder_city_item_view;
    }

    /**
     * The row listener needs a prior bind, because it reads viewModel when tapped.
     */
    public void initViews() {
        cityNameView = itemView.findViewById(R.id.tv_city_name);
        itemView.setOnClickListener(v -> {
            subject.onNext(viewModel.getCity());
        });
    }
}

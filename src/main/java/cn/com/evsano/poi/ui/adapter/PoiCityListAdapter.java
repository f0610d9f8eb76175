/*
 * Keeps city rows in a plain list and makes every view holder from one PoiCityItemHolder prototype
 * built around citySubject. addData appends rows one at a time and can skip the notification, so a
 * caller adding many rows can notify once at the end. Whatever City reaches citySubject is wrapped
 * by getItemClickObservable into a fresh ViewModel, not the row's own instance, so subscribers
 * should not compare it to items by identity.
 */
package cn.com.evsano.poi.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.com.evsano.common.base.adapter.BaseRecyclerViewHolder;
import cn.com.evsano.common.base.adapter.IDataAdapter;
import cn.com.evsano.poi.data.model.City;
import cn.com.evsano.poi.ui.holder.PoiCityItemHolder;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * The city picker's rows, one city each; a tapped city comes out of getItemClickObservable.
 */
public class PoiCityListAdapter extends RecyclerView.Adapter<BaseRecyclerViewHolder.ViewHolder> {

    /** A city row. */
    public static class ViewModel implements IDataAdapter {
        private final City city;

        public ViewModel(City city) {
            this.city = city;
        }

        public City getCity() {
            return city;
        }

        public void bindHolder(PoiCityItemHolder holder) {
            holder.setCityName(city.getName());
        }

        @Override
        public int getViewType() {
            // Every row has view type 0, so the one prototype serves all of them.
            return 0;
        }
    }

    private final List<ViewModel> items = new ArrayList<>();
    private final PublishSubject<City> citySubject = PublishSubject.create();
    private final PoiCityItemHolder prototype;

    public PoiCityListAdapter(Context context) {
        prototype = new PoiCityItemHolder(citySubject, context, 0);
    }

    /** Adds a row; notify says whether the list is told at once. */
    public void addData(ViewModel item, boolean notify) {
        items.add(item);
        if (notify) {
            // Notifies only the last position, since addData always appends.
            notifyItemInserted(items.size() - 1);
        }
    }

    public ViewModel getItem(int position) {
        return items.get(position);
    }

    public Observable<ViewModel> getItemClickObservable() {
        return citySubject.map(ViewModel::new);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public BaseRecyclerViewHolder.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return prototype.newViewHolder(parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder.ViewHolder holder, int position) {
        // Binds the ViewModel itself, with its own view type and no parent.
        holder.holder.bind(position, items.get(position), getItemViewType(position), null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

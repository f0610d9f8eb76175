/*
 * Searches places from the search screen. The city comes from the arguments or the host's
 * PoiOkRequest, every keyword edit runs search, and show refreshes the list and the empty message.
 * Only one search is live at a time, because search clears the previous subscription first.
 * Tapping a result returns it to the host activity's caller under EXTRA_POI and finishes the
 * activity. Changing the city goes through the city picker, and the search reruns on the picker's
 * result.
 */
package cn.com.evsano.poi.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.com.evsano.base.Rx2Helper;
import cn.com.evsano.data.api.NIONetwork;
import cn.com.evsano.poi.R;
import cn.com.evsano.poi.data.api.PoiApi;
import cn.com.evsano.poi.data.api.PoiOkRequest;
import cn.com.evsano.poi.data.model.City;
import cn.com.evsano.poi.data.model.OkPowerPoi;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Searches places in a city as the user types; the city can be changed through the city picker.
 * A tapped place is the search screen's result (extra "poi") and closes it.
 */
public class PoiSearchFragment extends Fragment {

    /**
     * PoiLocationListActivity and PoiSelectFragment read the chosen OkPowerPoi under this name.
     */
    public static final String EXTRA_POI = "poi";
    static final int REQUEST_CITY = 10001;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private final List<OkPowerPoi> results = new ArrayList<>();
    private TextView cityView;
    private EditText keywordView;
    private TextView emptyView;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private PoiOkRequest request;
    /**
     * City to search in: the "city" argument if given, otherwise the request's city, later
     * replaced by the picker's choice; null when neither exists.
     */
    private String city;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.poi_fragment_search, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This literal equals PoiLocationListActivity.EXTRA_REQUEST, so the search sees the
        // forwarded request; null if the host was started without one.
        request = getActivity().getIntent().getParcelableExtra("okpower_poi_search_location");
        // Missing arguments are treated as an empty bundle, so both lookups below fall back to
        // their defaults.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        city = args.getString("city", request == null ? null : request.getCity());
        cityView = view.findViewById(R.id.tv_search_city);
        keywordView = view.findViewById(R.id.et_search_keyword);
        emptyView = view.findViewById(R.id.tv_search_empty);
        cityView.setText(city);
        cityView.setOnClickListener(v -> PoiCityListActivity.start(this, REQUEST_CITY));
        RecyclerView list = view.findViewById(R.id.rv_search_result);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.poi_item_search_result, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                OkPowerPoi poi = results.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_poi_name)).setText(poi.getPoiName());
                ((TextView) holder.itemView.findViewById(R.id.tv_poi_address)).setText(poi.getPoiAddress());
                // The listener is reset on every bind, so a reused row selects the place it now
                // shows.
                holder.itemView.setOnClickListener(v -> select(poi));
            }

            @Override
            public int getItemCount() {
                return results.size();
            }
        };
        list.setAdapter(adapter);
        keywordView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including the setText below, so a prefilled keyword searches
                // at once.
                search();
            }
        });
        String keyword = args.getString("keyword");
        if (!TextUtils.isEmpty(keyword)) {
            keywordView.setText(keyword);
        }
    }

    private void search() {
        String keyword = keywordView.getText().toString().trim();
        // Drops the previous search so an older, slower reply cannot overwrite newer results;
        // clear leaves the container usable for the add below.
        disposables.clear();
        // Blank or all-space input shows an empty list with the empty message hidden, and sends no
        // request.
        if (keyword.isEmpty()) {
            show(new ArrayList<>());
            emptyView.setVisibility(View.GONE);
            return;
        }
        // Without a request, position 0,0 is sent.
        double lat = request == null ? 0 : request.getLat();
        double lng = request == null ? 0 : request.getLng();
        disposables.add(NIONetwork.getInstance().createService(PoiApi.class).search(keyword, city, lat, lng)
                .compose(Rx2Helper.applySchedulers())
                .compose(Rx2Helper.handleResult())
                .subscribe(this::show, e -> {
                    // The list is emptied, and the error text then replaces the no-result message
                    // that show just set; it stays visible because the list is empty.
                    show(new ArrayList<>());
                    emptyView.setText(e.getMessage());
                }));
    }

    private void show(List<OkPowerPoi> pois) {
        results.clear();
        results.addAll(pois);
        adapter.notifyDataSetChanged();
        // Reset on each call, because a failed search leaves its error text here.
        emptyView.setText(R.string.poi_no_result);
        emptyView.setVisibility(pois.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void select(OkPowerPoi poi) {
        Intent data = new Intent().putExtra(EXTRA_POI, poi);
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CITY && resultCode == Activity.RESULT_OK && data != null) {
            // The city name comes back under City.KEY_CITY_NAME, and the current keyword is
            // searched again in that city.
            city = data.getStringExtra(City.KEY_CITY_NAME);
            cityView.setText(city);
            search();
        }
    }

    @Override
    public void onDestroyView() {
        // Drops a running search so its reply cannot touch the destroyed views.
        disposables.clear();
        super.onDestroyView();
    }
}

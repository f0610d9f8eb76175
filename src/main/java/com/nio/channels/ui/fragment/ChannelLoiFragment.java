/*
 * Loads a list of cities with their events for the path given at creation and shows each city as a
 * row: its name, a "more" link that hands the city to ChannelItemEventListener, and a horizontal
 * list of its events. onViewCreated wires the views and starts reload. reload replaces the shared
 * cities list that CityAdapter reads, and pull-to-refresh calls reload again. Whenever scrolling
 * stops, and once after each successful load, exposeVisibleCities gathers the city objects tagged
 * on the attached rows and passes them to expoCallBack. Requests still pending are cancelled in
 * onDestroyView.
 */
package com.nio.channels.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.evsano.common.base.views.loadingview.LoadingView;

import com.nio.channels.R;
import com.nio.channels.adapter.LoiChildAdapter;
import com.nio.channels.listener.Impl.ChannelItemEventListener;
import com.nio.channels.model.LoiListData;
import com.nio.channels.network.ChannelsCall;
import com.nio.datamodel.channel.LoiBean;
import com.nio.statistics.NioStats;
import com.nio.statistics.StatMap;
import com.nio.statistics.helper.RecycleViewExpoCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.disposables.CompositeDisposable;

/**
 * City events: a row a city with its events, and "more" to the city's full event list. The cities
 * seen on screen are reported once the list stops.
 */
public class ChannelLoiFragment extends Fragment {
    LoadingView loadingView;
    /**
     * Shared by reload, which replaces its contents, and CityAdapter, which binds from it by
     * position; the adapter's item count follows its size.
     */
    private final List<LoiListData> cities = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Receives the visible rows' tags from exposeVisibleCities: onExpo gets a non-empty list, and
     * onExpoFailed is called when there are none.
     */
    private final RecycleViewExpoCallBack expoCallBack = new ChannelLoiFragment$1(this);
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private ChannelItemEventListener eventListener;
    private String path;

    /**
     * The path is kept in the arguments bundle rather than a field, so it survives the fragment
     * being recreated; onViewCreated reads it back.
     */
    public static ChannelLoiFragment newInstance(String path) {
        Bundle bundle = new Bundle();
        bundle.putString("PATH_URL", path);
        ChannelLoiFragment fragment = new ChannelLoiFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_channel_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        path = requireArguments().getString("PATH_URL");
        eventListener = new ChannelItemEventListener(this);
        eventListener.setPageName("cityevent_page");
        loadingView = view.findViewById(R.id.channel_loading_view);
        refreshLayout = view.findViewById(R.id.channel_refresh_layout);
        recyclerView = view.findViewById(R.id.channel_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(new CityAdapter());
        // Exposure is counted only when the list comes to rest, not on every scroll frame.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    exposeVisibleCities();
                }
            }
        });
        refreshLayout.setOnRefreshListener(this::reload);
        loadingView.setOnRefreshListener(new ChannelLoiFragment$$Lambda$2(this));
        reload();
    }

    /**
     * Each call adds a new subscription. On success the whole list is swapped in place and every
     * row is rebound. On failure the refresh spinner stops and the error screen is shown.
     */
    void reload() {
        disposables.add(ChannelsCall.getCityLois(path).subscribe(list -> {
            refreshLayout.setRefreshing(false);
            cities.clear();
            cities.addAll(list);
            recyclerView.getAdapter().notifyDataSetChanged();
            loadingView.showContent();
            // Posted rather than called directly, so the visible rows are read later, once the new
            // data has had a chance to be laid out, and not from rows still showing the old data.
            recyclerView.post(this::exposeVisibleCities);
        }, error -> {
            refreshLayout.setRefreshing(false);
            loadingView.showError(getString(R.string.channel_load_error));
        }));
    }

    /**
     * Reads only the rows the RecyclerView has attached, which are the rows on screen plus any it
     * keeps laid out just beside them. Each bound row carries its LoiListData as its tag, and
     * untagged children are skipped.
     */
    private void exposeVisibleCities() {
        CopyOnWriteArrayList<Object> shown = new CopyOnWriteArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            Object tag = recyclerView.getChildAt(i).getTag();
            if (tag != null) {
                shown.add(tag);
            }
        }
        if (shown.isEmpty()) {
            expoCallBack.onExpoFailed();
        } else {
            expoCallBack.onExpo(shown);
        }
    }

    /**
     * Sends one CityEventExpo event whose city_ids value joins the ids of the LoiListData items in
     * shown, in their order; items of any other type are skipped.
     */
    static void reportExposure(ChannelLoiFragment fragment, List<?> shown) {
        StringBuilder ids = new StringBuilder();
        for (Object item : shown) {
            if (item instanceof LoiListData) {
                // A comma goes before every id except the first, so ids 7 and 9 give "7,9", with
                // no leading or trailing comma.
                ids.append(ids.length() == 0 ? "" : ",").append(((LoiListData) item).getCityId());
            }
        }
        NioStats.trackEvent(fragment.getContext(), "CityEventExpo", new StatMap().put("page", "cityevent_page").put("city_ids", ids.toString()));
    }

    @Override
    public void onDestroyView() {
        // clear rather than dispose: pending loads are cancelled so their callbacks can't touch
        // this view, yet the container still accepts subscriptions from a later view of the same
        // fragment.
        disposables.clear();
        super.onDestroyView();
    }

    /**
     * Builds each row in code with a fixed child order that onBindViewHolder relies on. Row child
     * 0 is the header, whose child 0 is the name and child 1 is the "more" text. Row child 1 is
     * the horizontal events list.
     */
    private class CityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            // Padding is in raw pixels, not dp.
            row.setPadding(24, 24, 24, 24);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout header = new LinearLayout(parent.getContext());
            TextView name = new TextView(parent.getContext());
            // Width 0 with weight 1 lets the name take all the space the "more" text leaves.
            header.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView more = new TextView(parent.getContext());
            more.setText(R.string.channel_more_events);
            header.addView(more);
            row.addView(header);
            RecyclerView events = new RecyclerView(parent.getContext());
            events.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
            row.addView(events);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LoiListData city = cities.get(position);
            LinearLayout row = (LinearLayout) holder.itemView;
            LinearLayout header = (LinearLayout) row.getChildAt(0);
            ((TextView) header.getChildAt(0)).setText(city.getCityName());
            header.getChildAt(1).setOnClickListener(v -> {
                // The city's id and name go to the listener before the click is reported; the
                // other three values are passed as empty and zero.
                eventListener.setCityInfo(city.getCityId(), city.getCityName(), "", 0d, 0d);
                eventListener.onMoreEventClick(city);
            });
            // The events adapter is created once per city object and stored on it, so rebinding
            // the same city reuses it instead of rebuilding its items.
            if (city.getAdapter() == null) {
                LoiChildAdapter adapter = new LoiChildAdapter();
                adapter.setItems(city.getCities());
                city.setAdapter(adapter);
            }
            ((RecyclerView) row.getChildAt(1)).setAdapter(city.getAdapter());
            // exposeVisibleCities reads this tag back as the exposed city.
            row.setTag(city);
        }

        @Override
        public int getItemCount() {
            return cities.size();
        }
    }
}

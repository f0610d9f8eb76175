/*
 * Loads the car type's extra options and splits them into two lists. Options with getNoCancle
 * equal to 1 go to the included list below, and all others go to the selectable list. Ticking an
 * extra sends its id to conf().select, and clearing it sends an empty id. Any change of picks
 * clears and reloads both lists from scratch.
 */
package com.nio.vomconfuisdk.feature.conf;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nio.vomconfsdk.model.OptionBean;
import com.nio.vomconfuisdk.feature.adapter.AppGeneralAdapter;
import com.nio.vomconfuisdk.feature.adapter.GOptionAdapter;
import com.nio.vomconfuisdk.nio.R;
import com.nio.vomuicore.domain.bean.ConfigureMap;
import com.nio.vomuicore.utils.rxandroid.MapWithIndex;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * The extras page: the extras that can be added (GOptionAdapter: a second of one type asks first;
 * clearing one takes it off) and, below, what comes with the car (AppGeneralAdapter).
 */
public class OBFragment2 extends BOptionFragment {
    private final List<OptionBean> extras = new ArrayList<>();
    private final List<OptionBean> included = new ArrayList<>();
    private GOptionAdapter adapter;
    private AppGeneralAdapter includedAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_conf_list, container, false);
        RecyclerView list = view.findViewById(R.id.recyclerview);
        list.setLayoutManager(new OBFragment2$1(this, requireContext()));
        adapter = new GOptionAdapter(requireContext(), extras, getChildFragmentManager());
        // An empty id expresses the deselect. position always indexes extras, never included.
        adapter.setOnItemSelectListener((itemAdapter, v, position, select) ->
                conf().select(extras.get(position), select ? extras.get(position).getId() : ""));
        list.setAdapter(adapter);
        RecyclerView includedList = view.findViewById(R.id.rv_included);
        includedList.setVisibility(View.VISIBLE);
        includedList.setLayoutManager(new LinearLayoutManager(requireContext()));
        includedAdapter = new AppGeneralAdapter(included);
        // The included list reports its animations to the page's shared animationListener.
        includedAdapter.setOnAnimationListener(animationListener);
        includedList.setAdapter(includedAdapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        reload();
    }

    private void reload() {
        // Both lists are cleared before loading, so a reload from onPicksChanged does not
        // duplicate rows.
        extras.clear();
        included.clear();
        load(new OBFragment2$$Lambda$2(this));
    }

    @Override
    protected Observable<List<OptionBean>> options() {
        return repository.getExtraOptions(carType());
    }

    void onIndexedItem(MapWithIndex.Indexed indexed) {
        OptionBean option = (OptionBean) indexed.value();
        (option.getNoCancle() == 1 ? included : extras).add(option);
    }

    @Override
    protected void onLoaded() {
        adapter.notifyDataSetChanged();
        includedAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPicksChanged(ConfigureMap map) {
        // A null adapter means the view is not built yet. Otherwise every pick change triggers a
        // full reload, whichever option changed.
        if (adapter != null) {
            reload();
        }
    }
}

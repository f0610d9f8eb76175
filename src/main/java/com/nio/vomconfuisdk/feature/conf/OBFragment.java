/*
 * Shows the car type's WHEEL options as a horizontal row and keeps its highlight in step with the
 * configurator. reload empties the list and asks the base load for the options. onIndexedItem
 * appends one indexed option and highlights it when it is flagged as picked, and onLoaded redraws
 * once. A tap scrolls to the wheel and hands it to conf().select. onPicksChanged moves the
 * highlight to whatever wheel the configure map holds.
 */
package com.nio.vomconfuisdk.feature.conf;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nio.vomconfsdk.model.OptionBean;
import com.nio.vomconfuisdk.feature.adapter.ConfAdapter;
import com.nio.vomconfuisdk.nio.R;
import com.nio.vomuicore.domain.bean.ConfigureMap;
import com.nio.vomuicore.utils.rxandroid.MapWithIndex;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/** The wheels page: the car type's wheels in a row (ConfAdapter); a tap picks one and scrolls to it. */
public class OBFragment extends BOptionFragment {
    public static final String TYPE = "WHEEL";
    private final List<OptionBean> wheels = new ArrayList<>();
    private ConfAdapter adapter;
    private RecyclerView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_conf_list, container, false);
        list = view.findViewById(R.id.recyclerview);
        OBFragment$1 manager = new OBFragment$1(this, requireContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        list.setLayoutManager(manager);
        adapter = new ConfAdapter(requireContext(), wheels);
        adapter.setOnItemClickListener((itemAdapter, v, position) -> {
            list.smoothScrollToPosition(position);
            conf().select(wheels.get(position), wheels.get(position).getId());
        });
        list.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        reload();
    }

    private void reload() {
        // The list is emptied first so a reload replaces the wheels instead of appending to them.
        // This also keeps each stream index equal to the wheel's list position, which
        // onIndexedItem relies on.
        wheels.clear();
        load(new OBFragment$$Lambda$2(this));
    }

    @Override
    protected Observable<List<OptionBean>> options() {
        return repository.getOptions(carType(), TYPE);
    }

    void onIndexedItem(MapWithIndex.Indexed indexed) {
        OptionBean wheel = (OptionBean) indexed.value();
        // Flag 1 marks the current pick, and if several are flagged the last one wins. The long
        // index is cast to int to serve as the adapter position.
        if (wheel.getFlag() == 1) {
            adapter.setSelectedPosition((int) indexed.index());
        }
        wheels.add(wheel);
    }

    @Override
    protected void onLoaded() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPicksChanged(ConfigureMap map) {
        // adapter is null until onCreateView has run, and a map with no WHEEL entry leaves the
        // highlight as it is.
        if (adapter != null && map.getConfigureMap().get(TYPE) != null) {
            for (int i = 0; i < wheels.size(); i++) {
                // The adapter redraws only when the matching wheel is not already highlighted, so
                // a repeated map causes no redraw.
                if (wheels.get(i).getId().equals(map.getConfigureMap().get(TYPE).getId()) && i != adapter.getSelectedPosition()) {
                    adapter.setSelectedPosition(i);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}

/*
 * Loads the COLOR options on an io thread and handles them on the main thread. The list is
 * replaced, the option flagged 1 is highlighted and its note is shown, and then the swatches play
 * their enter animation. A tap reports the colour through pick, and onPicksChanged later moves the
 * highlight and note to the configure map's colour. status records whether the last update came
 * from loading (CONF) or from the map (CONFMAP).
 */
package com.nio.vomconfuisdk.feature.conf.color;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nio.vomconfsdk.model.OptionBean;
import com.nio.vomconfuisdk.feature.adapter.ColorAdapter;
import com.nio.vomconfuisdk.feature.conf.BConfFragment;
import com.nio.vomconfuisdk.feature.conf.BConfFragment$Status;
import com.nio.vomconfuisdk.nio.R;
import com.nio.vomuicore.domain.bean.ConfigureBean;
import com.nio.vomuicore.domain.bean.ConfigureMap;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** The colour page: the car type's colours as swatches, brought in once loaded; a tap picks one, its note shown. */
public class ColorFragment extends BConfFragment {
    public static final String TYPE = "COLOR";
    private final List<OptionBean> colors = new ArrayList<>();
    private ColorAdapter adapter;
    private RecyclerView list;
    private TextView noteView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_conf_list, container, false);
        list = view.findViewById(R.id.recyclerview);
        noteView = view.findViewById(R.id.tv_tips);
        list.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        adapter = new ColorAdapter(requireContext(), colors);
        adapter.setOnItemClickListener((itemAdapter, v, position) -> pick(TYPE, colors.get(position).getId(), false));
        list.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadNotes();
        load();
    }

    private void load() {
        status = BConfFragment$Status.CONF;
        disposables.add(repository.getOptions(carType(), TYPE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loaded -> {
                    // Clearing inside the callback makes a second emission replace the list rather
                    // than append to it.
                    colors.clear();
                    colors.addAll(loaded);
                    for (int i = 0; i < colors.size(); i++) {
                        // If no colour is flagged, the old highlight and note stay. If several are
                        // flagged, the last one sets both.
                        if (colors.get(i).getFlag() == 1) {
                            adapter.setSelectedPosition(i);
                            noteView.setText(noteOf(TYPE, colors.get(i).getId()));
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // The enter animation is queued on the list's message queue, so it starts
                    // after this callback returns rather than in the middle of the update.
                    list.post(() -> adapter.enter(list, new ColorFragment$1(this)));
                }, com.nio.vomconfuisdk.feature.conf.ConfFragment::handleError));
    }

    @Override
    public void onPicksChanged(ConfigureMap map) {
        ConfigureBean color = map.getConfigureMap().get(TYPE);
        // Returns before the view exists or while the map holds no colour, and status then keeps
        // its earlier value.
        if (adapter == null || color == null) {
            return;
        }
        status = BConfFragment$Status.CONFMAP;
        for (int i = 0; i < colors.size(); i++) {
            if (colors.get(i).getId().equals(color.getId())) {
                adapter.setSelectedPosition(i);
            }
        }
        // The note follows the map's colour even when no listed colour matches its id.
        noteView.setText(noteOf(TYPE, color.getId()));
        adapter.notifyDataSetChanged();
    }
}

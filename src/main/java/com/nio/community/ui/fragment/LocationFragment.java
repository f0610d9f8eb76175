/*
 * Builds a keyword box over a list and keeps the places in a list whose positions match the rows.
 * The tapped place goes to the activity-scoped LocationViewModel before the picker pops itself off
 * the back stack. Each keystroke starts a search that replaces the one before, and every result,
 * even a failure, is redrawn through show.
 */
package com.nio.community.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import cn.com.evsano.data.api.NIONetwork;
import cn.com.evsano.poi.data.api.PoiApi;
import cn.com.evsano.poi.data.model.OkPowerPoi;

import com.nio.community.R;
import com.nio.community.viewmodel.LocationViewModel;
import com.nio.datamodel.channel.PoiBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The place picker: the places a typed keyword finds, under a first row that shows no place; the
 * one tapped is handed to the editor and the picker closes.
 */
public class LocationFragment extends Fragment {
    private final List<PoiBean> places = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ArrayAdapter<String> adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        EditText keyword = new EditText(inflater.getContext());
        root.addView(keyword);
        ListView list = new ListView(inflater.getContext());
        root.addView(list);
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        // Before any typing, the list holds only the no-place row.
        show(new ArrayList<>());
        keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing first cancels the previous search, so an older reply cannot overwrite a
                // newer keyword's; every change, even to empty text, sends a request.
                disposables.clear();
                disposables.add(NIONetwork.getInstance().create(PoiApi.class).search(s.toString(), null, 0, 0)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(found -> show(found.isSuccess() ? found.data : null), error -> show(null)));
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Position 0 is the no-place entry, whose id is null.
            ViewModelProviders.of(requireActivity()).get(LocationViewModel.class).setPoi(places.get(position));
            getParentFragmentManager().popBackStack();
        });
        return root;
    }

    private void show(List<OkPowerPoi> found) {
        // places and the adapter are cleared together so their positions keep matching.
        places.clear();
        adapter.clear();
        // The no-place row is always first, so with two places found the rows are no place, A, B,
        // and position 2 picks B.
        places.add(new PoiBean(null, getString(R.string.moments_establish_no_location), true));
        if (found != null) {
            for (OkPowerPoi poi : found) {
                places.add(new PoiBean(poi.getPoiId(), poi.getPoiName(), false));
            }
        }
        for (PoiBean place : places) {
            adapter.add(place.getName());
        }
    }

    @Override
    public void onDestroyView() {
        // clear, unlike dispose, leaves the composite usable if the view is created again.
        disposables.clear();
        super.onDestroyView();
    }
}

/*
 * Loads the INTERIOR options, highlights the one flagged 1, requests its picture and then plays
 * the list's enter animation. Tapping an interior stores its id in pickedId and sends it to the
 * service with selectConfigure. onConfigureLoaded, given a Configure, reloads the picture for
 * pickedId when isInteriorImage is set and always asks the configurator to refresh. A loaded
 * picture arrives in onInteriorImageLoaded as a panorama address. onPicksChanged keeps the
 * highlight on the configure map's interior.
 */
package com.nio.vomconfuisdk.feature.conf.interior;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nio.vomconfsdk.model.OptionBean;
import com.nio.vomconfuisdk.domain.bean.Configure;
import com.nio.vomconfuisdk.feature.adapter.ColorAdapter;
import com.nio.vomconfuisdk.feature.conf.BConfFragment;
import com.nio.vomconfuisdk.feature.conf.ConfFragment;
import com.nio.vomconfuisdk.feature.interior.InteriorActivity;
import com.nio.vomconfuisdk.nio.R;
import com.nio.vomconfuisdk.utils.ConfUtil;
import com.nio.vomuicore.domain.bean.ConfigureBean;
import com.nio.vomuicore.domain.bean.ConfigureMap;
import com.nio.vomuicore.domain.bean.InteriorImage;
import com.nio.vomuicore.utils.GlideUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The interior page: the interiors, brought in once loaded, and the picked one's picture; a tap
 * picks one and, when the service says its picture changed, loads the new picture.
 */
public class InteriorFragment extends BConfFragment {
    public static final String TYPE = "INTERIOR";
    private final List<OptionBean> interiors = new ArrayList<>();
    private ColorAdapter adapter;
    private RecyclerView list;
    private ImageView pictureView;
    /**
     * Id of the last tapped interior. onConfigureLoaded reads it, so it must be set before the
     * request goes out.
     */
    private String pickedId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_conf_list, container, false);
        list = view.findViewById(R.id.recyclerview);
        pictureView = view.findViewById(R.id.iv_interior_big);
        pictureView.setVisibility(View.VISIBLE);
        pictureView.setOnClickListener(v -> startActivity(new Intent(requireContext(), InteriorActivity.class)
                .putExtra(InteriorActivity.EXTRA_CAR_TYPE, carType())));
        list.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        adapter = new ColorAdapter(requireContext(), interiors);
        adapter.setOnItemClickListener((itemAdapter, v, position) -> {
            pickedId = interiors.get(position).getId();
            // The request runs on an io thread, reports on the main thread, and is held in
            // disposables with the page's other work.
            disposables.add(repository.selectConfigure(carType(), Collections.singletonMap(TYPE, pickedId), null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new InteriorFragment$$Lambda$2(this), ConfFragment::handleError));
        });
        list.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        disposables.add(repository.getOptions(carType(), TYPE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loaded -> {
                    // Each emission replaces the list rather than appending to it.
                    interiors.clear();
                    interiors.addAll(loaded);
                    for (int i = 0; i < interiors.size(); i++) {
                        if (interiors.get(i).getFlag() == 1) {
                            adapter.setSelectedPosition(i);
                            // Only a flagged interior asks for a picture. With none flagged, the
                            // picture view keeps what it showed before.
                            loadInteriorImage(interiors.get(i).getId());
                        }
                    }
                    adapter.notifyDataSetChanged();
                    list.post(() -> adapter.enter(list, new InteriorFragment$1(this)));
                }, ConfFragment::handleError));
    }

    void onConfigureLoaded(Configure configure) {
        // A false isInteriorImage skips the picture reload, but refresh still runs for every
        // response.
        if (configure.isInteriorImage()) {
            loadInteriorImage(pickedId);
        }
        conf().refresh();
    }

    @Override
    protected void onInteriorImageLoaded(InteriorImage image) {
        // The panorama address is expanded by ConfUtil.getImageUrl, and icon_default_normal is
        // given as the default resource.
        GlideUtil.loadImage(requireContext(), pictureView, R.mipmap.icon_default_normal, ConfUtil.getImageUrl(image.getPanorama()));
    }

    @Override
    public void onPicksChanged(ConfigureMap map) {
        ConfigureBean interior = map.getConfigureMap().get(TYPE);
        // Skips before the view exists or when the map holds no interior.
        if (adapter == null || interior == null) {
            return;
        }
        for (int i = 0; i < interiors.size(); i++) {
            // The adapter redraws only when the matching interior is not already highlighted.
            if (interiors.get(i).getId().equals(interior.getId()) && i != adapter.getSelectedPosition()) {
                adapter.setSelectedPosition(i);
                adapter.notifyDataSetChanged();
            }
        }
    }
}

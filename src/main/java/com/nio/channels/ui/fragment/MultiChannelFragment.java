/*
 * Loads the channel tabs from the server and shows them in a ViewPager joined to a TabLayout, each
 * page built from its ChannelTab as a MultiChannelItemFragment. The tabs list is shared: loadTabs
 * replaces it, and the pager adapter reads the count, titles and pages from it. showRefreshTip can
 * be called from outside to flash a text banner that then fades away. Requests still pending are
 * cancelled when the view is destroyed.
 */
package com.nio.channels.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.evsano.common.base.views.loadingview.LoadingView;

import com.google.android.material.tabs.TabLayout;
import com.nio.channels.R;
import com.nio.channels.model.ChannelTab;
import com.nio.channels.network.ChannelsCall;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The channel screen: a tab a channel, as the server lists them, each in a MultiChannelItemFragment;
 * a banner at the top says when a feed has been refreshed.
 */
public class MultiChannelFragment extends Fragment {
    private final List<ChannelTab> tabs = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private TextView refreshTipView;
    private LoadingView loadingView;
    private ViewPager viewPager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_multi_channel, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshTipView = view.findViewById(R.id.channel_refresh_tip);
        loadingView = view.findViewById(R.id.channel_loading_view);
        viewPager = view.findViewById(R.id.channel_pager);
        TabLayout tabLayout = view.findViewById(R.id.channel_tabs);
        // With this behavior only the page on screen is resumed; the other pages the pager holds
        // stay below the resumed state.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Called only for pages the adapter does not already hold; each call builds a new
                // item fragment from the tab at that position.
                return MultiChannelItemFragment.newInstance(tabs.get(position));
            }

            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position).name;
            }
        });
        tabLayout.setupWithViewPager(viewPager);
        // The loading view's refresh retries the tab request after a failure.
        loadingView.setOnRefreshListener(this::loadTabs);
        loadTabs();
    }

    private void loadTabs() {
        disposables.add(ChannelsCall.getTabs().subscribe(list -> {
            tabs.clear();
            tabs.addAll(list);
            // The pager and its tab strip pick up the new count and titles from tabs.
            viewPager.getAdapter().notifyDataSetChanged();
            loadingView.showContent();
        }, error -> loadingView.showError(getString(R.string.channel_load_error))));
    }

    /** Shows text on the banner, which then fades out. */
    public void showRefreshTip(String text) {
        // refreshTipView is null until onViewCreated has run, so an earlier call does nothing.
        if (refreshTipView == null) {
            return;
        }
        refreshTipView.setText(text);
        // Alpha is reset to fully opaque first, so a tip shown while an earlier fade is still
        // running starts out visible again.
        refreshTipView.setAlpha(1f);
        refreshTipView.setVisibility(View.VISIBLE);
        // The banner stays fully visible for 1500 ms, then fades to transparent over 300 ms.
        refreshTipView.animate().alpha(0f).setStartDelay(1500).setDuration(300).setListener(new MultiChannelFragment$2(this)).start();
    }

    /**
     * Gives code outside the instance access to the banner view.
     */
    static View getAnimatedView(MultiChannelFragment fragment) {
        return fragment.refreshTipView;
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }
}

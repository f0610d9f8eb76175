/*
 * Holds one channel tab. newInstance copies the tab's name, type, path and status into the
 * arguments; onViewCreated reads them back and either shows ChannelStatusView for a closed channel
 * or schedules the content. onPostDelayed picks a content fragment by type and puts it in the
 * child container. It checks for an existing child first, so the scheduled call, the status-config
 * call and a restored fragment never add a second one. onStatusConfig switches a closed tab to
 * open and builds its content at once.
 */
package com.nio.channels.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.nio.channels.R;
import com.nio.channels.model.ChannelTab;
import com.nio.channels.view.ChannelStatusView;

/**
 * One tab of the channel screen. Its content (a feed, city events, topics or a web page) is made
 * just after the tab shows; a channel not open yet shows its status instead until set up.
 */
public class MultiChannelItemFragment extends Fragment {
    /**
     * Delay in milliseconds between the view being created and the content being built.
     */
    static final long CONTENT_DELAY = 100L;
    private String name;
    private String type;
    private String path;
    private String status;
    private ChannelStatusView statusView;

    public static MultiChannelItemFragment newInstance(ChannelTab tab) {
        Bundle bundle = new Bundle();
        bundle.putString("name", tab.name);
        bundle.putString("type", tab.type);
        bundle.putString("path", tab.path);
        bundle.putString("status", tab.status);
        MultiChannelItemFragment fragment = new MultiChannelItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_multi_channel_item, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = requireArguments();
        name = arguments.getString("name");
        type = arguments.getString("type");
        path = arguments.getString("path");
        status = arguments.getString("status");
        statusView = view.findViewById(R.id.channel_status_view);
        statusView.setStatusConfigListener(new MultiChannelItemFragment$$Lambda$0(this));
        // A closed channel gets no content until onStatusConfig runs.
        if ("closed".equals(status)) {
            statusView.setVisibility(View.VISIBLE);
        } else if (getChildFragmentManager().findFragmentById(R.id.channel_item_container) == null) {
            view.postDelayed(new MultiChannelItemFragment$$Lambda$8(this), CONTENT_DELAY);
        }
    }

    /** The closed channel is opened for this user: its content is shown. */
    void onStatusConfig() {
        status = "open";
        // Written back into the arguments so that a recreated fragment reads "open" and skips the
        // cover.
        requireArguments().putString("status", status);
        statusView.setVisibility(View.GONE);
        onPostDelayed();
    }

    void onPostDelayed() {
        // The delayed call can land after the fragment was removed or its view destroyed, or after
        // the content already exists; in each of these cases it does nothing.
        if (!isAdded() || getView() == null || getChildFragmentManager().findFragmentById(R.id.channel_item_container) != null) {
            return;
        }
        Fragment content;
        if ("loi".equals(type)) {
            content = ChannelLoiFragment.newInstance(path);
        } else if ("topics".equals(type)) {
            content = ChannelTopicsFragment.newInstance(path);
        } else if ("web".equals(type)) {
            content = WebViewFragment.newInstance(path);
        } else {
            // Any other type, null included, gets the feed list built with the path and the tab
            // name.
            content = ChannelListFragment.newInstance(path, name);
        }
        // commitNow adds the child at once, so the container check in any later call already sees
        // it.
        getChildFragmentManager().beginTransaction().replace(R.id.channel_item_container, content).commitNow();
    }
}

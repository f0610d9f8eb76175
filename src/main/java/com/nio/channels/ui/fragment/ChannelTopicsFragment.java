/*
 * Loads the topic blocks for the path given at creation and lists each one as a text row; tapping
 * a row passes its topic detail and position to ChannelItemEventListener. onViewCreated wires the
 * views and calls load, which pull-to-refresh and the loading view's refresh also call. load swaps
 * the shared topics list that TopicAdapter reads, and onDestroyView cancels any request still
 * pending.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.evsano.common.base.views.loadingview.LoadingView;

import com.nio.channels.R;
import com.nio.channels.listener.Impl.ChannelItemEventListener;
import com.nio.channels.network.ChannelsCall;
import com.nio.datamodel.channel.BlocksBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The topics of a channel; a tap opens the topic.
 */
public class ChannelTopicsFragment extends Fragment {
    /**
     * Replaced wholesale by load; TopicAdapter binds from it by position.
     */
    private final List<BlocksBean> topics = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private LoadingView loadingView;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ChannelItemEventListener eventListener;
    private String path;

    public static ChannelTopicsFragment newInstance(String path) {
        Bundle bundle = new Bundle();
        bundle.putString("PATH_URL", path);
        ChannelTopicsFragment fragment = new ChannelTopicsFragment();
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
        eventListener.setPageName("topic_list_page");
        loadingView = view.findViewById(R.id.channel_loading_view);
        refreshLayout = view.findViewById(R.id.channel_refresh_layout);
        recyclerView = view.findViewById(R.id.channel_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(new TopicAdapter());
        refreshLayout.setOnRefreshListener(this::load);
        loadingView.setOnRefreshListener(this::load);
        load();
    }

    private void load() {
        // The success path clears the list before adding, so a refresh never appends duplicates. A
        // response whose blocks are null leaves the list empty and still shows the content view.
        disposables.add(ChannelsCall.getBlocks(path, 0, 50, "").subscribe(block -> {
            refreshLayout.setRefreshing(false);
            topics.clear();
            if (block.blocks != null) {
                topics.addAll(block.blocks);
            }
            recyclerView.getAdapter().notifyDataSetChanged();
            loadingView.showContent();
        }, new ChannelTopicsFragment$$Lambda$2(this)));
    }

    /**
     * Stops the pull-to-refresh spinner and shows the error screen; topics already loaded stay in
     * the list.
     */
    void onLoadError(Throwable throwable) {
        refreshLayout.setRefreshing(false);
        loadingView.showError(getString(R.string.channel_load_error));
    }

    @Override
    public void onDestroyView() {
        // clear rather than dispose, so pending callbacks are cancelled while the container stays
        // usable for a later view of this fragment.
        disposables.clear();
        super.onDestroyView();
    }

    private class TopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row is a single TextView; its padding is in raw pixels and its white background
            // is fixed.
            TextView row = new TextView(parent.getContext());
            row.setPadding(32, 24, 32, 24);
            row.setBackgroundColor(0xFFFFFFFF);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            BlocksBean topic = topics.get(position);
            // A topic titled "EV" with content "Nice" shows as "#EV#" with "Nice" on the next
            // line; a topic with no detail gives a blank row.
            String title = topic.detail == null ? "" : "#" + topic.detail.title + "#";
            String content = topic.detail == null || topic.detail.content == null ? "" : "\n" + topic.detail.content;
            ((TextView) holder.itemView).setText(title + content);
            // The BlocksBean tag lets code holding a view inside the row find its block by walking
            // up the parents, as UGCContentTextUtil's span click does.
            holder.itemView.setTag(topic);
            // The position is read when the tap happens, so it matches the row's current place
            // rather than the place it was bound at.
            holder.itemView.setOnClickListener(v -> eventListener.onTopicItemClick(topic.detail, false, holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return topics.size();
        }
    }
}

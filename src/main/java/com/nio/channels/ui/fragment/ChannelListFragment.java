/*
 * Loads a channel's blocks from the server through ChannelsCall and keeps them in blockList, the
 * one list that ChannelAdapter shows. A first-page load clears and refills the list, and scrolling
 * to the bottom appends the next page. offset and lastId carry paging from one reply to the next.
 * The loading flag stops a second load from starting while one is in flight. BlockStore changes
 * edit matching blocks in place and redraw the adapter, and ChannelEventController can put another
 * channel's blocks at the top.
 */
package com.nio.channels.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.evsano.base.flux.actions.Action;
import cn.com.evsano.base.flux.stores.Store;
import cn.com.evsano.common.base.views.loadingview.LoadingView;

import com.nio.channels.R;
import com.nio.channels.adapter.ChannelAdapter;
import com.nio.channels.controller.ChannelEventController;
import com.nio.channels.flux.BlockFluxController;
import com.nio.channels.flux.BlockStore;
import com.nio.channels.flux.data.CommentSizeChangeData;
import com.nio.channels.flux.data.TalentDelReqData;
import com.nio.channels.listener.Impl.ChannelItemEventListener;
import com.nio.channels.network.ChannelsCall;
import com.nio.channels.view.LoadMoreView;
import com.nio.datamodel.channel.BlockBean;
import com.nio.datamodel.channel.BlocksBean;
import com.nio.datamodel.channel.DetailBean;
import com.nio.datamodel.channel.ProfileBean;
import com.nio.statistics.NioStats;
import com.nio.statistics.StatMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A channel's feed: pages of blocks from the channel's path, 20 at a time, pulled to refresh at
 * the top and loaded further at the bottom. Card taps go through a ChannelItemEventListener; likes
 * and follows come back through the BlockStore.
 */
public class ChannelListFragment extends Fragment implements Store.OnChangeListener {
    /**
     * Sent as limit on every load. A further page starts at the count of blocks already held.
     */
    static final int PAGE_SIZE = 20;

    protected SwipeRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected LoadingView loadingView;
    protected LoadMoreView loadMoreView;
    protected ChannelAdapter adapter;
    /**
     * Shared by the adapter, onChange and paging. Its size is the next page's offset, so blocks
     * added at the top or removed by onChange shift where the next page starts.
     */
    protected final List<BlocksBean> blockList = new ArrayList<>();
    /**
     * Holds every page request. It is cleared in onDestroyView so no reply reaches views that are
     * gone.
     */
    protected final CompositeDisposable disposables = new CompositeDisposable();
    protected final LocationInfo locationInfo = new LocationInfo();
    protected ChannelItemEventListener eventListener;
    protected ChannelEventController eventController;
    protected String pathUrl;
    protected String pageName;
    /**
     * Cursor of the last block seen. Empty means none, and page() then sends no last_id.
     */
    protected String lastId = "";
    protected int offset;
    protected long lastRefreshTime;
    protected boolean isResume2LoadData;
    /**
     * True from the start of a load until its reply or error arrives. The scroll listener checks
     * it, so reaching the bottom twice doesn't start two loads.
     */
    private boolean loading;
    private BlockStore blockStore;

    /**
     * The path travels in the arguments and is read back by readArguments in onViewCreated, while
     * the page name is set directly on the field.
     */
    public static ChannelListFragment newInstance(String url, String pageName) {
        Bundle bundle = new Bundle();
        bundle.putString("PATH_URL", url);
        ChannelListFragment fragment = new ChannelListFragment();
        fragment.setPageName(pageName);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    protected void readArguments() {
        Bundle arguments = getArguments();
        // Missing arguments leave pathUrl null.
        pathUrl = arguments == null ? null : arguments.getString("PATH_URL");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_channel_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run first, because the event listener below is given pathUrl.
        readArguments();
        refreshLayout = view.findViewById(R.id.channel_refresh_layout);
        recyclerView = view.findViewById(R.id.channel_recycler_view);
        loadingView = view.findViewById(R.id.channel_loading_view);
        loadMoreView = new LoadMoreView(view.getContext());
        eventListener = new ChannelItemEventListener(this);
        eventListener.setPageName(pageName);
        eventListener.setChannel(pathUrl);
        eventController = new ChannelEventController(this);
        adapter = new ChannelAdapter(eventListener, loadMoreView, pageName);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new ChannelListFragment$7(this));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Loads the next page only when the user is scrolling down, the list cannot move
                // further down, LoadMoreView reports more pages and no load is in flight.
                if (dy > 0 && !rv.canScrollVertically(1) && loadMoreView.hasMore() && !loading) {
                    onSlide();
                }
            }
        });
        refreshLayout.setOnRefreshListener(this::onRefresh);
        loadingView.setOnRefreshListener(new ChannelListFragment$$Lambda$8(this));
        // Registered before the first load so like and follow changes reach this feed. It is
        // removed again in onDestroyView.
        blockStore = BlockFluxController.registerBlockStore();
        blockStore.addOnChangeListener(this);
        // The subclass hook runs after all views and listeners exist but before loadData, so a
        // subclass can set state the first load uses.
        onViewCreated(view);
        loadData(true, true);
    }

    /** Set-up of a kind of feed, after the views are found and before the first load. */
    protected void onViewCreated(View v) {
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume2LoadData = true;
        trackListView();
    }

    @Override
    public void onDestroyView() {
        // Unhooking the store and clearing the disposables here stops replies and changes from
        // touching destroyed views. clear keeps the container usable if the view is made again.
        blockStore.removeOnChangeListener(this);
        disposables.clear();
        super.onDestroyView();
    }

    /**
     * init starts again from the first page; refresh loads even right after a load.
     */
    public void loadData(boolean init, boolean refresh) {
        // A first-page load starts at offset 0 with no cursor. A further page starts at the number
        // of blocks held; for example, 40 held gives offset 40 with limit 20.
        if (init) {
            offset = 0;
            lastId = "";
        } else {
            offset = blockList.size();
        }
        loading = true;
        // init is passed on as onBlocksLoaded's refresh, so a first-page load replaces the list
        // and a further page appends to it.
        Disposable disposable = ChannelsCall.getBlocks(pathUrl, offset, PAGE_SIZE, lastId)
                .subscribe(block -> onBlocksLoaded(init, block), error -> onError(error));
        disposables.add(disposable);
    }

    void onBlocksLoaded(boolean refresh, BlockBean block) throws Exception {
        lastRefreshTime = System.currentTimeMillis();
        // The list is cleared only after a successful reply, so the old blocks stay on screen if
        // the reload fails.
        if (refresh) {
            blockList.clear();
        }
        showContent();
        if (block.blocks != null) {
            blockList.addAll(block.blocks);
        }
        // has_more is handed to the load-more footer, whose hasMore() the scroll listener checks
        // before asking for another page.
        loadMoreView.isValidLoadMore(block.has_more);
        adapter.setData(blockList);
        // The server's last_id wins. Without one, the cursor comes from the sort_id of the last
        // block held, passed through toLastId. With no blocks at all, the old cursor stays.
        if (!TextUtils.isEmpty(block.last_id)) {
            lastId = block.last_id;
        } else if (!blockList.isEmpty()) {
            lastId = toLastId(blockList.get(blockList.size() - 1).sort_id);
        }
        onLoadFinished();
    }

    void onError(Throwable throwable) throws Exception {
        showError(throwable);
    }

    /**
     * Overridable mapping from a block's sort_id to the cursor. null becomes empty, which page()
     * leaves out.
     */
    protected String toLastId(String sortId) {
        return sortId == null ? "" : sortId;
    }

    protected void onLoadFinished() {
        // Cleared before the view check, so a load that ends while detached doesn't block later
        // loads. The posted step runs only while the view exists.
        loading = false;
        if (isViewActive()) {
            getView().post(new ChannelListFragment$$Lambda$0(this));
        }
    }

    /**
     * Pull to refresh loads the first page again, and the list is replaced when the reply comes.
     */
    protected void onRefresh() {
        loadData(true, false);
    }

    /**
     * Called by the scroll listener to fetch the page after the blocks already held.
     */
    protected void onSlide() {
        loadData(false, false);
    }

    /**
     * Shows the loading state before reloading the first page.
     */
    void reload() {
        loadingView.showLoading();
        loadData(true, true);
    }

    void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * canScrollVertically(-1) is false only when nothing is above, that is, when the list is at
     * its top.
     */
    boolean isScrolledToTop(RecyclerView recyclerView) {
        return !recyclerView.canScrollVertically(-1);
    }

    protected boolean isViewActive() {
        return isAdded() && getView() != null;
    }

    protected void showContent() {
        loadingView.showContent();
    }

    /**
     * An empty feed shows the error with a retry; a feed with content keeps it and says so briefly.
     */
    protected void showError(Throwable throwable) {
        // The flag and the pull spinner are reset even when detached, so a later load can start.
        // Views are touched only while attached.
        loading = false;
        finishRefresh();
        if (!isViewActive()) {
            return;
        }
        if (blockList.isEmpty()) {
            loadingView.showError(getString(R.string.channel_load_error));
        } else {
            Toast.makeText(getContext(), R.string.channel_load_error, Toast.LENGTH_SHORT).show();
        }
    }

    protected void trackListView() {
        // Tracking happens only with a context and a page name; a feed made without a page name
        // sends nothing.
        if (getContext() != null && !TextUtils.isEmpty(pageName)) {
            NioStats.trackView(getContext(), "ChannelListView", new StatMap().put("page", pageName));
        }
    }

    /** Goes to the top and loads the feed again. */
    public void refreshList() {
        if (!isViewActive()) {
            return;
        }
        // Goes to the top and shows the spinner before the first-page load, whose reply replaces
        // the list.
        recyclerView.scrollToPosition(0);
        refreshLayout.setRefreshing(true);
        loadData(true, true);
    }

    /**
     * A refresh asked for from a card: the text says so (on the channel screen's banner when there
     * is one), scene is where the card was (middle or bottom).
     */
    public void refresh(String text, String scene) {
        // Climbs the parent fragments to the nearest MultiChannelFragment, which may be several
        // levels up. With none, the text falls back to a toast.
        Fragment parent = getParentFragment();
        while (parent != null && !(parent instanceof MultiChannelFragment)) {
            parent = parent.getParentFragment();
        }
        if (parent != null) {
            ((MultiChannelFragment) parent).showRefreshTip(text);
        } else if (getContext() != null) {
            Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
        }
        refreshList();
    }

    /** A card asks for the blocks of another channel (type) to be put at the top. */
    public void handleEvent(String text, String type) {
        eventController.insertChannel(text, type);
    }

    /** Puts blocks at the top of the feed. */
    public void insertBlocks(List<BlocksBean> blocks) {
        // The new blocks go in at index 0, in their own order, ahead of the held blocks. The list
        // then scrolls up to show them.
        blockList.addAll(0, blocks);
        adapter.setData(blockList);
        recyclerView.scrollToPosition(0);
    }

    public List<BlocksBean> getBlockList() {
        return blockList;
    }

    @Override
    public void onChange(Action change) {
        // Each handled case edits blocks in place and then reaches one adapter redraw at the end.
        // Failure and unknown types return without redrawing.
        Object data = change.getData();
        switch (change.getType()) {
            case "click_like":
                // Every block whose id equals the server's resource_id takes the new liked state
                // and count. A post shown twice is updated in both places.
                DetailBean likes = (DetailBean) data;
                for (BlocksBean block : blockList) {
                    if (block.detail != null && TextUtils.equals(block.id, likes.resource_id)) {
                        block.detail.has_liked = likes.has_liked;
                        block.detail.like_count = likes.like_count;
                    }
                }
                break;
            case "click_follow":
                ProfileBean profile = (ProfileBean) data;
                for (BlocksBean block : blockList) {
                    // Every block by the followed publisher takes the new relation, so all of that
                    // publisher's cards agree.
                    if (block.detail != null && block.detail.publisher != null && block.detail.publisher.account_id == profile.account_id) {
                        block.detail.publisher.relation = profile.relation;
                    }
                }
                break;
            case "change_comment_count":
                CommentSizeChangeData comments = (CommentSizeChangeData) data;
                for (BlocksBean block : blockList) {
                    if (block.detail != null && TextUtils.equals(block.id, comments.contentId)) {
                        // change is added and the result is clamped at zero. For example, a count
                        // of 1 with change -3 becomes 0.
                        block.detail.comment_count = Math.max(0, block.detail.comment_count + comments.change);
                    }
                }
                break;
            case "click_talent_del":
                int author = ((TalentDelReqData) data).talentId;
                // Removal goes through the iterator so the list can shrink during the walk without
                // a ConcurrentModificationException. Every block by that publisher is removed.
                for (Iterator<BlocksBean> it = blockList.iterator(); it.hasNext(); ) {
                    BlocksBean block = it.next();
                    if (block.detail != null && block.detail.publisher != null && block.detail.publisher.account_id == author) {
                        it.remove();
                    }
                }
                break;
            case BlockStore.REQUEST_FAILED:
                // The toast shows only while this feed is resumed, so a feed that isn't in front
                // stays quiet.
                if (isResumed()) {
                    Toast.makeText(getContext(), R.string.channel_load_error, Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                return;
        }
        if (adapter != null) {
            adapter.setData(blockList);
        }
    }

    /**
     * Where the feed is (a city or experience house), told to the event listener for its tracking
     * and the city events page.
     */
    protected class LocationInfo {
        int cityId;
        String cityName;
        String nioHouseId;
        double latitude;
        double longitude;

        /**
         * Stores the place and hands it on to eventListener. Before onViewCreated creates the
         * listener, the values are only stored.
         */
        public void update(int cityId, String cityName, String nioHouseId, double latitude, double longitude) {
            this.cityId = cityId;
            this.cityName = cityName;
            this.nioHouseId = nioHouseId;
            this.latitude = latitude;
            this.longitude = longitude;
            if (eventListener != null) {
                eventListener.setCityInfo(cityId, cityName, nioHouseId, latitude, longitude);
            }
        }
    }
}

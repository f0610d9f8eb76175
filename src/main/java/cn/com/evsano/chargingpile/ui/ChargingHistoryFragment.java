/*
 * Pages through the user's orders PAGE_SIZE at a time. load records the requested page, sends the
 * request and hands the reply to an observer created with the showLoading and refresh flags. The
 * public show, hide and setHasMore methods set the loading, empty, error and load-more states.
 * hasMore gates loadMore, and setHasMore keeps the list's load-more switch in step with it.
 */
package cn.com.evsano.chargingpile.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.evsano.base.Rx2Helper;
import cn.com.evsano.chargingpile.data.api.PEApi;
import cn.com.evsano.common.base.widget.recyclerview.CommonRecyclerView;
import cn.com.evsano.map.R;

/**
 * The user's charging orders, newest first, a page at a time: scrolling to the end loads the
 * next page; an empty history and a failed load each show their own message.
 */
public class ChargingHistoryFragment extends Fragment {

    private static final int PAGE_SIZE = 10;

    private static final int FIELD_MASK = 0;

    private final ChargingHistoryAdapter adapter = new ChargingHistoryAdapter();

    private CommonRecyclerView recyclerView;

    private View loadingView;

    private TextView messageView;

    /**
     * The page most recently requested, not the last one received, because load sets it before the
     * reply arrives.
     */
    private int page;

    /**
     * Stays false until setHasMore runs, so loadMore does nothing before a reply has set it.
     */
    private boolean hasMore;

    /**
     * A static accessor for code in this package. The adapter is created with the fragment and
     * never replaced.
     */
    static ChargingHistoryAdapter getAdapter(ChargingHistoryFragment fragment) {
        return fragment.adapter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.charging_history_fragment, container, false);
        recyclerView = view.findViewById(R.id.recycler_view_history);
        loadingView = view.findViewById(R.id.pb_history_loading);
        messageView = view.findViewById(R.id.tv_history_message);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setOnLoadingListener(new ChargingHistoryFragment$$Lambda$0(this));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Pages start at 1, and the first load refreshes the list and shows the loading view.
        load(1, true, true);
    }

    void loadMore() {
        if (hasMore) {
            // Later pages neither refresh the list nor show the loading view.
            load(page + 1, false, false);
        }
    }

    private void load(int page, boolean refresh, boolean showLoading) {
        this.page = page;
        // The page number is sent as a string. After pages 1 and 2, loadMore asks for "3" with 10
        // orders per page.
        PEApi.fetchOrders(String.valueOf(page), PAGE_SIZE, FIELD_MASK)
                .compose(Rx2Helper.applySchedulers())
                .compose(Rx2Helper.handleResult())
                .subscribe(new ChargingHistoryFragment$7(this, showLoading, refresh));
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        // Also sets the list's load-more switch, so scrolling triggers loadMore only while there
        // is more to fetch.
        recyclerView.isValidLoadMore(hasMore);
    }

    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    public void showEmptyView() {
        messageView.setText(R.string.charging_pile_history_empty);
        messageView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    public void hideEmptyView() {
        messageView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    public void showError(String message) {
        hideLoading();
        // Puts the load-more switch back to the last known hasMore.
        recyclerView.isValidLoadMore(hasMore);
        // The message shows only when no rows are listed. Rows already shown stay in place, and
        // the error text is not displayed.
        if (adapter.getItemCount() == 0) {
            messageView.setText(message);
            messageView.setVisibility(View.VISIBLE);
        }
    }
}

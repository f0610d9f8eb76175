/*
 * Builds a list screen in code and drives its loading through a single abstract
 * loadData(isRefresh, loadMore). onCreateView stacks the refresh layout holding the list, a side
 * bar at the end edge and a full-size loading cover in one FrameLayout. onViewCreated then runs
 * init, whose hooks let a subclass adjust each part before the first load. The first load, a pull
 * and a tap on the error message all call loadData(true, false), and reaching the list's end calls
 * loadData(false, true). Subclasses report back through showLoading, hideLoading, showEmpty and
 * showError.
 */
package cn.com.evsano.common.base.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.account.R;
import cn.com.evsano.common.base.views.loadingview.LoadingView;
import cn.com.evsano.common.base.views.refreshlayout.IgnoredAbleSwipeRefreshLayout;
import cn.com.evsano.common.base.widget.SideBar;
import cn.com.evsano.common.base.widget.recyclerview.CommonRecyclerView;

/**
 * A list screen: a pull-to-refresh list, an index side bar (hidden until a subclass fills it) and a
 * loading cover. Subclasses make the adapter and load the data; pulling loads afresh and the list's
 * end asks for the next page.
 */
public abstract class CommonRecyclerViewFragment<A extends RecyclerView.Adapter> extends Fragment {

    protected FrameLayout container;
    protected IgnoredAbleSwipeRefreshLayout swipeRefreshLayout;
    protected CommonRecyclerView recyclerView;
    protected SideBar sideBar;
    protected LoadingView loadingView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        container = new FrameLayout(getContext());
        swipeRefreshLayout = new IgnoredAbleSwipeRefreshLayout(getContext());
        recyclerView = new CommonRecyclerView(getContext());
        swipeRefreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(swipeRefreshLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        sideBar = new SideBar(getContext());
        sideBar.setVisibility(View.GONE);
        // 24 dp in pixels, truncated; for example, density 3.0 gives 72 px.
        int barWidth = (int) (24 * getResources().getDisplayMetrics().density);
        container.addView(sideBar, new FrameLayout.LayoutParams(barWidth, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.END));
        loadingView = new LoadingView(getContext());
        loadingView.setOnRefreshListener(() -> loadData(true, false));
        // Added last so it draws over the list and the side bar while visible.
        container.addView(loadingView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return container;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs only after onCreateView has made every view, so the hooks can use all the
        // fields.
        init();
    }

    /** Sets the screen up and loads the first page. */
    protected void init() {
        initContainer(container);
        swipeRefreshLayout.setOnRefreshListener(() -> loadData(true, false));
        disableSwipeRefresh(swipeRefreshLayout);
        initRecyclerView(recyclerView);
        initSideBar(sideBar, recyclerView);
        // LoadingView starts in its loading state, so the cover is already up during this first
        // load.
        loadData(true, false);
    }

    protected void initContainer(FrameLayout layout) {
    }

    /** Where a list that loads all at once turns pull-to-refresh off; it stays on by default. */
    protected void disableSwipeRefresh(IgnoredAbleSwipeRefreshLayout swipeRefreshLayout) {
    }

    @SuppressWarnings("unchecked")
    protected void initRecyclerView(CommonRecyclerView commonRecyclerView) {
        commonRecyclerView.setLayoutManager(createLayoutManager());
        // The adapter is set before createItemDecoration, so the decoration receives the same
        // instance the list uses.
        RecyclerView.Adapter adapter = createRecyclerAdapter();
        commonRecyclerView.setAdapter(adapter);
        // createRecyclerAdapter may be overridden to return something other than createAdapter's
        // result; it reaches the decoration hook cast to A without a check.
        RecyclerView.ItemDecoration decoration = createItemDecoration((A) adapter);
        if (decoration != null) {
            commonRecyclerView.addItemDecoration(decoration);
        }
        // Load-more requests pass isRefresh false and loadMore true, so loadData can tell them
        // apart from a refresh.
        commonRecyclerView.setOnLoadingListener(() -> loadData(false, true));
    }

    protected void initSideBar(SideBar sideBar, CommonRecyclerView recyclerView) {
    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    protected RecyclerView.Adapter createRecyclerAdapter() {
        return createAdapter();
    }

    protected RecyclerView.ItemDecoration createItemDecoration(A adapter) {
        return null;
    }

    protected abstract A createAdapter();

    protected abstract void loadData(boolean isRefresh, boolean loadMore);

    public void showLoading() {
        loadingView.showLoading();
    }

    public void hideLoading() {
        // This also stops the pull spinner, so a refresh started by pulling ends here.
        swipeRefreshLayout.setRefreshing(false);
        loadingView.showContent();
    }

    public void showEmpty() {
        // An empty list uses the error state, so tapping the empty message also reloads through
        // the LoadingView listener.
        showError(getString(R.string.common_list_empty));
    }

    /** Shows the message over the list; tapping it loads again. */
    public void showError(String message) {
        // This also ends a pull-refresh spinner that is still running.
        swipeRefreshLayout.setRefreshing(false);
        loadingView.showError(message);
    }
}

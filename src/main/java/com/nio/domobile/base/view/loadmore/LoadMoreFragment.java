/*
 * Hosts a CustomRefreshView inside a fragment and passes list state on to it. Callers set the
 * adapter, the load listener and the load-more flag before the view is created, because
 * onCreateView reads them once to wire the refresh view and start it refreshing. The other public
 * methods drive the refresh view after that, and they do nothing while it does not exist yet. The
 * lifecycle overrides also report each event to the SensorsData auto-track helper.
 */
package com.nio.domobile.base.view.loadmore;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.timper.base.R;

public class LoadMoreFragment extends Fragment {

    /**
     * Read only in onCreateView, so changing it after the view exists has no effect on that view.
     */
    private boolean loadMoreEnabled = false;
    private CustomRefreshView refreshView;
    private CustomRefreshView.OnLoadListener loadListener;
    private RecyclerView.Adapter adapter;

    public LoadMoreFragment() {
    }

    public static LoadMoreFragment newInstance(){
        return new LoadMoreFragment();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public void setOnLoadListener(CustomRefreshView.OnLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public void setLoadMoreEnabled(boolean enabled){
        this.loadMoreEnabled = enabled;
    }

    public void showEmptyView(){
        if (refreshView == null){
            return;
        }
        refreshView.complete();
        refreshView.setEmptyView("暂无数据");
    }

    /**
     * With refresh true, loading ends and the no-more footer is shown. With refresh false, loading
     * ends and, when the adapter has no items, the empty view with the no-data text is shown
     * instead.
     */
    public void finishLoading(boolean refresh){
        if (refreshView == null){
            return;
        }
        if (refresh){
            refreshView.complete();
            refreshView.showNoMore();
        }else{
            if (adapter.getItemCount() == 0){
                refreshView.complete();
                refreshView.setEmptyView("暂无数据");
            }else{
                refreshView.complete();
            }
        }
    }

    public void stopRefreshing(){
        if (refreshView == null){
            return;
        }
        refreshView.stopRefreshing();
    }

    public void setRefreshEnabled(boolean enabled){
        if (refreshView == null){
            return;
        }
        refreshView.setRefreshEnable(enabled);
    }

    public void stopLoadMore(){
        if (refreshView == null){
            return;
        }
        refreshView.stopLoadMore();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false so that the fragment manager attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.frg_load_more, container, false);
        refreshView = (CustomRefreshView)view.findViewById(R.id.refresh_view);
        // Without both an adapter and a load listener, the refresh view is returned unwired and is
        // not set refreshing.
        if (adapter == null){
            return view;
        }
        if (loadListener == null){
            return view;
        }
        refreshView.setAdapter(adapter);
        refreshView.setOnLoadListener(loadListener);
        // Starts in the refreshing state so the first load shows the indicator.
        refreshView.setRefreshing(true);
        refreshView.setLoadMoreEnable(loadMoreEnabled);
        return view;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener on detach means a view created after a later re-attach skips all
        // wiring unless setOnLoadListener is called again.
        loadListener = null;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each analytics override calls super first and then reports the event.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}

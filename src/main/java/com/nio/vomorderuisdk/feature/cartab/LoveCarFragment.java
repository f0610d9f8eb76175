/*
 * Hosts two panels in one layout, the home page video view and the "my car" view, and shows one at
 * a time. refreshAll runs when the view is created and is also given to both panels as their
 * refresh callback. It shows the video view, loads its home page and starts loading the my-car
 * view. showCarTab swaps to the my-car panel.
 */
package com.nio.vomorderuisdk.feature.cartab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.nio.vomorderuisdk.feature.cartab.view.MyCarAllView;
import com.nio.vomorderuisdk.feature.cartab.view.MyCarVideoAllView;
import com.nio.vomorderuisdk.feature.cartab.view.RefreshListener;
import com.nio.vomuicore.messenger.Messenger;
import com.niohouse.orderuisdk.R;

/**
 * The car tab: the love-car home page, or the "my car" panel once the user has an order or a
 * saved configuration. Each time it comes back to the front it tells its views ("resume" on
 * "love_car_fragment").
 */
public class LoveCarFragment extends Fragment implements MyCarAllView.IShowCarTabListener, MyCarAllView.IRefreshAllListener {
    /**
     * Both are null until onViewCreated, so the getters return null before it.
     */
    private MyCarAllView myCarAllView;
    private MyCarVideoAllView myCarVideoAllView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_love_car, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        myCarAllView = view.findViewById(R.id.view_my_car_all);
        myCarVideoAllView = view.findViewById(R.id.view_my_car_video_all);
        myCarAllView.setiRefreshAllListener(this);
        myCarVideoAllView.setiRefreshAllListener(this);
        refreshAll();
    }

    @Override
    public void refreshAll() {
        // Each refresh starts back on the video panel; the my-car panel is shown again only
        // through showCarTab.
        myCarAllView.setVisibility(View.GONE);
        myCarVideoAllView.setVisibility(View.VISIBLE);
        // Both callbacks are empty, so the result of the home page fetch changes nothing here.
        myCarVideoAllView.fetchHomePage(new RefreshListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError() {
            }
        }, null);
        // Passes this fragment, which implements both listener interfaces of MyCarAllView.
        myCarAllView.load(this);
    }

    @Override
    public void showCarTab() {
        myCarVideoAllView.setVisibility(View.GONE);
        myCarAllView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every return to the front, not only the first.
        Messenger.getDefault().send("resume", "love_car_fragment");
    }

    public MyCarAllView getMyCarAllView() {
        return myCarAllView;
    }

    public MyCarVideoAllView getMyCarVideoAllView() {
        return myCarVideoAllView;
    }
}

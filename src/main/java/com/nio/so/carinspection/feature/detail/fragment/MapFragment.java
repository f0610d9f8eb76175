/*
 * Fills a station panel from the order's OrderInfo when the view is created. The name goes into
 * one TextView, and the address with optional coordinates into another. Without an order or an
 * OrderInfo, the inflated layout is returned unchanged.
 */
package com.nio.so.carinspection.feature.detail.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nio.so.carinspection.R;
import com.nio.so.carinspection.data.OrderDetailInfo;
import com.nio.so.commonlib.utils.StringUtils;

/**
 * The station of an open order. The map SDK is not part of this build: a plain panel shows the
 * station's name, address and coordinates where the map would be.
 */
public class MapFragment extends Fragment {
    private OrderDetailInfo orderDetailInfo;

    public static MapFragment newInstance(OrderDetailInfo orderDetailInfo) {
        MapFragment fragment = new MapFragment();
        fragment.orderDetailInfo = orderDetailInfo;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.inspect_frg_map, container, false);
        // Both levels may be null, so each is checked before use.
        OrderDetailInfo.OrderInfo info = orderDetailInfo == null ? null : orderDetailInfo.getOrderInfo();
        // Example: address "A", lat "31.2" and lng "121.4" give "A\n31.2, 121.4"; an empty lat
        // gives just "A".
        if (info != null) {
            ((TextView) root.findViewById(R.id.tv_map_station_name)).setText(StringUtils.nullToEmpty(info.getStationName()));
            ((TextView) root.findViewById(R.id.tv_map_station_address)).setText(StringUtils.nullToEmpty(info.getStationAddress())
                    + (StringUtils.isEmpty(info.getLat()) ? "" : "\n" + info.getLat() + ", " + info.getLng()));
        }
        return root;
    }
}

/*
 * Holds two vertical lists stacked in this layout, each with its own PowerAndCapacityAdapter.
 * updateData turns a BatteryInfoBean into item beans: every capacity goes to the first list, while
 * the second list gets only the purchase ways of default capacities. Each capacity bean also keeps
 * its own ways in its power list, so another capacity's ways can be shown later without rebuilding
 * them from the bean.
 */
package com.nio.vomconfuisdk.feature.dialog.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nio.vomconfuisdk.feature.adapter.PowerAndCapacityAdapter;
import com.nio.vomconfuisdk.feature.dialog.view.bean.PowerAndCapacityItemBean;
import com.nio.vomuicore.domain.bean.BatteryInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The power dialog's two lists: the battery capacities (item type 0) and the purchase ways of the
 * capacity marked default (item type 1). A tap is sent on the Messenger by PowerAndCapacityAdapter.
 */
public class PowerAndCapacityView extends LinearLayout {
    /**
     * First list: one item per capacity.
     */
    private final PowerAndCapacityAdapter capacityAdapter;
    /**
     * Second list: purchase ways only.
     */
    private final PowerAndCapacityAdapter powerAdapter;

    public PowerAndCapacityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        capacityAdapter = new PowerAndCapacityAdapter(context);
        powerAdapter = new PowerAndCapacityAdapter(context);
        addList(capacityAdapter);
        // Added in this order, so the capacities appear above the ways.
        addList(powerAdapter);
    }

    private void addList(PowerAndCapacityAdapter adapter) {
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        // Full width and its own height, stacked by the vertical orientation set above.
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void updateData(BatteryInfoBean batteryInfoBean) {
        List<PowerAndCapacityItemBean> capacities = new ArrayList<>();
        List<PowerAndCapacityItemBean> ways = new ArrayList<>();
        // A null bean or data list gives two empty lists, which clears both adapters.
        if (batteryInfoBean != null && batteryInfoBean.getData() != null) {
            for (BatteryInfoBean.DataBean dataBean : batteryInfoBean.getData()) {
                // Null entries are dropped, so the capacity list can be shorter than the data
                // list.
                if (dataBean == null) {
                    continue;
                }
                PowerAndCapacityItemBean capacity = new PowerAndCapacityItemBean();
                capacity.setItemType(0);
                capacity.setId(dataBean.getFeatureId());
                capacity.setKey(dataBean.getFeatureKey());
                capacity.setTitle(dataBean.getTitle());
                capacity.setSubTitle(dataBean.getPriceDesc());
                capacity.setTips(dataBean.getTips());
                capacity.setAvailable(dataBean.isAvailable());
                // The capacity's default flag becomes its selected state.
                capacity.setSelect(dataBean.getDefault());
                capacities.add(capacity);
                List<PowerAndCapacityItemBean> powerList = new ArrayList<>();
                if (dataBean.getBatteries() != null) {
                    for (BatteryInfoBean.DataBean.BatteriesBean batteriesBean : dataBean.getBatteries()) {
                        PowerAndCapacityItemBean way = new PowerAndCapacityItemBean();
                        way.setItemType(1);
                        way.setId(batteriesBean.getFeatureId());
                        way.setKey(batteriesBean.getFeatureKey());
                        way.setMappingCode(batteriesBean.getMappingCode());
                        way.setTitle(batteriesBean.getTitle());
                        way.setSubTitle(batteriesBean.getDesc());
                        // A way's selected state comes from its own default flag, independent of
                        // its capacity.
                        way.setSelect(batteriesBean.isDefault());
                        powerList.add(way);
                    }
                }
                // Suppose capacities A (default, ways a1 and a2) and B (way b1) come in: the
                // second list shows a1 and a2. With two defaults their ways are concatenated; with
                // none, the list is empty.
                if (dataBean.getDefault()) {
                    ways.addAll(powerList);
                }
                capacity.setPowerList(powerList);
            }
        }
        // Both adapters get new lists on every call; nothing is appended to the old ones.
        capacityAdapter.setData(capacities);
        powerAdapter.setData(ways);
    }
}

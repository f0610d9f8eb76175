/*
 * Draws a list of VersionBean rows, one inflated view per item, showing the name, an optional
 * price and a highlight on the row whose code equals selectedCode. The items and the selection may
 * arrive before the view exists: setItems and select store them and call render(), which draws
 * only once onCreateView has found the container, and redraws every row on each later change. A
 * row tap goes to the subclass's onPicked, which decides what picking means.
 */
package com.nio.vomconfuisdk.feature.car.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nio.vomconfuisdk.domain.bean.VersionBean;
import com.nio.vomconfuisdk.nio.R;
import com.nio.vomuicore.utils.DoubleUtil;
import com.nio.vomuicore.utils.StrUtil;

import java.util.ArrayList;
import java.util.List;

/** A panel of the picker: one row a car type or version, the picked one marked. */
public abstract class ChoiceListFragment extends Fragment {
    /**
     * The caller's elements are copied in by setItems, so later changes to the caller's list don't
     * show here.
     */
    private final List<VersionBean> items = new ArrayList<>();
    /**
     * This is null until onCreateView, and render() does nothing before then.
     */
    private LinearLayout list;
    protected String selectedCode;

    protected abstract void onPicked(VersionBean item);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choice_list, container, false);
        list = view.findViewById(R.id.ll_choices);
        render();
        return view;
    }

    public void setItems(List<VersionBean> newItems, String selectedCode) {
        items.clear();
        items.addAll(newItems);
        this.selectedCode = selectedCode;
        render();
    }

    public void select(String code) {
        selectedCode = code;
        render();
    }

    private void render() {
        if (list == null) {
            return;
        }
        // All rows are rebuilt, so no stale highlight or click target is left from the last
        // render.
        list.removeAllViews();
        for (VersionBean item : items) {
            // The title takes the name. An empty price gives a blank subtitle instead of a lone
            // currency sign.
            View row = getLayoutInflater().inflate(R.layout.item_battery_new, list, false);
            ((TextView) row.findViewById(R.id.tv_title)).setText(item.getName());
            ((TextView) row.findViewById(R.id.tv_sub_title)).setText(StrUtil.isEmpty(item.getPrice()) ? "" : "¥" + DoubleUtil.format(item.getPrice()));
            // Every item's code must be non-null. A null selectedCode leaves all rows unmarked.
            boolean picked = item.getCode().equals(selectedCode);
            row.setSelected(picked);
            row.setBackgroundResource(picked ? R.drawable.shape_choose_car_selected_blue : R.drawable.shape_choose_car_select);
            // The listener captures this row's item, so each row reports its own item.
            row.setOnClickListener(v -> onPicked(item));
            list.addView(row);
        }
    }
}

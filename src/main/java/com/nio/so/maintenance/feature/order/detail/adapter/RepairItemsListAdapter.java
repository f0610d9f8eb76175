/*
 * Feeds an expandable list from a private copy of the repair items: each item is a group and its
 * parts are the children. The list changes only through setData, which replaces the copy and
 * notifies the view. Group and child rows come from one shared TextView builder. The two kinds
 * differ only in indent and text color, and both show the amount through
 * ConvertUtils.formatAmount.
 */
package com.nio.so.maintenance.feature.order.detail.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.nio.so.commonlib.utils.ConvertUtils;
import com.nio.so.maintenance.data.detail.OrderRepairInfo;

import java.util.ArrayList;
import java.util.List;

/** Repair items as groups, their parts as children; each row "name    ¥amount". */
public class RepairItemsListAdapter extends BaseExpandableListAdapter {
    private final Context context;
    /**
     * Owned by the adapter, so clearing and refilling it never changes the caller's list.
     */
    private final List<OrderRepairInfo.RepairItem> items = new ArrayList<>();

    public RepairItemsListAdapter(Context context) {
        this.context = context;
    }

    /**
     * data must not be null, because ArrayList.addAll throws on a null collection.
     */
    public void setData(List<OrderRepairInfo.RepairItem> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * A null parts list counts as empty, so counts and lookups on an item without parts return
     * zero instead of failing. The empty list is new on every call, so writing to it has no
     * lasting effect.
     */
    private List<OrderRepairInfo.Part> parts(int group) {
        List<OrderRepairInfo.Part> parts = items.get(group).getParts();
        return parts == null ? new ArrayList<>() : parts;
    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return parts(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return parts(groupPosition).get(childPosition);
    }

    /**
     * Ids are plain positions. Because hasStableIds returns false, the list does not rely on them
     * across data changes.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Reuses convertView only when it is already a TextView. Groups sit flush left and children
     * are indented 32 pixels, with a different text color for each. The text is the name, four
     * spaces, then the formatted amount, so a part named "Filter" shows "Filter", four spaces and
     * its formatted amount.
     */
    private TextView row(View convertView, String name, String amount, boolean group) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setPadding(group ? 0 : 32, 10, 0, 10);
        view.setTextColor(Color.parseColor(group ? "#040B29" : "#8A8A8F"));
        view.setText(name + "    " + ConvertUtils.formatAmount(amount));
        return view;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        OrderRepairInfo.RepairItem item = items.get(groupPosition);
        return row(convertView, item.getName(), item.getAmount(), true);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        OrderRepairInfo.Part part = parts(groupPosition).get(childPosition);
        return row(convertView, part.getName(), part.getAmount(), false);
    }

    /**
     * Part rows ignore selection, so tapping a child does nothing.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}

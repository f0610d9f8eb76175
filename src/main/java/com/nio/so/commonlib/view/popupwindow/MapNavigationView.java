/*
 * Builds a full-width popup with one row per installed app that accepts a geo: view intent for a
 * place, plus an optional row that sends the place to the car through PushPoiApi. setLocationData
 * must run before the popup is shown. It stores the place, asks the package manager which apps
 * accept the same intent that geoIntent builds, and rebuilds every row. getMapList therefore
 * reflects only the latest call, and each row closes the popup before running its action.
 */
package com.nio.so.commonlib.view.popupwindow;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.nio.so.commonlib.data.LocationData;
import com.nio.so.commonlib.feature.navi.PushPoiApi;
import com.nio.so.commonlib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Navigation choices for a place: each installed map app (geo: intent) and, when allowed,
 * "send to car". getMapList lists the map apps; with none the caller shows a tip instead.
 */
public class MapNavigationView extends PopupWindow {
    private final Activity activity;
    private final PushPoiApi poiApi;
    private final boolean showPushToCar;
    private final LinearLayout content;
    private LocationData locationData;
    /**
     * Starts as an empty list, so getMapList never returns null, even before setLocationData has
     * run.
     */
    private List<ResolveInfo> mapList = new ArrayList<>();

    public MapNavigationView(Activity activity, PushPoiApi poiApi, boolean showPushToCar) {
        super(activity);
        this.activity = activity;
        this.poiApi = poiApi;
        this.showPushToCar = showPushToCar;
        content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
    }

    /**
     * Builds "geo:lat,lng?q=address" from the current place, and a null address becomes an empty
     * query. The app lookup and the launch both use this intent, so every listed app is one that
     * accepts what it will receive. locationData must already be set.
     */
    private Intent geoIntent() {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + locationData.getLat() + "," + locationData.getLng()
                + "?q=" + Uri.encode(locationData.getAddress() == null ? "" : locationData.getAddress())));
    }

    public void setLocationData(LocationData locationData) {
        this.locationData = locationData;
        // The listed apps come from the same intent that a row later launches.
        mapList = activity.getPackageManager().queryIntentActivities(geoIntent(), 0);
        // Clears the old rows, so calling setLocationData again replaces the rows instead of
        // adding to them.
        content.removeAllViews();
        for (ResolveInfo info : mapList) {
            addRow(String.valueOf(info.loadLabel(activity.getPackageManager())), () -> {
                // Names the chosen app's activity explicitly, so the tap opens that app directly
                // rather than a system chooser.
                Intent intent = geoIntent().setClassName(info.activityInfo.packageName, info.activityInfo.name);
                activity.startActivity(intent);
            });
        }
        // Added after the loop, so the send-to-car row always comes last, below any map apps.
        if (showPushToCar) {
            // A successful push shows a fixed toast, an unsuccessful response shows the server's
            // message, and a failed call shows a fixed failure toast.
            addRow("发送到车", () -> poiApi.pushPoi(locationData).subscribe(
                    r -> ToastUtils.show(r.isSuccess() ? "已发送到车" : r.getMessage()), e -> ToastUtils.show("发送失败")));
        }
    }

    private void addRow(String text, Runnable action) {
        TextView row = new TextView(activity);
        row.setPadding(48, 36, 48, 36);
        row.setText(text);
        row.setOnClickListener(v -> {
            // The popup is dismissed before the action runs, so it is already closed when another
            // app or a toast appears.
            dismiss();
            action.run();
        });
        content.addView(row);
    }

    public List<ResolveInfo> getMapList() {
        return mapList;
    }
}

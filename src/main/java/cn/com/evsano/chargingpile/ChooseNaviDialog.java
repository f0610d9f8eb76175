/*
 * Lets the user pick one of the installed map apps and starts route guidance in it toward a
 * destination. hasMapApps (or checkNaviApps, which answers the same) fills the installed list by
 * probing each MAP_APPS package for a launch intent. show() then builds one tappable row per
 * entry, so it must run after that probe or the dialog has no rows. setNaviParaOption supplies the
 * destination. A tap dismisses the dialog, tells the listener the package, and, when a destination
 * with an end point is set, builds that app's own route URI and launches it.
 */
package cn.com.evsano.chargingpile;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.com.evsano.chargingpile.data.model.NaviParaOption;

/**
 * The chooser of the navigation app: one row per map app installed on the phone (Tencent, Amap,
 * Baidu). Picking one hands the destination to that app.
 */
public class ChooseNaviDialog extends Dialog {

    /** Told when the user asks to navigate, with the app or with the destination. */
    public interface OnNaviRequestListener {
        /**
         * Both callbacks have empty defaults, so a listener overrides only the one it needs.
         */
        default void onNaviRequest(String packageName) {
        }

        default void onNaviOptionSelected(NaviParaOption naviParaOption) {
        }
    }

    /**
     * Each row is {package name, label shown in the dialog}, and this order is the order of the
     * dialog's rows. navigate matches on the same package strings to choose the URI form.
     */
    static final String[][] MAP_APPS = {
            {"com.tencent.map", "腾讯地图"},
            {"com.autonavi.minimap", "高德地图"},
            {"com.baidu.BaiduMap", "百度地图"},
    };

    /**
     * The MAP_APPS rows whose package had a launch intent at the last probe, in MAP_APPS order. It
     * stays empty until hasMapApps runs.
     */
    private final List<String[]> installed = new ArrayList<>();
    private NaviParaOption naviParaOption;
    private OnNaviRequestListener listener;

    public ChooseNaviDialog(Context context) {
        super(context);
    }

    public void setOnNaviRequestListener(OnNaviRequestListener listener) {
        this.listener = listener;
    }

    /** Whether a map app is installed; refresh looks at the phone's apps again. */
    public boolean hasMapApps(boolean refresh) {
        // The probe reruns on refresh, or when the last probe found nothing. A phone with no map
        // apps is therefore probed on every call, while a non-empty list is reused as long as
        // refresh is false.
        if (refresh || installed.isEmpty()) {
            installed.clear();
            PackageManager pm = getContext().getPackageManager();
            for (String[] app : MAP_APPS) {
                // A non-null launch intent is taken to mean the app is installed and startable; a
                // package with no launcher entry is left out.
                if (pm.getLaunchIntentForPackage(app[0]) != null) {
                    installed.add(app);
                }
            }
        }
        return !installed.isEmpty();
    }

    public boolean checkNaviApps(boolean refresh) {
        return hasMapApps(refresh);
    }

    public void setNaviParaOption(NaviParaOption naviParaOption) {
        this.naviParaOption = naviParaOption;
    }

    @Override
    public void show() {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // Converts 16dp to pixels; on a screen of density 2.0, pad = 32.
        int pad = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        for (String[] app : installed) {
            TextView row = new TextView(getContext());
            row.setText(app[1]);
            row.setPadding(pad, pad, pad, pad);
            // Captures this row's own package name, so each row navigates with its own app.
            row.setOnClickListener(v -> navigate(app[0]));
            list.addView(row);
        }
        setContentView(list);
        super.show();
    }

    private void navigate(String packageName) {
        // Dismissing and telling the listener come first, so both happen even when no destination
        // is set and nothing is launched.
        dismiss();
        if (listener != null) {
            listener.onNaviRequest(packageName);
        }
        if (naviParaOption == null || naviParaOption.getEndPoint() == null) {
            return;
        }
        double lat = naviParaOption.getEndPoint().latitude;
        double lng = naviParaOption.getEndPoint().longitude;
        // A null end name becomes empty. The name is percent-encoded so that spaces or '&' in it
        // cannot split the query.
        String name = Uri.encode(naviParaOption.getEndName() == null ? "" : naviParaOption.getEndName());
        String uri;
        if ("com.autonavi.minimap".equals(packageName)) {
            uri = "androidamap://route?dlat=" + lat + "&dlon=" + lng + "&dname=" + name + "&dev=0&t=0";
        } else if ("com.baidu.BaiduMap".equals(packageName)) {
            // Passes latitude before longitude, states coord_type=gcj02, and appends the encoded
            // name after '|name:'.
            uri = "baidumap://map/direction?destination=latlng:" + lat + "," + lng + "|name:" + name + "&coord_type=gcj02";
        } else {
            uri = "qqmap://map/routeplan?type=drive&to=" + name + "&tocoord=" + lat + "," + lng;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Pinning the package opens the URI in the tapped app itself. FLAG_ACTIVITY_NEW_TASK lets
        // the start work whether or not the dialog's context is an Activity.
        intent.setPackage(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }
}

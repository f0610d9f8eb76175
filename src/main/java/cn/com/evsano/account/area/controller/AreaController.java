/*
 * Every open path reaches open, which passes the title (null for none) and REQUEST_CODE;
 * getAreaName labels regions the same way the picker labels its rows.
 */
package cn.com.evsano.account.area.controller;

import android.app.Activity;
import android.content.Intent;

import cn.com.evsano.account.area.model.bean.StructAreaBean;
import cn.com.evsano.account.area.ui.AreaSelectActivity;

/**
 * Opens the region picker; the picked region comes back to the activity's onActivityResult under
 * REQUEST_CODE, as JSON in the "region" extra.
 */
public class AreaController {
    /**
     * The request code a caller's onActivityResult compares against to recognise the picker's
     * answer.
     */
    public static final int REQUEST_CODE = 1027;

    public static void startAreaSelect(Activity activity) {
        open(activity, null);
    }

    public static void open(Activity activity, String title) {
        activity.startActivityForResult(new Intent(activity, AreaSelectActivity.class).putExtra("title", title), REQUEST_CODE);
    }

    /** Opens the region picker, titled for the profile's region when asked to. */
    public static void openAreaPicker(Activity activity, boolean profileRegion) {
        // A null activity does nothing.
        if (activity != null) {
            open(activity, profileRegion ? activity.getString(cn.com.evsano.account.R.string.login_update_user_region) : null);
        }
    }

    /**
     * A region's name: a municipality (or a region without a city) by its province, others as
     * "city, province"; null for no region.
     */
    public static String getAreaName(StructAreaBean region) {
        if (region == null || region.province == null) {
            return null;
        }
        // Case does not matter, and a null zone type counts as not a municipality.
        boolean municipality = "municipality".equalsIgnoreCase(region.province.zoneType);
        // For example a province "P" with city "C" gives "C, P"; the same province marked
        // municipality gives "P", whatever its city.
        return municipality || region.city == null ? region.province.title : region.city.title + ", " + region.province.title;
    }
}

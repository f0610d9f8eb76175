package cn.com.evsano.account.area.controller;

import android.app.Activity;
import android.content.Intent;

import cn.com.evsano.account.area.ui.AreaSelectActivity;

/**
 * Opens the region picker; the picked region comes back to the activity's onActivityResult under
 * REQUEST_CODE, as JSON in the "region" extra.
 */
public class AreaController {
    public static final int REQUEST_CODE = 1027;

    public static void open(Activity activity, String title) {
        activity.startActivityForResult(new Intent(activity, AreaSelectActivity.class).putExtra("title", title), REQUEST_CODE);
    }
}

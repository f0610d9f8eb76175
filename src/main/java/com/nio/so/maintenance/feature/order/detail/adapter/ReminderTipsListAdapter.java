/*
 * Same rows as ServiceTipsListAdapter, with "! " in place of the default "· " marker. A null list
 * still shows no rows.
 */
package com.nio.so.maintenance.feature.order.detail.adapter;

import android.content.Context;

import java.util.List;

/** The repair reminders, each marked "!". */
public class ReminderTipsListAdapter extends ServiceTipsListAdapter {
    public ReminderTipsListAdapter(Context context, List<String> reminders) {
        super(reminders, "! ");
    }
}

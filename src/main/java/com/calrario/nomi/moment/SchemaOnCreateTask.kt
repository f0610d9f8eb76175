/*
 * Handles a moments deep link: the task opens the moment list with the link's vehicle_id, then
 * posts SchemaFinishRunnable to the main looper.
 */
package com.calrario.nomi.moment

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens the moment list of the vehicle a link names (?vehicle_id=) and then closes the link's
 * screen.
 */
class SchemaOnCreateTask(val activity: Activity) : Runnable {
    override fun run() {
        // The vehicle id extra is null when the intent has no data URI or the URI has no
        // vehicle_id.
        ARouter.getInstance().build("/calrario/activity_nomi_moment_list")
            .withString("android.intent.extra.VEHICLE_ID", activity.intent.data?.getQueryParameter("vehicle_id"))
            .navigation(activity)
        // Posting, rather than running inline, lets the follow-up run after the link activity's
        // onCreate has returned.
        Handler(Looper.getMainLooper()).post(SchemaFinishRunnable(this))
    }
}

/** The screen of a moments link ("vehicleapp://vehicle/nomi_moment?vehicle_id="). */
class NomiMomentSchemeActivity : Activity() {
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        SchemaOnCreateTask(this).run()
    }
}

/*
 * Opens the moment create screen for editing. The row's config goes as a Parcelable extra, and the
 * vehicle id comes from the host when the row's context is NomiMomentListActivity; otherwise that
 * extra is null.
 */
package com.calrario.nomi.moment.preference

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.calrario.nomi.moment.NomiMomentListActivity

/** The row's setting icon opens the moment form on the row's config. */
internal class SettingClickListener(private val preference: NomiMomentPreference) : View.OnClickListener {
    override fun onClick(v: View) {
        ARouter.getInstance().build("/calrario/activity_nomi_moment_create")
            .withParcelable("extra.nomi.moment.config", preference.config)
            .withString("android.intent.extra.VEHICLE_ID", (preference.context as? NomiMomentListActivity)?.vid)
            .navigation(preference.context)
    }
}

/*
 * Keeps a reference to the activity and finishes it on any click.
 */
package cn.com.evsano.chargingmap.view.common

import android.app.Activity
import android.view.View

/** The title bar's back button on the rules page: closes the page. */
class NoticeBackClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}

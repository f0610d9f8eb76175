/*
 * Main-looper Handler that posts the member load for its activity, so the load runs after the
 * current main-thread work such as onCreate.
 */
package cn.com.evsano.im.teamtravel.feature.teamupJoin

import android.os.Handler
import android.os.Looper

/** Loads the group's members once the detail page is laid out. */
internal class GroupDetailAddListenersHandler(val activity: TeamupJoinGroupDetailActivity) :
    Handler(Looper.getMainLooper()) {

    fun refreshMembers() {
        post(GroupMemberRefreshRunnable(this))
    }
}

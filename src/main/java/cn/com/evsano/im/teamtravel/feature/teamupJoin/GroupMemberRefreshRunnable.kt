/*
 * Shows the activity's progress indicator, then asks its view model to load members for the group
 * id held in the last password-check response.
 */
package cn.com.evsano.im.teamtravel.feature.teamupJoin

import cn.com.evsano.im.teamtravel.bean.CheckPwdResponse
import cn.com.evsano.im.teamtravel.feature.teamupJoin.viewModel.TeamupJoinGroupDetailViewModel

internal class GroupMemberRefreshRunnable(private val handler: GroupDetailAddListenersHandler) :
    Runnable {
    override fun run() {
        handler.activity.showProgress()
        handler.activity.checkPwdResponse?.groupId?.let {
            handler.activity.mViewModel?.getGroupMember(it)
        }
    }
}

/*
 * Refreshes the bottom view each time the member list changes: the adapter gets the view model's
 * list, team aliases are recorded in the activity's nickname map, the bound microphone status is
 * dropped when its owner shows status 0, and the member-count label is rewritten. The adapter and
 * loop read the view model's current value, while the count uses the emitted list.
 */
package cn.com.evsano.im.teamtravel.feature.teamupStatus.view

import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer

import cn.com.evsano.common.base.utils.ResUtil
import cn.com.evsano.im.R
import cn.com.evsano.im.common.util.string.StringUtil
import cn.com.evsano.im.teamtravel.adapter.TeamupMemberAdapter
import cn.com.evsano.im.teamtravel.bean.MemberListResponse
import cn.com.evsano.im.teamtravel.feature.teamupStatus.TeamTravelActivity
import cn.com.evsano.im.teamtravel.view.scrolllayout.content.ContentRecyclerView

import timber.log.Timber

class MemberListObserver (private val bottomView: TeamTravelBottomView): Observer<List<MemberListResponse>?> {

    override fun onChanged(t: List<MemberListResponse>?) {
        Timber.tag("TeamMemberScrollView").d("   mViewModel?.mMemberList?.observe")
        (bottomView.findViewById<ContentRecyclerView>(R.id.memberRecycle).adapter as TeamupMemberAdapter).updateView(bottomView.mViewModel?.mMemberList)

        bottomView.mViewModel?.mMemberList?.value?.let {
            for (next in it) {
                // The map is fetched from the activity on every pass and changed in place, so
                // aliases added here persist in the activity.
                val userNameMap = (bottomView.mContext as TeamTravelActivity).getUserNameMap()
                // Only a non-empty alias for a nick not yet present is stored, so the first alias
                // seen for a nick wins; a member with a null nick is skipped.
                if (!StringUtil.isEmpty(next.teamAlias) && !userNameMap.containsKey(next.imUser?.nick)) {
                    next.teamAlias?.let { teamAlias ->
                        next.imUser?.nick?.let { nick ->
                            userNameMap[nick] = teamAlias
                        }
                    }
                }
                val micStatusView = bottomView.findViewById<MicroPhoneStatusView>(R.id.micStatusView)
                // Unbinds only when the mic view is visible, has an owner, and that owner is this
                // member with microphoneStatus 0; for example owner 42 with status 0 unbinds, and
                // status 1 keeps the binding.
                if (micStatusView.visibility == View.VISIBLE&&micStatusView.getBinderOwnerId()!=null&&next.accountId == micStatusView.getBinderOwnerId()&& next.microphoneStatus == 0) {
                    (bottomView.context as TeamTravelActivity).bindMicroPhoneStatus(null)
                }
            }
        }
        // The count is the emitted list's size; a null list passes null into the format.
        bottomView.findViewById<TextView>(R.id.mTvBuddyNumber).text = String.format(
            ResUtil.getString(bottomView.mContext, R.string.teamup_group_members_in_teamup),
            t?.size
        )
    }
}

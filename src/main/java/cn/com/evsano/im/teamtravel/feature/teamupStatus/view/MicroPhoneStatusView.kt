/*
 * Labels the microphone holder that TeamTravelActivity binds from onlineMemberBean, and keeps the
 * bound member for getBinderOwnerId.
 */
package cn.com.evsano.im.teamtravel.feature.teamupStatus.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import cn.com.evsano.im.teamtravel.bean.MemberListResponse

/** Shows who holds the trip's microphone; bound to nobody it hides. */
class MicroPhoneStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var owner: MemberListResponse? = null

    fun bind(member: MemberListResponse?) {
        owner = member
        if (member == null) {
            text = null
            visibility = View.GONE
        } else {
            // The team alias wins over the nickname; with neither, the view is shown with empty
            // text.
            text = member.teamAlias ?: member.imUser?.nick
            visibility = View.VISIBLE
        }
    }

    fun getBinderOwnerId(): String? = owner?.accountId
}

package cn.com.evsano.im.teamtravel.feature.teamupStatus.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import cn.com.evsano.im.R
import cn.com.evsano.im.teamtravel.bean.MemberListResponse
import cn.com.evsano.im.teamtravel.feature.teamupStatus.viewModel.TeamupStatusModel

/** A member's card on the trip page: the name and, once loaded, the member's car. */
class TeamMemberDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val mContext: Context = context
    private var viewModel: TeamupStatusModel? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.team_member_detail_view, this, true)
    }

    fun bind(owner: LifecycleOwner, model: TeamupStatusModel) {
        viewModel = model
        model.mVehicleImageInfo.observe(owner, VehicleImageObserver(this))
    }

    fun show(member: MemberListResponse, teamId: String) {
        findViewById<TextView>(R.id.tvMemberName).text = member.teamAlias ?: member.imUser?.nick
        findViewById<View>(R.id.ctlCarInfo).visibility = View.GONE
        visibility = View.VISIBLE
        val vehicle = member.vehicleId
        val account = member.accountId
        if (vehicle != null && account != null) {
            viewModel?.getCarImage(vehicle, teamId, account)
        }
    }
}

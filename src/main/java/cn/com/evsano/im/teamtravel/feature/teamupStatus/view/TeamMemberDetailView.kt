/*
 * Fills a member's card when a member is tapped in the bottom panel and asks the shared ViewModel
 * for the member's car picture and the route to them. The answers arrive through the LiveData that
 * bind subscribed to.
 */
package cn.com.evsano.im.teamtravel.feature.teamupStatus.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.location.Location
import android.location.LocationManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import cn.com.evsano.im.R
import cn.com.evsano.im.teamtravel.bean.MemberListResponse
import cn.com.evsano.im.teamtravel.feature.teamupStatus.viewModel.TeamupStatusModel

/**
 * A member's card on the trip page: the name and, once loaded, the member's car and, when the
 * member shares a position, how far and how long a drive the member is from this phone.
 */
class TeamMemberDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val mContext: Context = context
    /**
     * Null until bind runs; before then show fills the name but asks for nothing.
     */
    private var viewModel: TeamupStatusModel? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.team_member_detail_view, this, true)
    }

    fun bind(owner: LifecycleOwner, model: TeamupStatusModel) {
        viewModel = model
        model.mVehicleImageInfo.observe(owner, VehicleImageObserver(this))
        model.mMatrixBean.observe(owner, Observer { matrix ->
            findViewById<TextView>(R.id.tvMemberEta).apply {
                // distance / 1000.0 turns 2500 into 2.5. (duration + 59) / 60 rounds up in
                // whole-number division, so 60 gives 1 and 61 gives 2.
                text = context.getString(R.string.teamup_member_eta, matrix.distance / 1000.0, (matrix.duration + 59) / 60)
                visibility = View.VISIBLE
            }
        })
    }

    fun show(member: MemberListResponse, teamId: String) {
        findViewById<TextView>(R.id.tvMemberName).text = member.teamAlias ?: member.imUser?.nick
        // Hidden first so the previous member's car and distance do not show for this one.
        findViewById<View>(R.id.ctlCarInfo).visibility = View.GONE
        findViewById<View>(R.id.tvMemberEta).visibility = View.GONE
        visibility = View.VISIBLE
        val vehicle = member.vehicleId
        val account = member.accountId
        // The car request needs both ids.
        if (vehicle != null && account != null) {
            viewModel?.getCarImage(vehicle, teamId, account)
        }
        val lat = member.lat
        val lng = member.lng
        val here = lastLocation()
        if (lat != null && lng != null && here != null) {
            // Longitude goes before latitude, from this phone's position to the member's.
            viewModel?.getMatrix(here.longitude, here.latitude, lng, lat)
        }
    }

    /** The phone's latest known position, or null without one or without the permission. */
    private fun lastLocation(): Location? {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return try {
            // Uses enabled providers only, and the newest fix by time wins. No providers or no
            // fixes give null.
            manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
    }
}

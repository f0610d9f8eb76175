/*
 * Shows the member's car block and loads its image with Glide when a vehicle bean with a non-null
 * image arrives.
 */
package cn.com.evsano.im.teamtravel.feature.teamupStatus.view

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

import cn.com.evsano.im.R
import cn.com.evsano.im.teamtravel.bean.VehicleBean

import com.bumptech.glide.Glide

internal class VehicleImageObserver(private val view:TeamMemberDetailView):Observer<VehicleBean> {
    override fun onChanged(t: VehicleBean?) {
        // A null bean or image leaves the car block's visibility unchanged.
        t?.image?.let {
            view.findViewById<ConstraintLayout>(R.id.ctlCarInfo).visibility = View.VISIBLE
            // The context must be a FragmentActivity, which ties the load to that activity; the
            // default car picture shows until the image loads.
            Glide.with((view.mContext as FragmentActivity)).load(it).placeholder(R.mipmap.team_car_default).into(view.findViewById<ImageView>(R.id.ivCar))
        }
    }
}

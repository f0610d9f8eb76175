/*
 * Shows the page for a vehicle with no moments; its create button routes to the moment create
 * screen, with vehicleId as the vehicle extra and the hosting activity as the navigation context.
 */
package com.calrario.nomi.moment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.calrario.R

/** The page shown while the vehicle has no moments, offering to create the first one. */
class NomiMomentEmptyListFragment : Fragment() {

    @JvmField
    var vehicleId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_nomi_moment_empty_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.nomi_moment_create).setOnClickListener {
            // vehicleId is read when the button is clicked, so the create screen gets whatever the
            // field holds at that moment, null included.
            ARouter.getInstance().build("/calrario/activity_nomi_moment_create")
                .withString("android.intent.extra.VEHICLE_ID", vehicleId)
                .navigation(requireActivity())
        }
    }
}

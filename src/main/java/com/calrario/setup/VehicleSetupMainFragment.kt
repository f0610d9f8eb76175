package com.calrario.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calrario.R

/**
 * The setup main page: the vehicle's nickname and plate number, each opening its edit page, the
 * vehicle status notification switch and the service terms.
 */
class VehicleSetupMainFragment : Fragment() {

    private val setup by lazy { ViewModelProvider(requireActivity()).get(VehicleSetupViewModel::class.java) }
    private val navi by lazy { ViewModelProvider(requireActivity()).get(VehicleSetupNaviViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_vehicle_setup_main, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setup.nickname.observe(viewLifecycleOwner) { view.findViewById<TextView>(R.id.nicknameValue).text = it }
        setup.plateNumber.observe(viewLifecycleOwner) { view.findViewById<TextView>(R.id.plateValue).text = it }
        view.findViewById<View>(R.id.nicknameItem).setOnClickListener { navigatorOf().pages.push(VehicleSetupNicknameFragment()) }
        view.findViewById<View>(R.id.plateItem).setOnClickListener { navigatorOf().pages.push(VehicleSetupPlateNumberFragment()) }
        setup.statusNotify.observe(viewLifecycleOwner, VehicleSetupMainFragmentSwitchObserver(this))
        view.findViewById<View>(R.id.vehicleStatusNotifyEntrySwitch).setOnClickListener {
            setup.saveStatusNotify(setup.statusNotify.value != true) { VehicleSetupMainFragmentQueryErrorConsumer(this).accept(it) }
        }
        val serviceTerm = VehicleSetupMainFragmentServiceTermClickListener(this)
        view.findViewById<View>(R.id.serviceTerm).setOnClickListener { serviceTerm(it) }
        setup.query { VehicleSetupMainFragmentQueryErrorConsumer(this).accept(it) }
    }

    /** The vehicle these pages set up. */
    val vehicle: SetupVehicle get() = SetupVehicle(setup.vehicleId)

    class SetupVehicle(val vehicleId: String)

    override fun onResume() {
        super.onResume()
        navi.rightText.value = ""
        navi.rightAction = VehicleSetupNaviViewModelNoOpAction
    }
}

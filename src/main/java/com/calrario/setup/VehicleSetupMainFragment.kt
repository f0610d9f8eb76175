/*
 * Builds the setup home page from the activity-scoped VehicleSetupViewModel. Its LiveData fill the
 * rows, and each tap either pushes an edit fragment onto the navigator's page stack or starts a
 * per-vehicle activity with the vehicle id extra. Creating the view starts
 * VehicleSetupViewModel.query, and every answer refreshes all rows together. While shown, the page
 * clears the navigation bar's right text and action that edit pages set.
 */
package com.calrario.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calrario.R
import com.calrario.widget.VehicleSetupItemView

/**
 * The setup main page: the vehicle's nickname, plate number and residence, each opening its edit
 * page, the shared users, the phone NFC key, charge limit and theft tracking pages, the vehicle status notification switch, the machine version (a red dot while a software
 * update waits for charging) and the service terms.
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
            // Sends the opposite of the current value, with null counted as off, so the first tap
            // sends true. statusNotify itself changes only when the server answers, not on the
            // tap.
            setup.saveStatusNotify(setup.statusNotify.value != true) { VehicleSetupMainFragmentQueryErrorConsumer(this).accept(it) }
        }
        setup.residence.observe(viewLifecycleOwner) { view.findViewById<VehicleSetupItemView>(R.id.permanentLandItem).rightText = it?.name }
        val permanentLand = VehicleSetupMainFragmentPermanentLandClickListener(this)
        view.findViewById<View>(R.id.permanentLandItem).setOnClickListener { permanentLand(it) }
        view.findViewById<View>(R.id.authItem).setOnClickListener { navigatorOf().pages.push(VehicleSetupAuthFragment()) }
        // The NFC key, charge limit and theft tracking pages all receive the vehicle id as the
        // same extra. It is read at tap time, so the lateinit id must be set by then.
        view.findViewById<View>(R.id.nfcKeyItem).setOnClickListener {
            startActivity(android.content.Intent(requireContext(), VehicleNFCKeysActivity::class.java)
                .putExtra("android.intent.extra.VEHICLE_ID", setup.vehicleId))
        }
        view.findViewById<View>(R.id.socLimitItem).setOnClickListener {
            startActivity(android.content.Intent(requireContext(), VehicleSocLimitActivity::class.java)
                .putExtra("android.intent.extra.VEHICLE_ID", setup.vehicleId))
        }
        view.findViewById<View>(R.id.svtItem).setOnClickListener {
            startActivity(android.content.Intent(requireContext(), VehicleSVTActivity::class.java)
                .putExtra("android.intent.extra.VEHICLE_ID", setup.vehicleId))
        }
        view.findViewById<VehicleSetupItemView>(R.id.vehicleMachineVersion).let {
            // opens the software versions once the observer enables it (an update waits for charging)
            it.setOnClickListener {
                startActivity(android.content.Intent(requireContext(), com.calrario.setup.fota.VehiclePkgVersionActivity::class.java)
                    .putExtra("android.intent.extra.VEHICLE_ID", setup.vehicleId))
            }
            it.setClickEnabled(false)
        }
        setup.basicStatus.observe(viewLifecycleOwner, VehicleSetupMainFragmentMachineVersionObserver(this))
        val serviceTerm = VehicleSetupMainFragmentServiceTermClickListener(this)
        view.findViewById<View>(R.id.serviceTerm).setOnClickListener { serviceTerm(it) }
        // Errors from the initial query go to the same consumer as the switch's save.
        setup.query { VehicleSetupMainFragmentQueryErrorConsumer(this).accept(it) }
    }

    /** The vehicle these pages set up; it needs charging when its status says its battery is low. */
    val vehicle: SetupVehicle get() = SetupVehicle(setup.vehicleId, setup.basicStatus.value?.isBatteryLow == true)

    /**
     * Built afresh on each read of vehicle. isChargeRequired is true only when a status has
     * arrived and reports a low battery; with no status yet it is false.
     */
    class SetupVehicle(val vehicleId: String, val isChargeRequired: Boolean = false)

    override fun onResume() {
        super.onResume()
        // Clears the label and action an edit page may have set, so tapping the bar here does
        // nothing.
        navi.rightText.value = ""
        navi.rightAction = VehicleSetupNaviViewModelNoOpAction
    }
}

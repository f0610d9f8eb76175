/*
 * Reads the charger from the fragment arguments, asks the view model for its Bluetooth info, and
 * once a device name is known asks it to find the GATT link by that name. The view model's state
 * and animation LiveData drive the status view and the charge animation, and the charge button
 * starts charging through the view model. All observers use the view lifecycle owner, so they stop
 * when the view is destroyed.
 */
package com.nio.pe.oss.mypowerhome.library.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.nio.pe.oss.mypowerhome.library.R
import com.nio.pe.oss.mypowerhome.library.model.PrivateACPowerCharger
import com.nio.pe.oss.mypowerhome.library.view.common.BlueToothStatusView
import com.nio.pe.oss.mypowerhome.library.viewmodel.BlueToothViewModel

/**
 * Charging over Bluetooth: links to the charger by its stored Bluetooth name (else the served one),
 * shows the link and starts charging.
 */
class BlueToothFragment : Fragment() {
    lateinit var mBinding: Binding
    lateinit var mViewModel: BlueToothViewModel

    /** The page's views. */
    class Binding(root: View) {
        val statusView: BlueToothStatusView = root.findViewById(R.id.status_view)!!
        val infoText: TextView = root.findViewById(R.id.bt_info)!!
        val animationView: View = root.findViewById(R.id.charge_animation)!!
        val chargeButton: View = root.findViewById(R.id.start_charge_button)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.powerhome_blue_tooth_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = Binding(view)
        mViewModel = ViewModelProviders.of(this).get(BlueToothViewModel::class.java)
        // The plain cast throws when arguments or the charger are missing, so the fragment has to
        // be made through newInstance.
        val charger = arguments?.getSerializable(PARAM_CHARGER) as PrivateACPowerCharger
        val listener = ViewCreatedListener(this)
        mBinding.chargeButton.setOnClickListener(ButtonClickListener(this))
        // A null state is shown as state 0.
        mViewModel.stateLiveData.observe(viewLifecycleOwner, Observer { mBinding.statusView.status = it ?: 0 })
        mViewModel.showAnimation.observe(viewLifecycleOwner, Observer {
            mBinding.animationView.visibility = if (it == true) View.VISIBLE else View.GONE
        })
        mViewModel.loadBlueToothInfo(charger).observe(viewLifecycleOwner, Observer { info ->
            val name = info?.deviceName
            mBinding.infoText.text = name ?: "未找到桩的蓝牙信息"
            // Without a stored name no GATT search starts, and the status view is set to 2
            // directly.
            if (name == null) {
                mBinding.statusView.status = 2
            } else {
                // Each non-null emission of the info LiveData starts a new findGatt observation,
                // so a later info value adds another observer.
                mViewModel.findGatt(name).observe(viewLifecycleOwner, GattObserver(listener))
            }
        })
    }

    fun onButtonClick() {
        // Each click observes a new LiveData from startCharging, and its result goes to a
        // ChargeResultObserver bound to this fragment.
        mViewModel.startCharging().observe(viewLifecycleOwner, ChargeResultObserver(this))
    }

    companion object {
        private const val PARAM_CHARGER = "charger"

        /**
         * The charger goes in as a Serializable argument under PARAM_CHARGER, so it survives
         * fragment recreation.
         */
        fun newInstance(charger: PrivateACPowerCharger): BlueToothFragment =
            BlueToothFragment().apply { arguments = Bundle().apply { putSerializable(PARAM_CHARGER, charger) } }
    }
}

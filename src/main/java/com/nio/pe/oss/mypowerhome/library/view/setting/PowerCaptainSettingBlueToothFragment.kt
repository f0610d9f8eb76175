/*
 * Shows the Bluetooth settings for one charger passed in the fragment arguments. onCreateView
 * inflates the data binding, and onActivityCreated must come later because it uses that binding.
 * There it obtains the view model, binds it, feeds it the charger, then wires the views. The rows
 * open cover control or auth mode settings for the view model's current charger, and the switch
 * writes the power flag back through the view model.
 */
package com.nio.pe.oss.mypowerhome.library.view.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.nio.pe.oss.mypowerhome.library.R
import com.nio.pe.oss.mypowerhome.library.databinding.PowerhomePowerCaptainBlueToothFragmentBinding
import com.nio.pe.oss.mypowerhome.library.model.ConnectionType
import com.nio.pe.oss.mypowerhome.library.model.PrivateACPowerCharger
import com.nio.pe.oss.mypowerhome.library.viewmodel.setting.PowerCaptainBlueToothViewModel

class PowerCaptainSettingBlueToothFragment : androidx.fragment.app.Fragment() {
    private lateinit var viewModel: PowerCaptainBlueToothViewModel
    private lateinit var binding: PowerhomePowerCaptainBlueToothFragmentBinding

    companion object {
        const val PARAM_CHARGER = "charger"

        /**
         * The charger is stored under PARAM_CHARGER and read back in onActivityCreated.
         */
        fun newInstance(charger: PrivateACPowerCharger): PowerCaptainSettingBlueToothFragment {
            val fragment = PowerCaptainSettingBlueToothFragment()
            val args = Bundle()
            args.putSerializable(PARAM_CHARGER, charger)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.powerhome_power_captain_blue_tooth_fragment, container, false
        )
        // Setting a lifecycle owner lets LiveData-backed expressions in the layout update the
        // views.
        binding.setLifecycleOwner(this)
        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The safe cast gives null if the argument is absent or not a PrivateACPowerCharger, and
        // that null is still passed to updateCharger.
        val charger = arguments?.getSerializable(PARAM_CHARGER) as? PrivateACPowerCharger
        viewModel = ViewModelProviders.of(this).get(PowerCaptainBlueToothViewModel::class.java)
        binding.viewModel = viewModel
        viewModel.updateCharger(charger)
        initView()
    }

    private fun initView() {
        binding.navigationBar.setTitle("更多设置")
        binding.navigationBar.setBackListener{
            activity?.finish()
        }

        binding.firstRow.setOnClickListener {
            startCoverControl()
        }

        binding.bluetoothAuth.setOnClickListener {
            startAuthModeSetting()
        }

        binding.swBluetooth.setOnCheckedChangeListener { _, isChecked ->
            onPowerCheckedChanged(isChecked)
        }

        // The spinner shows until loadingDone emits any value.
        binding.loading.startLoading()
        viewModel.loadingDone().observe(this, Observer {
            binding.loading.stopLoading()
        })
    }

    /**
     * A null state is ignored. Otherwise the charger held by the view model is changed in place,
     * then handed back through updateCharger.
     */
    fun onPowerCheckedChanged(isChecked :Boolean?){
        if (isChecked != null){
            val charger = viewModel.charger().value
            charger?.setPowerOn(isChecked)
            viewModel.updateCharger(viewModel.charger().value)
        }
    }

    /**
     * Nothing starts when the fragment has no context or no charger is loaded yet.
     */
    private fun startCoverControl() {
        context?.let {
            val charger = viewModel.charger().value
            charger?.let {
                VehicleChargingCoverControlActivity.start(context!!, charger, ConnectionType.BLUETOOTH)
            }
        }
    }

    /**
     * This request code tags the result of the auth mode settings activity started below.
     */
    private val REQUEST_CODE = 100

    /**
     * Nothing starts when the fragment is detached from its activity or no charger is loaded.
     */
    private fun startAuthModeSetting() {
        activity?.let {
            val charger = viewModel.charger().value
            charger?.let {
                AuthModeSettingActivity.startForResult(activity!!,charger, ConnectionType.BLUETOOTH, REQUEST_CODE)
            }
        }
    }
}

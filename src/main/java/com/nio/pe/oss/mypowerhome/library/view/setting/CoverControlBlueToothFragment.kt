/*
 * Builds the cover-control page for one charger: a VIN list in a RecyclerView and a sync button.
 * initData connects by the charger's device name; a chain of observers then checks for a cached
 * setting and loads the VIN list into the adapter. synchronize sends the list and, only on
 * success, saves the current configuration.
 */
package com.nio.pe.oss.mypowerhome.library.view.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView
import com.nio.pe.oss.mypowerhome.library.R
import com.nio.pe.oss.mypowerhome.library.model.PrivateACPowerCharger
import com.nio.pe.oss.mypowerhome.library.util.ToastUtils
import com.nio.pe.oss.mypowerhome.library.view.adapter.VehicleVinAdapter
import com.nio.pe.oss.mypowerhome.library.viewmodel.VehicleChargingCoverControlBluetoothViewModel

/**
 * Cover control over Bluetooth: connects to the charger, lists the cars it knows (by VIN suffix,
 * named from the cached setting) and synchronizes the edited list to it.
 */
class CoverControlBlueToothFragment : Fragment() {
    /**
     * Created in onViewCreated; null before that.
     */
    private var adapter: VehicleVinAdapter? = null
    lateinit var viewModel: VehicleChargingCoverControlBluetoothViewModel
    /**
     * Public so the helper observers can read the charger id.
     */
    var charger: PrivateACPowerCharger? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.powerhome_cover_control_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument leaves charger null, which makes initData stop with a toast.
        charger = arguments?.getSerializable(PARAM_CHARGER) as? PrivateACPowerCharger
        val navigationBar = view.findViewById<CommonNavigationBarView>(R.id.navigation_bar)!!
        navigationBar.setTitle(getString(R.string.mypowerhome_cover_control))
        navigationBar.setBackListener { activity?.finish() }
        adapter = VehicleVinAdapter()
        view.findViewById<RecyclerView>(R.id.vin_list)!!.apply {
            layoutManager = LinearLayoutManager(context)
            // The qualifier is needed because inside apply a bare adapter names the RecyclerView's
            // own property.
            adapter = this@CoverControlBlueToothFragment.adapter
        }
        viewModel = ViewModelProviders.of(this).get(VehicleChargingCoverControlBluetoothViewModel::class.java)
        // The model gets the charger before initData needs it.
        viewModel.getCharger().value = charger
        view.findViewById<View>(R.id.sync_button)!!.setOnClickListener { synchronize() }
        initData()
    }

    private fun initData() {
        val name = charger?.deviceName
        // With no device name there is nothing to connect to, so the chain never starts.
        if (name == null) {
            ToastUtils.showToast(context, "不能连接桩蓝牙")
            return
        }
        // The observer runs once the connection attempt yields a GATT or null.
        viewModel.findGatt(name).observe(viewLifecycleOwner, CoverControlBlueToothFragmentInitData1(this))
    }

    private fun synchronize() {
        // A null id is passed through unchanged.
        val chargerId = charger?.pilId
        viewModel.synchronizeVin(chargerId).observe(viewLifecycleOwner, Observer { done ->
            if (done == true) {
                // Saved only after the charger confirms, so a failed sync leaves the cached config
                // untouched.
                viewModel.saveCurrentConfig(chargerId)
                ToastUtils.showToast(context, "同步成功")
            } else {
                ToastUtils.showToast(context, "同步失败")
            }
        })
    }

    companion object {
        private const val PARAM_CHARGER = "charger"

        fun newInstance(charger: PrivateACPowerCharger): CoverControlBlueToothFragment =
            CoverControlBlueToothFragment().apply { arguments = Bundle().apply { putSerializable(PARAM_CHARGER, charger) } }

        /**
         * Lets helper observers reach the private adapter.
         */
        fun getAdapter(fragment: CoverControlBlueToothFragment): VehicleVinAdapter? = fragment.adapter
    }
}

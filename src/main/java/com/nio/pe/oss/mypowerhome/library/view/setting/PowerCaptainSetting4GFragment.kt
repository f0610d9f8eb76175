/*
 * Shows the settings page for a charger reached over the network, with a title bar and one
 * auth-mode row. The charger comes from arguments; tapping the row goes through an unshown
 * listener that is built with this fragment and handed to setOnClickListener.
 */
package com.nio.pe.oss.mypowerhome.library.view.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView
import com.nio.pe.oss.mypowerhome.library.R
import com.nio.pe.oss.mypowerhome.library.model.ConnectionType
import com.nio.pe.oss.mypowerhome.library.model.PrivateACPowerCharger

/**
 * The settings page of a charger reached over the network: its auth-mode row.
 */
class PowerCaptainSetting4GFragment : Fragment() {
    /**
     * Null when the argument is missing or of another type.
     */
    private var charger: PrivateACPowerCharger? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.powerhome_power_captain_4g_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read in onViewCreated, so it is null until the view exists.
        charger = arguments?.getSerializable(PARAM_CHARGER) as? PrivateACPowerCharger
        val navigationBar = view.findViewById<CommonNavigationBarView>(R.id.navigation_bar)!!
        navigationBar.setTitle(getString(R.string.mypowerhome_settings))
        navigationBar.setBackListener { activity?.finish() }
        view.findViewById<View>(R.id.auth_mode_row)!!.setOnClickListener(PowerCaptainSetting4GFragmentInitView4(this))
    }

    companion object {
        private const val PARAM_CHARGER = "charger"

        fun newInstance(charger: PrivateACPowerCharger): PowerCaptainSetting4GFragment =
            PowerCaptainSetting4GFragment().apply { arguments = Bundle().apply { putSerializable(PARAM_CHARGER, charger) } }

        /**
         * Does nothing when detached or without a charger; otherwise opens the auth-mode page as
         * ONLINE with no auth mode.
         */
        fun openAuthModeSetting(fragment: PowerCaptainSetting4GFragment) {
            val activity = fragment.activity ?: return
            val charger = fragment.charger ?: return
            AuthModeSettingActivity.start(activity, charger, ConnectionType.ONLINE, null)
        }
    }
}

/*
 * Drives the auth-mode page from AuthModeSettingBlueToothViewModel: the charger comes from
 * arguments into chargerLiveData, the two check marks follow isAutoAuth, and the status text and
 * pair button follow the model's notification and pairing state. Tapping the auto-auth row shows a
 * loading dialog and observes the switch; the answer lands in onAuthModeSet, which hides the
 * dialog and passes the charger to the host activity. Polling of the link starts as the last setup
 * step.
 */
package com.nio.pe.oss.mypowerhome.library.view.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView
import com.nio.pe.oss.mypowerhome.library.R
import com.nio.pe.oss.mypowerhome.library.model.PrivateACPowerCharger
import com.nio.pe.oss.mypowerhome.library.util.LoadingUtils
import com.nio.pe.oss.mypowerhome.library.util.ToastUtils
import com.nio.pe.oss.mypowerhome.library.viewmodel.setting.AuthModeSettingBlueToothViewModel

/**
 * Auto auth or plug and charge for a charger, the charger's Bluetooth link to this phone (checked
 * every five seconds) and pairing.
 */
class AuthModeSettingBlueToothFragment : Fragment() {
    private lateinit var viewModel: AuthModeSettingBlueToothViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.powerhome_auth_mode_setting_fragment, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val view = requireView()
        // The model is scoped to this fragment, so it survives rotation while the fragment does.
        viewModel = ViewModelProviders.of(this).get(AuthModeSettingBlueToothViewModel::class.java)
        // A missing or wrong-typed argument leaves chargerLiveData null rather than throwing.
        viewModel.chargerLiveData.value = arguments?.getSerializable(PARAM_CHARGER) as? PrivateACPowerCharger
        val navigationBar = view.findViewById<CommonNavigationBarView>(R.id.navigation_bar)!!
        navigationBar.setTitle(getString(R.string.mypowerhome_auth_mode))
        navigationBar.setBackListener { activity?.finish() }
        val autoCheck = view.findViewById<View>(R.id.auto_auth_check)!!
        val plugCheck = view.findViewById<View>(R.id.plug_and_charge_check)!!
        // A null value hides both marks; only a definite true or false shows one.
        viewModel.isAutoAuth.observe(viewLifecycleOwner, Observer { auto ->
            autoCheck.visibility = if (auto == true) View.VISIBLE else View.INVISIBLE
            plugCheck.visibility = if (auto == false) View.VISIBLE else View.INVISIBLE
        })
        view.findViewById<View>(R.id.plug_and_charge_row)!!.setOnClickListener(AuthModeSettingBlueToothFragmentOnActivityCreated2(this))
        view.findViewById<View>(R.id.auto_auth_row)!!.setOnClickListener {
            // The request is skipped when the model already reports auth enabled, so a second tap
            // does not resend it.
            if (viewModel.authEnabled().value != true) {
                LoadingUtils.showLoading(activity, "自动认证设置中...")
                // Each tap adds a new observer on a fresh LiveData tied to the view's lifecycle.
                viewModel.switchToAutoAuth().observe(viewLifecycleOwner, AuthModeSettingBlueToothFragmentOnViewClick1(this))
            }
        }
        val status = view.findViewById<TextView>(R.id.bluetooth_status)!!
        viewModel.notificationText.observe(viewLifecycleOwner, Observer { status.text = it })
        val pair = view.findViewById<View>(R.id.pair_button)!!
        viewModel.unpairedOrUnknown.observe(viewLifecycleOwner, Observer { pair.visibility = if (it == true) View.VISIBLE else View.GONE })
        pair.setOnClickListener {
            // The result pair's first element is success; on failure its second element's message
            // is shown, falling back to a fixed text when null or empty.
            viewModel.pairCharger().observe(viewLifecycleOwner, Observer { result ->
                ToastUtils.showToast(context, if (result?.first == true) "配对成功" else (result?.second?.message?.takeIf { it.isNotEmpty() } ?: "配对失败"))
            })
        }
        // Runs after every observer is attached, so the first status update is not missed.
        viewModel.pollingBluetoothConnectionStatus()
    }

    /** Reports a changed charger to the page's activity. */
    fun onAuthModeSet(success: Boolean?) {
        // Hidden first so the dialog closes on both success and failure, including a null result.
        LoadingUtils.hideLoading()
        if (success == true) {
            // Nothing is reported when the host is another activity or the charger is null.
            viewModel.chargerLiveData.value?.let { (activity as? AuthModeSettingActivity)?.onChargerChanged(it) }
        } else {
            ToastUtils.showToast(context, "设置失败，请稍后重试")
        }
    }

    companion object {
        private const val PARAM_CHARGER = "charger"

        fun newInstance(charger: PrivateACPowerCharger): AuthModeSettingBlueToothFragment =
            AuthModeSettingBlueToothFragment().apply { arguments = Bundle().apply { putSerializable(PARAM_CHARGER, charger) } }

        /**
         * Throws if called before onActivityCreated has set the model.
         */
        fun getViewModel(fragment: AuthModeSettingBlueToothFragment): AuthModeSettingBlueToothViewModel = fragment.viewModel
    }
}

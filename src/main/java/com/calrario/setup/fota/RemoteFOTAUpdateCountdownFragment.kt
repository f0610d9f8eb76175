/*
 * Preference screen that shows a FOTA update countdown and lets the user confirm or cancel it
 * through RemoteFOTAViewModel. onCreate runs route injection, onViewCreated wires the cancel and
 * confirm buttons, and onActivityCreated shows the duration, subscribes to reservation and update
 * state, then asks the view model to fetch the countdown. A non-cancelable progress dialog covers
 * the screen while a reservation is loading. Confirm is enabled only when no reservation is
 * loading and an update exists. invalidate follows the update request, toggling the loading view
 * and putting the update's version into the notice item.
 */
package com.calrario.setup.fota

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.preference.Preference
import cn.com.evsano.common.base.widget.NioProgressDialog
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.alibaba.android.arouter.launcher.ARouter
import com.calrario.R
import com.calrario.android.support.v7.preference.KMvRxPreferenceFragment
import com.calrario.setup.RemoteFOTAState
import com.calrario.setup.RemoteFOTAViewModel
import com.calrario.vehiclestatus.bean.FOTAStatus

class RemoteFOTAUpdateCountdownFragment : KMvRxPreferenceFragment(false) {

    private lateinit var cancelButton: TextView
    private lateinit var confirmButton: TextView

    private val tp by lazy(LazyThreadSafetyMode.NONE) {
        preferenceScreen.findPreference<Preference>(getString(R.string.key_fota_countdown_title)) as Preference
    }

    /**
     * Looked up on first use. The cast needs this key in the preference XML, otherwise first
     * access throws, and dp below follows the same rule.
     */
    private val np by lazy(LazyThreadSafetyMode.NONE) {
        preferenceScreen.findPreference<Preference>(getString(R.string.key_fota_countdown_notice)) as Preference
    }

    private val dp by lazy(LazyThreadSafetyMode.NONE) {
        preferenceScreen.findPreference<Preference>(getString(R.string.key_fota_countdown_duration)) as Preference
    }

    /**
     * Built on first show, so the fragment must be attached to an activity by then. Back presses
     * and outside touches can't close it, so only the reservation subscription dismisses it.
     */
    private val fotaInstallProgress by lazy(LazyThreadSafetyMode.NONE) {
        NioProgressDialog(activity!!).apply {
            setMessage(context.getString(R.string.common_txt_submitting))
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    private val viewModel: RemoteFOTAViewModel by fragmentViewModel()

    // region props - from arguments

    /**
     * FOTA 软件更新包状态
     */
    @JvmField
    var fotaStatus: FOTAStatus? = null

    /**
     * 准备升级的软件版本号。
     */
    @JvmField
    var updateVersion: String? = null

    /**
     * 显示在时长项中的倒计时时长。
     */
    @JvmField
    var countdownRemaining: Long = -1L

    /**
     * 请求倒计时时使用的时长。
     */
    @JvmField
    var countdownSeconds: Long = 20L

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preference_fota_update_countdown, rootKey)
    }

    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onActivityCreated reads countdownRemaining and countdownSeconds.
        ARouter.getInstance().inject(this)
        setLayoutResource(this, R.layout.fragment_remote_fota_update_countdown)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarVisible(false)
        cancelButton = view.findViewById(android.R.id.closeButton)
        confirmButton = view.findViewById(android.R.id.button1)
        cancelButton.setOnClickListener(cancelClickListener(this))
        confirmButton.setOnClickListener(confirmClickListener(this))
    }

    // region state observation

    /**
     * event observation
     */
    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // Shows the injected remaining time, not the fetched countdown, and passes -1 if nothing
        // set it.
        dp.summary = RemoteFOTAViewModel.formatDuration(countdownRemaining)
        // With uniqueOnly, the dialog is toggled only when the reservation value actually changes.
        viewModel.selectSubscribe(RemoteFOTAState::reservation, uniqueOnly()) { reservation ->
            if (reservation is Loading) {
                fotaInstallProgress.show()
            } else {
                fotaInstallProgress.dismiss()
            }
        }
        viewModel.selectSubscribe(
                RemoteFOTAState::reservation,
                RemoteFOTAState::update,
                uniqueOnly()
        ) { reservation, update ->
            confirmButton.isEnabled = reservation !is Loading && update != null
        }
        // Requests countdownSeconds, which is 20 unless set otherwise, while the duration summary
        // above shows countdownRemaining.
        viewModel.fetchCountdown(countdownSeconds)
    }

    /**
     * Fail and Uninitialized requests fall to the empty branch, so the loading view keeps its last
     * visibility.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            when (state.updateRequest) {
                is Loading->{
                    getLoadingView()?.visibility = View.VISIBLE
                }
                is Success->{
                    // A null update gives the notice a null title.
                    np.title = state.update?.version
                    getLoadingView()?.visibility = View.GONE
                }
                else -> {}
            }

        }
    }
    // endregion

    // region listener adapters

    /**
     * 取消预约/我不更新
     */
    private fun cancelClickListener(
            fragment: RemoteFOTAUpdateCountdownFragment
    ) = View.OnClickListener {
        fragment.viewModel.cancelCountdown()
    }

    /**
     * 现在更新
     */
    private fun confirmClickListener(
            fragment: RemoteFOTAUpdateCountdownFragment
    ) = View.OnClickListener {
        fragment.viewModel.confirmCountdown()
    }
}

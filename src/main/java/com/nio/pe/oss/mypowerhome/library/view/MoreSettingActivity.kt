/*
 * Reads the charger, connection type and auth mode from intent extras or, failing that, from the
 * intent's URI query, then wires the rows: the auth-mode row and the vehicle-identification switch
 * go to listeners, and the reservation row opens a time dialog. Two view models serve the page.
 * One holds the charger, software version and quiet mode and, over Bluetooth only, reads the
 * version and modes from the charger; the other sends the reservation window. A
 * vehicle-identification change shows a spinner through onVehicleIdentificationSwitched and ends
 * in onVehicleIdentificationResult, which MoreSettingPresenter calls when the back end answers.
 */
package com.nio.pe.oss.mypowerhome.library.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView
import com.nio.pe.oss.mypowerhome.library.R
import com.nio.pe.oss.mypowerhome.library.model.AuthMode
import com.nio.pe.oss.mypowerhome.library.model.ConnectionType
import com.nio.pe.oss.mypowerhome.library.model.PrivateACPowerCharger
import com.nio.pe.oss.mypowerhome.library.util.LoadingUtils
import com.nio.pe.oss.mypowerhome.library.viewmodel.ReservationTimeSelectionViewModel

/**
 * More settings of a charger: auth mode, active vehicle identification (needs a recent enough
 * charger software), the software version, quiet mode and the reservation window sent over Bluetooth.
 */
class MoreSettingActivity : AppCompatActivity() {
    var mCharger: PrivateACPowerCharger? = null
    /**
     * Only BLUETOOTH triggers the reads from the charger in onCreate.
     */
    var mConnectionType: ConnectionType? = null
    /**
     * Handed to the reservation view model ahead of the auto-auth flag.
     */
    var mAuthMode: AuthMode? = null
    lateinit var mBinding: Binding
    var mPresenter: MoreSettingPresenter? = null
    /**
     * Built on first read by MoreSettingViewModelLambda with this activity; the first read is in
     * onCreate, after setContentView.
     */
    private val viewModel by lazy(MoreSettingViewModelLambda(this))
    /**
     * Lazy, so this view model is first fetched when the dialog's OK button is pressed.
     */
    private val reservation by lazy { ViewModelProviders.of(this).get(ReservationTimeSelectionViewModel::class.java) }

    /** The page's views. */
    class Binding(activity: AppCompatActivity) {
        val navigationBar: CommonNavigationBarView = activity.findViewById(R.id.navigation_bar)!!
        val authModeRow: View = activity.findViewById(R.id.auth_mode_row)!!
        val switchVehicleIdentification: SwitchCompat = activity.findViewById(R.id.switch_vehicle_identification)!!
        val softwareVersion: TextView = activity.findViewById(R.id.software_version)!!
        val quietMode: TextView = activity.findViewById(R.id.quiet_mode)!!
        val reservationRow: View = activity.findViewById(R.id.reservation_row)!!
        val reservationStatus: TextView = activity.findViewById(R.id.reservation_status)!!

        /**
         * Setting isChecked in code fires the switch's checked-change listener whenever the state
         * changes.
         */
        fun setVehicleIdentificationEnabled(enabled: Boolean) {
            switchVehicleIdentification.isChecked = enabled
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.powerhome_more_setting_activity)
        mCharger = PrivateACPowerCharger.of(intent)
        // The extra comes first, then the URI query parameter parsed by enum name; an unknown name
        // makes valueOf throw IllegalArgumentException.
        mConnectionType = intent.getSerializableExtra(EXTRA_CONNECTION_TYPE) as? ConnectionType
            ?: intent.data?.getQueryParameter(EXTRA_CONNECTION_TYPE)?.let { ConnectionType.valueOf(it) }
        // Same lookup order as the connection type; absent from both, the auth mode stays null.
        mAuthMode = intent.getSerializableExtra(EXTRA_AUTH_MODE) as? AuthMode
            ?: intent.data?.getQueryParameter(EXTRA_AUTH_MODE)?.let { AuthMode.valueOf(it) }
        mBinding = Binding(this)
        mPresenter = MoreSettingPresenter(this)
        mBinding.navigationBar.setTitle(getString(R.string.mypowerhome_settings))
        mBinding.navigationBar.setBackListener { finish() }
        mBinding.authModeRow.setOnClickListener(AuthModeClickListener(this))
        mBinding.switchVehicleIdentification.setOnCheckedChangeListener(VehicleIdentificationCheckedListener(this))
        mBinding.reservationRow.setOnClickListener { showReservationChoice() }
        // Seeded with the intent's charger and its known software version before observing, so the
        // version row shows at once.
        viewModel.chargerLiveData.value = mCharger
        viewModel.softwareVersionLiveData.value = mCharger?.softwareVersion
        viewModel.softwareVersionLiveData.observe(this, Observer { mBinding.softwareVersion.text = it ?: "" })
        viewModel.quietMode.observe(this, Observer { mBinding.quietMode.text = if (it == true) "开" else "关" })
        // Only a Bluetooth connection reads the version and modes from the charger; the empty
        // observers keep the returned LiveData active while the page is started.
        if (mConnectionType == ConnectionType.BLUETOOTH) {
            viewModel.readSoftwareVersion().observe(this, Observer { })
            viewModel.readModes().observe(this, Observer { })
        }
    }

    /** Start, end and stop-at-end; the charger's answer (all three commands done or not) shows on the row. */
    fun showReservationChoice() {
        val view = layoutInflater.inflate(R.layout.powerhome_reservation_dialog, null)
        // 24-hour pickers, so the hour read below is 0 to 23.
        val start = view.findViewById<TimePicker>(R.id.reservation_start).apply { setIs24HourView(true) }
        val end = view.findViewById<TimePicker>(R.id.reservation_end).apply { setIs24HourView(true) }
        AlertDialog.Builder(this).setTitle(R.string.mypowerhome_reservation).setView(view)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                reservation.getChargerLiveData().value = mCharger
                // The passed auth mode wins; otherwise the view model's auto-auth flag gives AUTO
                // for true and NO_AUTH for false, and null when the flag is unset.
                reservation.setAuthMode(mAuthMode ?: viewModel.getAutoAuthLiveData().value?.let { if (it) AuthMode.AUTO else AuthMode.NO_AUTH })
                // The text shown on success, zero-padded: 7:05 to 23:30 reads "07:05-23:30".
                val window = "%02d:%02d-%02d:%02d".format(start.hour, start.minute, end.hour, end.minute)
                // Hours and minutes are sent as unpadded decimal strings, so 7:05 goes as "7" and
                // "5", and the checkbox decides stopping at the end. Each OK press observes a new
                // LiveData, so several answers can update the row.
                reservation.setReservationTimeAndStopChargingOption(start.hour.toString(), start.minute.toString(), end.hour.toString(),
                    end.minute.toString(), view.findViewById<CheckBox>(R.id.reservation_stop).isChecked)
                    .observe(this, Observer { mBinding.reservationStatus.text = if (it == true) "已预约 $window" else "预约失败" })
            }.show()
    }

    /** A version "a.b.c" at least MIN_VEHICLE_IDENTIFICATION_VERSION; none or unreadable is too old. */
    fun isVersionSupported(version: String?): Boolean {
        // Trims, strips one leading V or v, splits on dots and parses each part. A null version,
        // or any part that is not an integer, returns false from the whole function, because map
        // is inline and the return leaves isVersionSupported. "V2.1" gives [2, 1].
        val parts = version?.trim()?.removePrefix("V")?.removePrefix("v")?.split(".")?.map { it.toIntOrNull() ?: return false }
            ?: return false
        // The minimum is parsed on every call and has to stay digits and dots, or toInt throws.
        val min = MIN_VEHICLE_IDENTIFICATION_VERSION.split(".").map { it.toInt() }
        // Walks the minimum's parts, counting a missing version part as 0, and the first unequal
        // part decides: "1.9.9" fails at 1 < 2, "2.1" passes at 1 > 0, and "2.0" passes as equal
        // to "2.0.0".
        for (i in min.indices) {
            val part = parts.getOrElse(i) { 0 }
            if (part != min[i]) return part > min[i]
        }
        // Every part equals the minimum, so an equal version passes; parts beyond the minimum's
        // length are never compared.
        return true
    }

    /** The switch was turned by the user: a spinner runs until the server has answered. */
    fun onVehicleIdentificationSwitched() {
        // Uses the shared LoadingUtils dialog, so it replaces any dialog already showing.
        LoadingUtils.showLoading(this, "设置中...")
    }

    /** The server's answer; a failure puts the switch back. */
    fun onVehicleIdentificationResult(enabled: Boolean, success: Boolean?) {
        // Hidden on every answer, success or not.
        LoadingUtils.hideLoading()
        // A null answer counts as a failure too.
        if (success != true) {
            // Sets the switch to the opposite of the requested state, which is the state before
            // the user's turn.
            mBinding.setVehicleIdentificationEnabled(!enabled)
            com.nio.pe.oss.mypowerhome.library.util.ToastUtils.showToast(this, "设置失败，请稍后重试")
        }
    }

    companion object {
        const val EXTRA_CHARGER = "charger"
        const val EXTRA_CONNECTION_TYPE = "connectionType"
        const val EXTRA_AUTH_MODE = "authMode"
        const val MIN_VEHICLE_IDENTIFICATION_VERSION = "2.0.0"

        /**
         * authMode may be null; the null extra then makes the cast in onCreate fall back to the
         * URI, which an intent built here lacks, so the mode stays null.
         */
        fun start(context: Context, charger: PrivateACPowerCharger, type: ConnectionType, authMode: AuthMode?) {
            context.startActivity(Intent(context, MoreSettingActivity::class.java).putExtra(EXTRA_CHARGER, charger)
                .putExtra(EXTRA_CONNECTION_TYPE, type).putExtra(EXTRA_AUTH_MODE, authMode))
        }
    }
}

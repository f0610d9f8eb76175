/*
 * Shows one status flag of the vehicle. reload asks the setup service for the vehicle's settings,
 * unwraps the reply and shows on or off from the special status. The LoadingView switches between
 * loading, content and error.
 */
package com.calrario.setup

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.com.evsano.common.base.views.loadingview.LoadingView
import com.calrario.R
import io.reactivex.disposables.CompositeDisposable
import retrofit.nio.NNetwork
import retrofit.nio.rx2.ioMain

/**
 * The vehicle's special (theft tracking) mode (extra "android.intent.extra.VEHICLE_ID"): on or off,
 * as its status says; a failed load shows the error, and tapping it loads again.
 */
class VehicleSVTActivity : AppCompatActivity() {

    private val disposables = CompositeDisposable()
    private lateinit var vehicleId: String
    private lateinit var loadingView: LoadingView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vehicle_svt)
        // With no id, the activity finishes and returns before loadingView is set, so reload never
        // runs on an uninitialised field.
        vehicleId = intent.getStringExtra("android.intent.extra.VEHICLE_ID") ?: run { finish(); return }
        loadingView = findViewById(R.id.svtLoading)
        loadingView.setOnRefreshListener(VehicleSVTRefreshListener(this))
        findViewById<TextView>(R.id.navibarBack).setOnClickListener { onBackPressed() }
        reload()
    }

    /** Loads the vehicle's status and shows its special mode. */
    fun reload() {
        loadingView.showLoading()
        disposables.add(NNetwork.getDefault().create(VehicleSetupApi::class.java).query(vehicleId).unwrap().ioMain()
            .subscribe({ info ->
                val on = info.vehicleStatus?.specialStatus?.svt == 1
                findViewById<TextView>(R.id.svtStatus).setText(if (on) R.string.vehicle_svt_on else R.string.vehicle_svt_off)
                loadingView.showContent()
            }, { loadingView.showError(it.message ?: getString(R.string.vehicle_svt_failed)) }))
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}

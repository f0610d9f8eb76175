/*
 * Drives the car login as a series of QR status updates. onCreate marks the code "scanned" with
 * both buttons disabled and passes the reply to enableButtons. Confirm sends "confirmed" and
 * cancel sends "cancelled". Every request goes through update, which calls PoseidonRetrofitApi and
 * filters the reply model. Each subscription is kept in disposables so onDestroy can cancel it. An
 * error on scanned or confirmed shows a toast and closes the screen.
 */
package com.calrario.vehicleLogin

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.com.evsano.base.utils.IntentUtils
import com.calrario.R
import com.calrario.apiServices.PoseidonRetrofitApi
import com.calrario.common.showToast
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import retrofit.nio.NNetwork
import retrofit.nio.rx2.ioMain

/**
 * Logs the car in with the phone's account: opened with the QR code the car shows (extra
 * "qr_code"). The code is marked scanned first; then the user confirms or cancels, and either
 * answer closes the screen.
 */
class VehicleLoginActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any request; update reads it, so no request may start earlier.
     */
    lateinit var qrCode: String
    private val disposables = CompositeDisposable()

    /** The screen's views are always there once its layout is set. */
    override fun <T : android.view.View> findViewById(id: Int): T = super.findViewById<T>(id)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vehicle_login)
        // A missing "qr_code" finishes the screen before any request or listener is set up.
        qrCode = IntentUtils.getStringParam(intent, "qr_code") ?: run { finish(); return }
        // Both buttons stay off until the scanned update answers, so confirm and cancel cannot run
        // ahead of the first request.
        findViewById<TextView>(R.id.btnConfirm).isEnabled = false
        findViewById<TextView>(R.id.btnCancel).isEnabled = false

        val firstStart: VehicleLoginActivityFirstStartConsumer = Consumer { enableButtons(it) }
        update("scanned").subscribe(firstStart, Consumer { onError(it) }).also { disposables.add(it) }

        findViewById<TextView>(R.id.btnConfirm).setOnClickListener {
            val done: VehicleLoginActivityOnCreateConsumer =
                Consumer { VehicleLoginActivityOnCreate2(this).finishOnSuccess(it) }
            disposables.add(update("confirmed").subscribe(done, Consumer { onError(it) }))
        }
        findViewById<TextView>(R.id.btnCancel).setOnClickListener {
            val cancel: VehicleLoginActivityCancelAction =
                io.reactivex.functions.Action { VehicleLoginActivityOnCreateCancel1(this).finishSnowflakeParent() }
            // Cancel's outcome is ignored: doFinally runs the cancel action after success, error
            // or disposal, and the empty error callback keeps a failure from reaching RxJava's
            // global error handler.
            disposables.add(update("cancelled").doFinally(cancel).subscribe({}, {}))
        }
    }

    /**
     * Shared by all three answers, so they send the same code and differ only in status.
     */
    private fun update(status: String) = NNetwork.with().getService(PoseidonRetrofitApi::class.java)
        .updateQrStatus(qrCode, status)
        .compose(com.calrario.common.filterModel())
        .ioMain()

    private fun onError(error: Throwable) {
        // Falls back to the general network text when the error has no message; the screen closes
        // either way.
        showToast(error.message ?: getString(R.string.vehicle_soft_network_error))
        finish()
    }

    override fun onDestroy() {
        // Cancels pending requests so their callbacks do not run after the activity is destroyed.
        disposables.clear()
        super.onDestroy()
    }
}

/** The confirm answer's receiver: finishes the login screen once the car is logged in. */
class VehicleLoginActivityOnCreate2(val activity: VehicleLoginActivity)

/** The cancel answer's receiver: finishes the login screen whatever the outcome. */
class VehicleLoginActivityOnCreateCancel1(val activity: VehicleLoginActivity)

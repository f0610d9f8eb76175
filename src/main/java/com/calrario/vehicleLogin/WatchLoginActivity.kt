/*
 * Confirms a watch login from its QR code. onCreate reads "qr_code" and "source" into a QrBean.
 * The confirm button sends "confirmed" for that code with its source, then closes the screen
 * whatever the result. The request is filtered and bound to the activity's lifecycle through
 * shared helpers. The small Action and Consumer classes below act on the activity or the app
 * context for the answer's callbacks.
 */
package com.calrario.vehicleLogin

import cn.com.evsano.base.utils.IntentUtils
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.calrario.R
import com.calrario.apiServices.PoseidonRetrofitApi
import com.calrario.common.bindContext
import com.calrario.common.bindLifecycle
import com.calrario.common.filterModel
import com.calrario.common.showToast
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import retrofit.nio.NNetwork
import retrofit.nio.rx2.ioMain

/** The QR code a watch shows to log in: its code and the device kind. */
data class QrBean(val qrCode: String, val source: String?)

/**
 * Logs a watch in with the phone's account: opened with the watch's QR code (extras "qr_code"
 * and "source"). Confirm logs it in; cancel tells the watch the login was refused.
 */
class WatchLoginActivity : AppCompatActivity() {

    /**
     * Null only until onCreate parses the extras; once the check below passes it stays set for the
     * screen's life, which the !! in the confirm listener relies on.
     */
    var qrBean: QrBean? = null

    /** The screen's views are always there once its layout is set. */
    override fun <T : android.view.View> findViewById(id: Int): T = super.findViewById<T>(id)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vehicle_login)
        // A QrBean exists only when "qr_code" is present; "source" may be missing and then stays
        // null.
        qrBean = IntentUtils.getStringParam(intent, "qr_code")?.let { QrBean(it, IntentUtils.getStringParam(intent, "source")) }
        if (qrBean == null) {
            finish()
            return
        }
        val cancel: WatchLoginActivityCancelLambda = { cancelLogin() }
        findViewById<TextView>(R.id.btnCancel).setOnClickListener { cancel() }
        findViewById<TextView>(R.id.btnConfirm).setOnClickListener {
            // A null source is sent as "watch"; doFinally closes the screen after success, failure
            // or disposal through the lifecycle binding, and failures go to
            // WatchLoginActivityCancelError.
            NNetwork.with().getService(PoseidonRetrofitApi::class.java)
                .updateQrStatus(qrBean!!.qrCode, "confirmed", source = qrBean?.source ?: "watch")
                .compose(filterModel())
                .ioMain()
                .compose(bindLifecycle(this))
                .doFinally { finish() }
                .subscribe({ showToast(R.string.watch_login_confirmed) }, WatchLoginActivityCancelError)
        }
    }
}

/** Closes the watch login screen once the answer is given, whatever its outcome. */
class WatchLoginActivityCancelAction(private val activity: WatchLoginActivity) : Action {
    override fun run() {
        // Finishing is all it does, so it can run as a final step after any outcome.
        activity.finish()
    }
}

class WatchLoginActivityCancelSuccess(private val activity: WatchLoginActivity) : Consumer<Any> {
    override fun accept(t: Any) {
        // Shows the answered text and does not finish the screen.
        activity.showToast(R.string.watch_login_answered)
    }
}

/** A failed answer is shown; the screen closes all the same. */
object WatchLoginActivityCancelError : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Uses the app-wide context and holds no activity, so one instance serves every screen,
        // even one that is already finishing.
        com.calrario.CalrarioManager.context.showToast(t.message ?: "")
    }
}

/*
 * Screen that takes a mobile number, checks its form and posts it to AuthApi.addByPhone for the
 * vehicle id read from the intent. Button clicks, throttled to one a second, go to
 * AuthAddByPhoneConsumer. The click stream and every request are held in one CompositeDisposable,
 * which is cleared in onDestroy.
 */
package com.calrario.auth.ui

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.calrario.R
import com.calrario.auth.api.AuthApi
import com.calrario.common.filterModel
import com.calrario.common.showToast
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.CompositeDisposable
import retrofit.nio.NNetwork
import retrofit.nio.rx2.ioMain
import java.util.concurrent.TimeUnit

/**
 * Authorizes another user on the vehicle (extra "android.intent.extra.VEHICLE_ID") by their mobile
 * number; the screen closes once the server has added them.
 */
class AuthAddByPhoneActivity : AppCompatActivity() {

    private val disposables = CompositeDisposable()
    private lateinit var vehicleId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth_add_by_phone)
        // The id comes from the extra, else from a deep link's vehicle_id query parameter; with
        // neither, the screen finishes before the button is wired.
        vehicleId = intent.getStringExtra("android.intent.extra.VEHICLE_ID")
            ?: intent.data?.getQueryParameter("vehicle_id") ?: run { finish(); return }
        disposables.add(RxView.clicks(findViewById<TextView>(R.id.auth_add_button)!!)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(AuthAddByPhoneConsumer(this)))
    }

    fun onAddClicked() {
        val mobile = findViewById<EditText>(R.id.auth_add_phone)!!.text.toString().trim()
        // Only a leading 1 followed by ten more digits passes; anything else shows a toast and
        // sends nothing.
        if (!mobile.matches(Regex("1\\d{10}"))) {
            showToast(R.string.auth_add_phone_invalid)
            return
        }
        // filterModel turns a reply that didn't succeed into an error, so the error branch shows
        // the server's message, while success toasts and closes the screen.
        disposables.add(NNetwork.with().create(AuthApi::class.java).addByPhone(vehicleId, mobile)
            .compose(filterModel())
            .ioMain()
            .subscribe({
                showToast(R.string.auth_add_done)
                finish()
            }, { showToast(it.message ?: getString(R.string.unknown_error)) }))
    }

    override fun onDestroy() {
        // Clearing disposes any request still running, so its callbacks can't toast or finish a
        // destroyed screen.
        disposables.clear()
        super.onDestroy()
    }
}

/*
 * Hosts the order detail fragment in a container built in code. The factory creates BrOdlViewModel
 * with the order id from the intent. NioLocationMgrFactory gives a location source that emits the
 * last GPS fix the system holds.
 */
package com.nio.app.br.order.detail

import android.app.Activity
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.com.valrenia.app.kit.INioLocationManager
import io.reactivex.Observable

/** A battery-rental order (deep link nio://br/order_detail?order_id=...), shown by [BrOdFragment]. */
class BrOdActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = android.R.id.content + 1 })
        // On recreation, the fragment manager restores the fragment instead of adding another.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content + 1, BrOdFragment(), "BrOdFragment").commitNow()
        }
    }
}

/** Makes the order detail's model for the order the activity was opened with. */
class BrOdlViewModelFactory(private val activity: FragmentActivity) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val orderId = activity.intent.data?.getQueryParameter("order_id") ?: activity.intent.getStringExtra("order_id") ?: ""
        // modelClass is not checked: this always returns BrOdlViewModel.
        return BrOdlViewModel(orderId, activity.application) as T
    }
}

/** The device's location for a swap: the last fix the system knows, once. */
internal object NioLocationMgrFactory {
    fun create(): INioLocationManager = object : INioLocationManager {
        // defer reads the fix at each subscription, not when the source is built.
        override fun observeLocation(): Observable<Location> = Observable.defer {
            val manager = com.nio.vomuicore.utils.context.App.getContext().getSystemService(Activity.LOCATION_SERVICE) as LocationManager
            @Suppress("MissingPermission")
            val fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            // Without a fix the stream neither emits nor completes; with one it emits that fix and
            // completes.
            if (fix == null) Observable.never() else Observable.just(fix)
        }
    }
}

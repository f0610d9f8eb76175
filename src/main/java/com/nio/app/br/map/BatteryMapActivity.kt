/*
 * Lists a vehicle's stations for one phase as text lines, one per station. Back clicks finish the
 * page through a consumer. Both subscriptions are held in one composite, which is cleared on
 * destroy.
 */
package com.nio.app.br.map

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jakewharton.rxbinding2.view.RxView
import com.nio.app.br.R
import com.nio.app.br.api.BrServiceProvider
import com.nio.app.br.comm.vhm.ServicePhase
import io.reactivex.disposables.CompositeDisposable
import retrofit.nio.rx2.ioMain

/**
 * The stations of a vehicle on the map. The map SDK is not rebuilt: each station is a line with
 * its place; "back" closes the page.
 */
class BatteryMapActivity : AppCompatActivity() {

    lateinit var backView: TextView
    lateinit var stationsView: TextView
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        backView = TextView(this).apply { setText(R.string.br_back) }
        stationsView = TextView(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(backView)
            addView(stationsView)
        })
        disposables.add(RxView.clicks(backView).subscribe(BatteryMapFinishConsumer(this)))
        // A missing or other-typed option_type falls back to PICKUP.
        val phase = intent.getSerializableExtra("option_type") as? ServicePhase ?: ServicePhase.PICKUP
        // A missing vehicle_id is sent as an empty string, with no coordinates. Each line reads
        // like "S1 (1.0, 2.0)", and a station without a location shows "S1 (null, null)"; any
        // failure replaces the list with the network-check text.
        disposables.add(BrServiceProvider.getStations(intent.getStringExtra("vehicle_id") ?: "", phase, null, null).ioMain()
            .subscribe({ page ->
                stationsView.text = page.list.joinToString("\n") { "${it.name} (${it.location?.lat}, ${it.location?.lon})" }
            }, { stationsView.setText(R.string.br_check_network) }))
    }

    override fun onDestroy() {
        // Disposing the subscriptions keeps late results from touching views of a destroyed page.
        disposables.clear()
        super.onDestroy()
    }
}

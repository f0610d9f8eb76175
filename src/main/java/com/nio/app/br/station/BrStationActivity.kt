/*
 * Hosts the station list for a vehicle under a header of back, city and map links. startForResult
 * puts the vehicle id and phase into the intent. onCreate hands all the extras to
 * BrPickupStationFragment as its arguments, and the result that fragment sets on this activity is
 * what the caller receives. Picking a city fetches the city list and shows
 * SelectedCityFragmentDialog. A choice updates the label and tells the fragment, found by its tag,
 * to reload.
 */
package com.nio.app.br.station

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.Toast
import com.nio.app.br.api.BrApi
import com.nio.app.br.api.data
import com.nio.app.br.map.BatteryMapActivity
import com.nio.app.br.view.BrCity
import com.nio.app.br.view.SelectedCityFragmentDialog
import retrofit.nio.rx2.ioMain
import io.reactivex.disposables.Disposable
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.nio.app.br.R
import com.nio.app.br.comm.vhm.ServicePhase

/**
 * The stations for a vehicle, to take a battery at (then a time is picked) or to give it back at;
 * the station picked, with its time for a pickup, is the result.
 */
class BrStationActivity : AppCompatActivity() {

    companion object {
        fun startForResult(fragment: Fragment, vehicleId: String, phase: ServicePhase, requestCode: Int) {
            // The phase goes in as a Serializable extra under "option_type", the key the fragment
            // reads back.
            fragment.startActivityForResult(Intent(fragment.requireContext(), BrStationActivity::class.java)
                .putExtra("vehicle_id", vehicleId).putExtra("option_type", phase), requestCode)
        }
    }

    lateinit var backView: TextView
    lateinit var cityView: TextView
    lateinit var mapView: TextView
    /**
     * Holds only the latest city request. It is disposed on a new pick and in onDestroy, so a late
     * reply cannot open the dialog afterwards.
     */
    private var citiesDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        backView = TextView(this).apply { setText(R.string.br_back) }
        backView.setOnClickListener(BrStationActivityBackListener(this))
        cityView = TextView(this).apply { setText(R.string.br_all_cities) }
        cityView.setOnClickListener { pickCity() }
        mapView = TextView(this).apply { setText(R.string.br_map) }
        // putExtras copies this intent's extras, so the map page gets the vehicle id and phase
        // too.
        mapView.setOnClickListener { startActivity(Intent(this, BatteryMapActivity::class.java).putExtras(intent)) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(backView)
            addView(cityView)
            addView(mapView)
            // The container id that the fragment transaction below adds into.
            addView(FrameLayout(context).apply { id = android.R.id.content + 1 })
        })
        // Added only on first creation. On restore, the fragment manager brings the fragment back
        // under the same tag, which the lookup in pickCity depends on.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content + 1, BrPickupStationFragment().apply { arguments = intent.extras }, "BrPickupStationFragment")
                .commitNow()
        }
    }

    /** The cities that have stations, in the picker; the one picked limits the list. */
    @SuppressLint("CheckResult")
    private fun pickCity() {
        // Drops a request that is still running, so two quick taps lead to one dialog.
        citiesDisposable?.dispose()
        citiesDisposable = BrApi.get().cities().data().ioMain().subscribe({ cities ->
            val dialog = SelectedCityFragmentDialog()
            dialog.cities = cities
            dialog.listener = object : SelectedCityFragmentDialog.OnCitySelectedListener {
                override fun onCitySelected(city: BrCity) {
                    // The label changes first, then selectCity reloads the list from the first
                    // page for city.code. The cast expects the fragment added in onCreate under
                    // that tag.
                    cityView.text = city.name
                    (supportFragmentManager.findFragmentByTag("BrPickupStationFragment") as BrPickupStationFragment).selectCity(city.code)
                }
            }
            // Skipped once the state is saved, because showing a dialog then throws. The fetched
            // cities are dropped in that case.
            if (!supportFragmentManager.isStateSaved) dialog.show(supportFragmentManager, "SelectedCityFragmentDialog")
        }, { Toast.makeText(this, R.string.br_check_network, Toast.LENGTH_LONG).show() })
    }

    override fun onDestroy() {
        citiesDisposable?.dispose()
        super.onDestroy()
    }
}

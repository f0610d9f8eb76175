/*
 * Opens the pickup time page for one station. startForResult packs the phase, the station's city
 * code, the earliest start time and the station itself into the intent. onCreate hands all those
 * extras to BrStationTimeFragment as its arguments. The fragment is added only on first creation,
 * so the restored one is kept after recreation.
 */
package com.nio.app.br.station.time

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.nio.app.br.bean.PickupStationItemBean
import com.nio.app.br.comm.vhm.ServicePhase

/** Hosts [BrStationTimeFragment] with the station and phase it was started for; its result is the pick. */
class BrStationTimeActivity : AppCompatActivity() {

    companion object {
        fun startForResult(fragment: Fragment, phase: ServicePhase, item: PickupStationItemBean, pickUpStartTime: Long, requestCode: Int) {
            // The cast to Parcelable picks the Parcelable putExtra overload. "item_station" is the
            // same key the station list uses when it returns a station.
            fragment.startActivityForResult(Intent(fragment.requireContext(), BrStationTimeActivity::class.java)
                .putExtra("option_type", phase)
                .putExtra("city_code", item.cityCode)
                .putExtra("pick_up_start_time", pickUpStartTime)
                .putExtra("item_station", item as android.os.Parcelable), requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One frame with a fixed id, which the transaction below uses as the container.
        setContentView(FrameLayout(this).apply { id = android.R.id.content + 1 })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content + 1, BrStationTimeFragment().apply { arguments = intent.extras }, "BrStationTimeFragment")
                .commitNow()
        }
    }

}

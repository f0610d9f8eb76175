package com.calrario.setup.fota

import android.os.Bundle
import com.airbnb.mvrx.MvRx
import com.calrario.widget.BaseMvRxTransBaseActivity

/**
 * The countdown before a waiting software update installs (extra "android.intent.extra.VEHICLE_ID",
 * the page's other arguments as extras): hosts [RemoteFOTAUpdateCountdownFragment].
 */
class RemoteFOTAUpdateActivity : BaseMvRxTransBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val vehicleId = intent.getStringExtra("android.intent.extra.VEHICLE_ID") ?: run { finish(); return }
        if (savedInstanceState == null) {
            val fragment = RemoteFOTAUpdateCountdownFragment()
            fragment.arguments = Bundle(intent.extras).apply { putString(MvRx.KEY_ARG, vehicleId) }
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        }
    }
}

/*
 * Hosts the auth-mode fragment for one charger passed in the intent, and offers two launchers: a
 * plain start and a start for result. The fragment reports back through onChargerChanged, which
 * only sets the result; the activity does not finish itself.
 */
package com.nio.pe.oss.mypowerhome.library.view.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.nio.pe.oss.mypowerhome.library.model.AuthMode
import com.nio.pe.oss.mypowerhome.library.model.ConnectionType
import com.nio.pe.oss.mypowerhome.library.model.PrivateACPowerCharger

/**
 * The auth-mode page (auto auth or plug and charge) of a charger. A caller that starts it for a
 * result gets RESULT_OK with the charger as it now is.
 */
class AuthModeSettingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the fragment manager restores the fragment, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            // The cast throws if the extra is missing or of another type.
            val charger = intent.getSerializableExtra(EXTRA_CHARGER) as PrivateACPowerCharger
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, AuthModeSettingBlueToothFragment.newInstance(charger)).commit()
        }
    }

    /** Hands the changed charger back to a caller waiting for a result. */
    fun onChargerChanged(charger: PrivateACPowerCharger) {
        // Calling this again overwrites the earlier result; the last charger set before finishing
        // is what the caller receives.
        setResult(RESULT_OK, Intent().putExtra(EXTRA_CHARGER, charger))
    }

    companion object {
        const val EXTRA_CHARGER = "charger"
        const val EXTRA_CONNECTION_TYPE = "connectionType"
        const val EXTRA_AUTH_MODE = "authMode"

        /**
         * The auth mode may be null; putExtra with a null Serializable still adds the key.
         */
        private fun intent(activity: Activity, charger: PrivateACPowerCharger, type: ConnectionType, authMode: AuthMode?) =
            Intent(activity, AuthModeSettingActivity::class.java).putExtra(EXTRA_CHARGER, charger)
                .putExtra(EXTRA_CONNECTION_TYPE, type).putExtra(EXTRA_AUTH_MODE, authMode)

        fun start(activity: Activity, charger: PrivateACPowerCharger, type: ConnectionType, authMode: AuthMode?) {
            activity.startActivity(intent(activity, charger, type, authMode))
        }

        /**
         * The result path never carries an auth mode.
         */
        fun startForResult(activity: Activity, charger: PrivateACPowerCharger, type: ConnectionType, requestCode: Int) {
            activity.startActivityForResult(intent(activity, charger, type, null), requestCode)
        }
    }
}

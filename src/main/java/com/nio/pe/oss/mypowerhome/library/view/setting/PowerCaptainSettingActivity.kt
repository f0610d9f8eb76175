/*
 * Picks the settings fragment for one charger: Bluetooth when the connection type says so, through
 * an intent extra or a link query parameter, otherwise the network page.
 */
package com.nio.pe.oss.mypowerhome.library.view.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.nio.pe.oss.mypowerhome.library.model.ConnectionType
import com.nio.pe.oss.mypowerhome.library.model.PrivateACPowerCharger

/**
 * The charger settings page: the Bluetooth page for a charger reached over Bluetooth, else the
 * network (4G) page.
 */
class PowerCaptainSettingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the manager restores the fragment already chosen.
        if (savedInstanceState == null) {
            val charger = PrivateACPowerCharger.of(intent)!!
            // Either source can select Bluetooth; a link such as ...?connectionType=BLUETOOTH
            // matches because the enum name is compared.
            val fragment = if (intent.getSerializableExtra(EXTRA_CONNECTION_TYPE) == ConnectionType.BLUETOOTH
                || intent.data?.getQueryParameter(EXTRA_CONNECTION_TYPE) == ConnectionType.BLUETOOTH.name) {
                PowerCaptainSettingBlueToothFragment.newInstance(charger)
            } else {
                PowerCaptainSetting4GFragment.newInstance(charger)
            }
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }

    companion object {
        const val EXTRA_CHARGER = "charger"
        const val EXTRA_CONNECTION_TYPE = "connectionType"

        fun start(context: Context, charger: PrivateACPowerCharger, connectionType: ConnectionType) {
            context.startActivity(Intent(context, PowerCaptainSettingActivity::class.java)
                .putExtra(EXTRA_CHARGER, charger).putExtra(EXTRA_CONNECTION_TYPE, connectionType))
        }
    }
}

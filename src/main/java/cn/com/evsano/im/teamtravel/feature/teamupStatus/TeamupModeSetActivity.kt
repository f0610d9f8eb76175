/*
 * Shows the call-mode choice preset from the caller's "mode" extra and, on confirm, returns the
 * mode field as the "mode" result.
 */
package cn.com.evsano.im.teamtravel.feature.teamupStatus

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import cn.com.evsano.im.R

/** Picks the trip's call mode (1 real-time call, 2 voice messages) and hands it back. */
class TeamupModeSetActivity : AppCompatActivity() {
    var mode: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_teamup_mode_set)
        mode = intent.getIntExtra("mode", 1)
        val group = findViewById<RadioGroup>(R.id.rgMode)
        // 2 checks voice; 1 or any other value checks the real-time call.
        group.check(if (mode == 2) R.id.rbVoice else R.id.rbTrtc)
        // Set after check, so the preset does not fire the listener.
        group.setOnCheckedChangeListener(ModeCheckedChangeListener(this))
        findViewById<Button>(R.id.btnModeConfirm).setOnClickListener {
            // Only confirming returns a result; backing out leaves RESULT_CANCELED, which
            // TeamTravelActivity ignores.
            setResult(RESULT_OK, Intent().putExtra("mode", mode))
            finish()
        }
    }
}

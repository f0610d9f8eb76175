/*
 * Hosts the summon session and collision tip fragments in one container, and saves the session's
 * log through LogViewModel when onSessionEnded is called.
 */
package com.calrario.control.nbs

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.airbnb.mvrx.BaseMvRxActivity
import com.calrario.R

/**
 * The summon screen (route /calrario/activity_nbs; extras VEHICLE_ID, ACCOUNT_ID, SESSION_KEY,
 * NBS_TIMEOUT_IN_SECOND, IS_USE_POLLING_COMMAND): the session with its collision tip below; the
 * session's log is saved when it ends.
 */
class NBSActivity : BaseMvRxActivity() {

    val logViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(LogViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nbs)
        findViewById<TextView>(R.id.title).setText(R.string.nbs_session_title)
        // Adding only on a first creation keeps the fragments from being added twice after a
        // restore, when the fragment manager recreates them itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, NBSSessionFragment())
                .add(R.id.fragment_container, NBSCollisionTipFragment())
                .commit()
        }
    }

    /**
     * The save passes no callback but shows a toast once the log is written.
     */
    fun onSessionEnded(log: List<String>) = logViewModel.trySave(log, null, true)
}

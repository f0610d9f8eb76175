/*
 * The screen's switch and message follow NBSCollisionViewModel's state. A tap sends the switch's
 * new checked value through sendSetCommand, and the state's isSet, once known, sets the switch to
 * match it.
 */
package com.calrario.control.nbs

import android.os.Bundle
import android.widget.CompoundButton
import android.widget.TextView
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.BaseMvRxActivity
import com.airbnb.mvrx.MvRxViewModelProvider
import com.calrario.R

/**
 * The summon's side-collision setting (extras VEHICLE_ID, ACCOUNT_ID, IS_USE_POLLING_COMMAND):
 * the switch sends the setting; back leaves with the setting now made.
 */
class NBSCollisionActivity : BaseMvRxActivity() {

    val viewModel by lazy {
        // The view model is kept in this activity's scope under its class name as key.
        MvRxViewModelProvider.get(NBSCollisionViewModel::class.java, NBSCollisionState::class.java,
            ActivityViewModelContext(this, null), NBSCollisionViewModel::class.java.name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nbs_collision)
        val switch = findViewById<CompoundButton>(R.id.nbs_side_detect)
        switch.setOnClickListener { viewModel.sendSetCommand(switch.isChecked, this, true) }
        viewModel.subscribe(this, subscriber = { state ->
            state.isSet?.let { switch.isChecked = it }
            findViewById<TextView>(R.id.nbs_message).text = state.message
        })
    }

    /**
     * Back is handed to the view model together with this activity, so the default back handling
     * does not run here.
     */
    override fun onBackPressed() = viewModel.onBackPressed(this)
}

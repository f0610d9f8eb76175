/*
 * Seeds a BlueToothConditionCheckViewModel with the charger from the intent and its stored
 * Bluetooth info, then observes the view model's two step statuses to rewrite each step's line,
 * and finally calls start. The seeding happens before start, so both values are present when the
 * check begins.
 */
package com.nio.pe.oss.mypowerhome.library.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView
import com.nio.pe.oss.mypowerhome.library.R
import com.nio.pe.oss.mypowerhome.library.model.PrivateACPowerCharger
import com.nio.pe.oss.mypowerhome.library.util.PersistenceManager
import com.nio.pe.oss.mypowerhome.library.viewmodel.BlueToothConditionCheckViewModel
import com.nio.pe.oss.mypowerhome.library.viewmodel.BlueToothConditionCheckViewModel.STEP_STATUS

/**
 * The check before charging over Bluetooth: the link to the charger, then a communication check;
 * each step shows its state.
 */
class BlueToothConditionCheckActivity : AppCompatActivity() {
    lateinit var viewModel: BlueToothConditionCheckViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.powerhome_condition_check_activity)
        val navigationBar = findViewById<CommonNavigationBarView>(R.id.navigation_bar)!!
        navigationBar.setTitle(getString(R.string.mypowerhome_condition_check))
        navigationBar.setBackListener(BackClickListener(this))
        val charger = PrivateACPowerCharger.of(intent)!!
        // ViewModelProviders returns the same view model after a configuration change. The seeding
        // below runs on every onCreate, so it writes the charger and info again, and start is
        // called again each time.
        viewModel = ViewModelProviders.of(this).get(BlueToothConditionCheckViewModel::class.java)
        viewModel.chargerLiveData.value = charger
        // The info comes from PersistenceManager keyed by the charger's pile id and is null when
        // none was saved.
        viewModel.getBlueToothInfoLiveData().value = PersistenceManager(application).getBlueToothInfo(charger.pilId)
        val connectStep = findViewById<TextView>(R.id.connect_step)!!
        val checkStep = findViewById<TextView>(R.id.check_step)!!
        // Each status change rewrites the whole line; CHECKING gives "蓝牙连接：检查中".
        viewModel.connectStatus.observe(this, Observer { connectStep.text = "蓝牙连接：" + text(it) })
        viewModel.checkStatus.observe(this, Observer { checkStep.text = "通信检查：" + text(it) })
        viewModel.stepEvent.observe(this, ConditionCheckObserver)
        // checkEvent gets an empty observer; observing still keeps that LiveData active while the
        // activity is started.
        viewModel.checkEvent.observe(this, Observer { })
        viewModel.start()
    }

    /**
     * Maps a step status to its label; null or any other status reads as waiting.
     */
    private fun text(status: STEP_STATUS?): String = when (status) {
        STEP_STATUS.CHECKING -> "检查中"
        STEP_STATUS.SUCCESS -> "通过"
        STEP_STATUS.FAILURE -> "未通过"
        else -> "等待"
    }

    companion object {
        const val EXTRA_CHARGER = "charger"

        fun start(context: Context, charger: PrivateACPowerCharger) {
            context.startActivity(Intent(context, BlueToothConditionCheckActivity::class.java).putExtra(EXTRA_CHARGER, charger))
        }
    }
}

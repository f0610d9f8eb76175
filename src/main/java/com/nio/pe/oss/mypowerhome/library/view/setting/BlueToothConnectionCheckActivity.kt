/*
 * Runs the connection check for one charger and shows it as two text rows. The view model gets the
 * charger id and any stored Bluetooth identity before startCheck, then drives the rows through
 * step status, connect status and precondition failure. updateStatus writes a row's text, choosing
 * its label by which row it is given.
 */
package com.nio.pe.oss.mypowerhome.library.view.setting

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
import com.nio.pe.oss.mypowerhome.library.viewmodel.setting.BlueToothConnectionCheckViewModel
import com.nio.pe.oss.mypowerhome.library.viewmodel.setting.BlueToothConnectionCheckViewModel.STEP_STATUS

/**
 * The Bluetooth connection check of a charger: the preconditions (Bluetooth and location on, a
 * stored identity), then finding or scanning for the charger by name and connecting.
 */
class BlueToothConnectionCheckActivity : AppCompatActivity() {
    private lateinit var binding: Binding
    /**
     * Public so helper observers can reach the model.
     */
    lateinit var viewModel: BlueToothConnectionCheckViewModel

    /** The page's step rows. */
    class Binding(activity: AppCompatActivity) {
        /**
         * Both lookups throw at construction if the layout lacks the row.
         */
        val precondition: TextView = activity.findViewById(R.id.precondition_step)!!
        val connect: TextView = activity.findViewById(R.id.connect_step)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.powerhome_connection_check_activity)
        binding = Binding(this)
        val navigationBar = findViewById<CommonNavigationBarView>(R.id.navigation_bar)!!
        navigationBar.setTitle(getString(R.string.mypowerhome_connection_check))
        navigationBar.setBackListener { finish() }
        // Throws when the intent carries no charger.
        val charger = PrivateACPowerCharger.of(intent)!!
        viewModel = ViewModelProviders.of(this).get(BlueToothConnectionCheckViewModel::class.java)
        // A charger without pilId is checked under an empty id.
        viewModel.setChargerId(charger.pilId ?: "")
        // Stored info may be null when the charger was never linked.
        viewModel.getBluetoothInfo().value = PersistenceManager(application).getBlueToothInfo(charger.pilId)
        // The precondition row is driven through this observer; the connect row is redrawn on
        // every connect-status change.
        viewModel.getStepStatus().observe(this, BlueToothConnectionCheckActivityInitObserver4(this))
        viewModel.getConnectStatus().observe(this, Observer { refreshSteps() })
        viewModel.getMutablePreconditionFail().observe(this, Observer {
            // Only a true value marks failure; false leaves the row as it was.
            if (it == true) updateStatus(this, binding.precondition, STEP_STATUS.FAILURE)
        })
        // These no-op observers keep both event streams active for the activity's lifetime; their
        // values are not used here.
        viewModel.getStepEvent().observe(this, Observer { })
        viewModel.getConnectEvent().observe(this, Observer { })
        // Called last so every observer above sees the first states.
        viewModel.startCheck(true)
    }

    /** The connect row follows the connect status; it waits while the preconditions run. */
    fun refreshSteps() {
        // No value yet shows the waiting text.
        updateStatus(this, binding.connect, viewModel.getConnectStatus().value ?: STEP_STATUS.UNINITIALIZED)
    }

    companion object {
        const val EXTRA_CHARGER = "charger"

        fun start(context: Context, charger: PrivateACPowerCharger) {
            context.startActivity(Intent(context, BlueToothConnectionCheckActivity::class.java).putExtra(EXTRA_CHARGER, charger))
        }

        /**
         * Lets helper classes reach the private binding.
         */
        fun getBinding(activity: BlueToothConnectionCheckActivity): Binding = activity.binding

        fun updateStatus(activity: BlueToothConnectionCheckActivity, view: TextView, status: STEP_STATUS) {
            // The label is chosen by identity with the precondition row; any other view gets the
            // connect label.
            val label = if (view === activity.binding.precondition) "检查条件：" else "连接桩蓝牙："
            // The when covers every status, so adding one to the enum makes this fail to compile
            // until handled.
            view.text = label + when (status) {
                STEP_STATUS.CHECKING -> "检查中"
                STEP_STATUS.SUCCESS -> "通过"
                STEP_STATUS.FAILURE -> "未通过"
                STEP_STATUS.UNINITIALIZED -> "等待"
            }
        }
    }
}

/*
 * Hosts the order fragment in a container built in code. It takes the order ready-made from start
 * or, when none was passed, loads it by the order id in the opening link. In both cases the unpaid
 * flag is read from the intent and passed to the fragment together with the order. The load is
 * held in loadDisposable and disposed in onDestroy, so a late response is not delivered.
 */
package cn.com.evsano.chargingpile.ui.powerswap

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import cn.com.evsano.base.Rx2Helper
import cn.com.evsano.chargingpile.data.api.PEApi
import cn.com.evsano.chargingpile.data.model.PowerSwapOrderDetail
import cn.com.evsano.chargingpile.ui.powerswap.fragment.PowerSwapOrderFragment
import cn.com.evsano.common.base.activity.TransBaseActivity
import cn.com.evsano.common.base.utils.ToastUtil
import io.reactivex.disposables.Disposable

/**
 * The power-swap order page: hosts PowerSwapOrderFragment for the order it is given, either the
 * order detail (from the swap queue) or, by link nio://chargingpile/swap_order?order_id=ID, the
 * order loaded first from the back end.
 */
class PowerSwapOrderDetailActivity : TransBaseActivity() {

    private var loadDisposable: Disposable? = null

    companion object {
        private const val keyDetail = "key_power_swap_order_detail"
        private const val keyUnpaid = "key_power_swap_nspaid"

        @JvmStatic
        fun start(context: Context?, detail: PowerSwapOrderDetail) {
            // A null context is ignored silently, so the caller gets neither a screen nor an
            // error.
            if (context == null) return
            val intent = Intent(context, PowerSwapOrderDetailActivity::class.java)
            intent.putExtra(keyDetail, detail)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        container.id = cn.com.evsano.map.R.id.power_swap_order_container
        setContentView(container)
        // After recreation the restored fragment already shows the order, so nothing is loaded
        // again or replaced.
        if (savedInstanceState != null) return
        // Read before either path, so a loaded order gets the same flag as a passed one; it is
        // false when the extra is absent.
        val isUnpaid = intent.getBooleanExtra(keyUnpaid, false)
        val detail = intent.getSerializableExtra(keyDetail) as? PowerSwapOrderDetail
        // A passed detail takes precedence over the link, so no network call is made.
        if (detail != null) {
            showOrder(detail, isUnpaid)
            return
        }
        val orderId = intent.data?.getQueryParameter("order_id")
        // With neither a detail nor an order id there is nothing to show, so the screen closes.
        if (orderId == null) {
            finish()
            return
        }
        loadDisposable = PEApi.fetchPowerSwapOrderDetail(orderId)
                .compose(Rx2Helper.handleResult())
                .compose(Rx2Helper.applySchedulers())
                .subscribe({ showOrder(it, isUnpaid) }, {
                    ToastUtil.show(this, it.message ?: "")
                    finish()
                })
    }

    private fun showOrder(detail: PowerSwapOrderDetail, isUnpaid: Boolean) {
        // Committed allowing state loss because the load may finish after the activity has saved
        // its state; replace keeps at most one order page in the container.
        supportFragmentManager.beginTransaction()
                .replace(cn.com.evsano.map.R.id.power_swap_order_container, PowerSwapOrderFragment.newInstance(detail, isUnpaid))
                .commitAllowingStateLoss()
    }

    override fun onDestroy() {
        loadDisposable?.dispose()
        super.onDestroy()
    }
}

/*
 * Routes one swap order: it reads the order id from the opening link, loads the order once, and
 * then either places the queue page or the swapping page in a container built in code, or forwards
 * the order to the detail screen and closes. The load is held in loadDisposable and disposed in
 * onDestroy, so a response that arrives after the screen is gone is not delivered.
 */
package cn.com.evsano.chargingpile.ui.powerswap

import android.os.Bundle
import android.widget.FrameLayout
import cn.com.evsano.base.Rx2Helper
import cn.com.evsano.chargingpile.data.api.PEApi
import cn.com.evsano.chargingpile.data.model.PowerSwapOrderDetail
import cn.com.evsano.chargingpile.ui.powerswap.fragment.PowerSwapAwaitFragment
import cn.com.evsano.chargingpile.ui.powerswap.fragment.PowerSwappingFragment
import cn.com.evsano.common.base.activity.TransBaseActivity
import cn.com.evsano.common.base.utils.ToastUtil
import io.reactivex.disposables.Disposable

/**
 * A swap in progress, by link nio://chargingpile/swap?order_id=ID: the order is loaded, and while
 * it waits in the station's queue the queue page (PowerSwapAwaitFragment) is shown, while its
 * battery is changed the swapping page (PowerSwappingFragment); any other order opens its order
 * page instead.
 */
class PowerSwapActivity : TransBaseActivity() {

    private var loadDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        // The container gets a fixed id so the fragment transaction can find it and the system can
        // restore the fragment into it.
        container.id = cn.com.evsano.map.R.id.power_swap_container
        setContentView(container)
        // On recreation the fragment manager restores the page already shown, so the order is not
        // loaded again.
        if (savedInstanceState != null) return
        val orderId = intent.data?.getQueryParameter("order_id")
        // Without an order id there is nothing to load, so the screen closes at once.
        if (orderId == null) {
            finish()
            return
        }
        loadDisposable = PEApi.fetchPowerSwapOrderDetail(orderId)
                .compose(Rx2Helper.handleResult())
                .compose(Rx2Helper.applySchedulers())
                .subscribe({ show(it) }, {
                    ToastUtil.show(this, it.message ?: "")
                    finish()
                })
    }

    private fun show(detail: PowerSwapOrderDetail) {
        // When both flags are set, the queue page wins.
        if (detail.isQueueing || detail.isSwaping) {
            val page = if (detail.isQueueing) PowerSwapAwaitFragment.newInstance(detail) else PowerSwappingFragment.newInstance(detail)
            // commitAllowingStateLoss lets the page be placed even if the response arrives after
            // the activity saved its state, at the cost of this change not being kept in that
            // saved state.
            supportFragmentManager.beginTransaction()
                    .replace(cn.com.evsano.map.R.id.power_swap_container, page)
                    .commitAllowingStateLoss()
        } else {
            // An order in any other state is handed on whole, so the detail screen shows it
            // without loading it again.
            PowerSwapOrderDetailActivity.start(this, detail)
            finish()
        }
    }

    override fun onDestroy() {
        loadDisposable?.dispose()
        super.onDestroy()
    }
}

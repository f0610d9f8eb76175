/*
 * Handles the pay-order query's answer. The loading indicator is hidden first, then the pay SDK's
 * fragment for the order replaces the content of the appointment container.
 */
package com.pelvilio.life.activity

import com.nio.paymentv2.PaymentSdk
import com.nio.paymentv2.bean.QueryOrderPayMethodBean
import com.nio.paymentv2.net.IPayOrderInfoCallBack

/**
 * Shows the queried pay order's pay panel in the appointment pay screen.
 */
internal class PayOrderCallback(private val activity: AppointmentPayActivity) : IPayOrderInfoCallBack<QueryOrderPayMethodBean> {
    override fun next(t: QueryOrderPayMethodBean) {
        activity.hideLoading()
        // A finishing screen or a null fragment shows nothing. commitAllowingStateLoss lets the
        // swap run even after the state was saved.
        if (activity.isFinishing) return
        val fragment = PaymentSdk.getInstance().getPayFragment(t) ?: return
        activity.supportFragmentManager.beginTransaction()
            .replace(cn.com.evsano.account.R.id.appointment_container, fragment)
            .commitAllowingStateLoss()
    }
}

/*
 * Shows the unpaid amount and the order's pay methods, keeps the chosen channel in payChannel, and
 * hands the pay button's click to a PayFlow bound to this fragment, which reads the channel, pay
 * info and callback back from it.
 */
package com.nio.paymentv2.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.nio.paymentsdk.R
import com.nio.paymentsdk.base.INioPayCallBack
import com.nio.paymentsdk.emum.PayModeEnum
import com.nio.paymentsdk.ui.view.NioPayV2LinearLayout
import com.nio.paymentsdk.utils.TextFormatUtils
import com.nio.paymentv2.bean.QueryOrderPayMethodBean

/**
 * Pays an order's whole unpaid amount with one of its pay methods.
 */
class SinglePayFragment : CommPayFragment() {
    private val payFlow = PayFlow(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host that implements INioPayCallBack receives results; otherwise payCallBack
        // keeps its earlier value.
        if (context is INioPayCallBack) payCallBack = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fd_pay_fragment_single, container, false)
        // With no pay info the amount shows as a formatted 0.0.
        view.findViewById<TextView>(R.id.tv_pay_amount).text = getString(R.string.fd_pay_nio_pay_amount,
            TextFormatUtils.moneyFormat(payMethodInfo?.getUnpaidCash() ?: 0.0))
        val methods = view.findViewById<NioPayV2LinearLayout>(R.id.ll_pay_methods)
        methods.channelChange = this
        addPayMethods(methods)
        // The amount is read when the button is pressed, not when the view is built.
        view.findViewById<View>(R.id.btn_pay).setOnClickListener { payFlow.pay(buildPayRequestInfo().amount) }
        return view
    }

    override fun onChannelChange(payMode: PayModeEnum) {
        payChannel = payMode.payMode
    }

    companion object {
        @JvmStatic
        fun newInstance(bean: QueryOrderPayMethodBean): SinglePayFragment {
            val fragment = SinglePayFragment()
            // Fragment arguments survive re-creation, so the bean is not lost after a
            // configuration change.
            fragment.arguments = Bundle().apply { putParcelable("payInfo", bean) }
            return fragment
        }
    }
}

/*
 * onCreateView builds the amount view from the order's unpaid cash and the method list through the
 * base class, with this fragment listening to both. The pay button checks the amount and hands it
 * to PayFlow, and buildPayRequestInfo supplies the same amount when a request is built. A global
 * layout listener is added in onCreateView and removed in onDestroyView.
 */
package com.nio.paymentv2.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.nio.common.widget.toast.NToastUtils
import com.nio.paymentsdk.R
import com.nio.paymentsdk.base.INioPayCallBack
import com.nio.paymentsdk.bean.PayRequestInfo
import com.nio.paymentsdk.emum.PayModeEnum
import com.nio.paymentsdk.ui.view.NioPayAmountView
import com.nio.paymentsdk.ui.view.NioPayV2LinearLayout
import com.nio.paymentv2.bean.QueryOrderPayMethodBean

/**
 * Pays an order in parts: the whole unpaid amount or a custom amount (no more than the unpaid
 * amount and the order's input limit); a wire transfer can only take the whole amount.
 */
class MultiPayFragment : CommPayFragment(), NioPayAmountView.OnAmountChange {
    /**
     * PayFlow gets this fragment and runs the payment once pay has checked the amount.
     */
    private val payFlow = PayFlow(this)
    private var amountView: NioPayAmountView? = null
    private var textCreateOrder: TextView? = null
    private var root: View? = null
    /**
     * Kept so that the same listener object can be removed from the view tree in onDestroyView.
     */
    private var keyboardListener: MultiPayFragmentInitView2? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is INioPayCallBack) payCallBack = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fd_pay_fragment_multi, container, false)
        root = view
        val amount = view.findViewById<NioPayAmountView>(R.id.amount_view)
        amountView = amount
        // Without order info, the unpaid amount is shown as 0.0.
        amount.upDateUnPayMoney(payMethodInfo?.getUnpaidCash() ?: 0.0)
        amount.setOnAmountChange(this)
        amount.selectUnPayAmount()
        textCreateOrder = view.findViewById(R.id.tv_create_order)
        val methods = view.findViewById<NioPayV2LinearLayout>(R.id.ll_pay_methods)
        // This fragment hears each channel change and adjusts the amount choice in
        // onChannelChange.
        methods.channelChange = this
        addPayMethods(methods)
        view.findViewById<View>(R.id.btn_pay).setOnClickListener { pay() }
        keyboardListener = MultiPayFragmentInitView2(this, view).also {
            view.viewTreeObserver.addOnGlobalLayoutListener(it)
        }
        return view
    }

    private fun pay() {
        // A missing amount view or amount counts as 0, which the check below rejects.
        val amount = amountView?.getAmountMoney()?.toDouble() ?: 0.0
        val unpaid = payMethodInfo?.getUnpaidCash() ?: 0.0
        // The input limit is for a custom amount; the whole unpaid amount may go past it.
        val limit = if (amountView?.isCustomAmount == true) payMethodInfo?.limitInputAmount else null
        // With 500 unpaid and a limit of 200, a custom 300 is refused while the whole 500 passes;
        // 0, or anything above 500, is always refused.
        if (amount <= 0.0 || amount > unpaid || (limit != null && amount > limit)) {
            NToastUtils.showToast(requireContext(), R.string.fd_pay_amount_invalid)
            return
        }
        payFlow.pay(amount)
    }

    override fun buildPayRequestInfo(): PayRequestInfo {
        // Falls back to the base request whenever no amount is available, as before onCreateView.
        val amount = amountView?.getAmountMoney() ?: return super.buildPayRequestInfo()
        return PayRequestInfo.Builder().setAmount(amount.toDouble()).build()
    }

    override fun onChannelChange(payMode: PayModeEnum) {
        // payChannel is updated before the amount view check, so it changes even while no view
        // exists.
        payChannel = payMode.payMode
        val view = amountView ?: return
        // A remittance channel forces the whole unpaid amount and turns custom input off.
        if (isRemittanceChannel(payChannel)) {
            view.isNeedCustomOverToast()
            view.resetStatus()
            view.selectUnPayAmount()
            view.unEnableCustomAmount()
        } else if (!view.isCustomAmount) {
            view.resetStatus()
            view.selectUnPayAmount()
        }
    }

    /**
     * Amount changes need no action here, because pay reads the amount when it is pressed.
     */
    override fun onAmountChange(amountType: Int) {}

    fun getTextCreateOrder(): TextView? = textCreateOrder

    fun getAmountView(): NioPayAmountView? = amountView

    /** Lifts the page by the keyboard's height (0 when it is closed). */
    fun adjustForKeyboard(height: Int) {
        // Only the bottom padding changes; the other sides keep their values.
        root?.let { it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, height) }
    }

    override fun onDestroyView() {
        // Removed before the view is destroyed, so the listener does not outlive the fragment's
        // view.
        keyboardListener?.let { root?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(bean: QueryOrderPayMethodBean): MultiPayFragment {
            val fragment = MultiPayFragment()
            fragment.arguments = Bundle().apply { putParcelable("payInfo", bean) }
            return fragment
        }
    }
}

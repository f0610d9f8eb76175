/*
 * Shows one power-swap order and runs its payment. The serialized order and an unpaid flag come in
 * through the arguments, and the view model reloads the order. Its orderUIData LiveData then picks
 * a closed, paid or awaiting-payment layout based on the cached orderDetail. While the order
 * awaits payment, the user's choices sit in mSelectedPayTypeOption, selectedCoupon and
 * actualTotalPrice; the pay button reads them to settle with a coupon alone, create a cash order,
 * or fetch prepay data and open ChargingPilePayActivity. Each accepted payment starts a pay-status
 * poll that repeats until the order reports paid or a timeout passes, then stores the result and
 * asks the view model to rebuild the UI data.
 */
package cn.com.evsano.chargingpile.ui.powerswap.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cn.com.evsano.PEChargingPayManagerKt
import cn.com.evsano.base.Rx2Helper
import cn.com.evsano.base.model.BaseModel
import cn.com.evsano.base.utils.ToastUtils
import cn.com.evsano.chargingmap.service.model.InvoiceType
import cn.com.evsano.chargingmap.view.scancharging.ChargingPilePayActivity
import cn.com.evsano.chargingpile.data.api.PEApi
import cn.com.evsano.chargingpile.data.model.ChargingOrderPay
import cn.com.evsano.chargingpile.data.model.Coupon
import cn.com.evsano.chargingpile.data.model.CouponPrice
import cn.com.evsano.chargingpile.data.model.PowerSwapOrderDetail
import cn.com.evsano.chargingpile.statistics.TrackEvent
import cn.com.evsano.chargingpile.ui.ChargingPileBaseFragment
import cn.com.evsano.chargingpile.ui.ChargingPileLoadingView
import cn.com.evsano.chargingpile.ui.common.CouponBottonFragmentDialog
import cn.com.evsano.chargingpile.ui.common.PayTypeSelection
import cn.com.evsano.chargingpile.ui.powerswap.viewdata.SwapOrderUIData
import cn.com.evsano.chargingpile.ui.powerswap.viewmodel.PowerSwapOrderViewModel
import cn.com.evsano.chargingpile.utils.SharedPreferencesUtil
import cn.com.evsano.common.base.dialog.CommonAlertDialog
import cn.com.evsano.data.api.rx2.ExceptionObserver
import cn.com.evsano.link.DeepLinkManager
import cn.com.evsano.map.R
import cn.com.evsano.map.databinding.FragmentPowerSwapOrderDetailBinding
import com.nio.invoicelibrary.CallBack
import com.nio.invoicelibrary.InvoiceManager
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * The view model and binding are created in onCreateView, and the loading view, pay manager and
 * arguments are read in onViewCreated, so the private helpers below assume both callbacks have
 * already run.
 */
class PowerSwapOrderFragment : ChargingPileBaseFragment() {

    /**
     * Assigned in onCreateView and scoped to this fragment; touching it earlier throws because it
     * is lateinit.
     */
    lateinit var mViewModel: PowerSwapOrderViewModel

    lateinit var dataBinding: FragmentPowerSwapOrderDetailBinding
    /**
     * Looked up in onViewCreated; until then showLoading, hideLoading and cancelPollAndHideLoading
     * do nothing through the safe calls.
     */
    var loadingView: ChargingPileLoadingView? = null
        private set
    private var fragmentView: View? = null
    /**
     * Starts as the order passed in the arguments and is replaced by poll results when the order
     * becomes paid or the poll times out; the orderUIData observer reads it, not the emitted data,
     * to choose the layout.
     */
    var orderDetail: PowerSwapOrderDetail? = null
    /**
     * When true, the first load shows the paying label and starts the pay-status poll instead of
     * just hiding the loading view.
     */
    private var isUnpaid: Boolean = false
    /**
     * Holds the subscription of the current pay-status poll; it is disposed before a new poll
     * starts and in onDestroy, so a later poll never runs alongside an earlier one from this
     * fragment.
     */
    var pollDisposable : Disposable? = null
    /**
     * Created in setupCouponDialog, so showCouponDialog does nothing for orders that never reached
     * the interactive payment summary.
     */
    private var couponDialog: CouponBottonFragmentDialog? = null
    /**
     * Created in onViewCreated; its invoiceData.serialNum goes with the cash-order and prepay
     * requests and with the pay activity intent.
     */
    var payManager: PEChargingPayManagerKt? = null
        private set
    /**
     * Null means no pay option has been chosen, which makes the pay button open the option picker
     * instead of paying.
     */
    var mSelectedPayTypeOption: PowerSwapOrderDetail.PayOption? = null
    var selectedCoupon: Coupon? = null
    /**
     * Set only from a coupon price calculation and read only by isFreeCashPayWithCoupon; it keeps
     * its last value when the coupon is later removed.
     */
    private var actualTotalPrice : Double? = null

    companion object{
        private const val lookEvaluationType = "look_evaluation"
        private const val evaluationRequestCode = 1001
        private const val bt_eval_label_back = "返回"
        private const val bt_eval_label_evaluate_now = "立即评价"
        private const val bt_eval_label_evaluate_now2 = "立即评价"
        private const val bt_eval_label_look_evaluation = "查看评价"
        /**
         * Both keys must match the ones read in onViewCreated; a null isUnpaid is stored as false.
         */
        fun newInstance(detail: PowerSwapOrderDetail, isUnpaid: Boolean?): PowerSwapOrderFragment {
            val fragment = PowerSwapOrderFragment()
            val bundle = Bundle()
            bundle.putSerializable("key_power_swap_order_detail", detail)
            bundle.putSerializable("key_power_swap_nspaid", isUnpaid?:false)
            fragment.arguments = bundle
            return fragment
        }

        private const val msg_confirm = "我知道了"

        // 自动支付超时提示
        private const val msg_auto_pay_timeout = "自动支付超时，请手动完成支付"

        // 价格计算失败
        val msg_calculate_pay_price_failed = "价格计算失败，请重新尝试"
        private const val msg_pay_operation_failed = "操作失败，重新尝试"
        private const val msg_right_not_support_coupon = "此权益暂不支持卡券"
        val msg_pay_failed = "支付失败重新尝试"

        private val layoutResId = R.layout.fragment_power_swap_order_detail

        private const val swap_order_paying_label = "支付中"
    }

    /**
     * The base class gets the same layout id that onCreateView inflates directly through data
     * binding.
     */
    override fun getLayoutId() = layoutResId

    /**
     * Reached from onClick only for normal orders. A cash option goes through payWithCoupon, which
     * also covers the case with no coupon. Any other option requests prepay data with no coupon
     * and that option's own payType.
     */
    private fun onPayButtonClicked() {
        if (mSelectedPayTypeOption == null) {
            selectPayTypeOption()
        } else {
            if (mSelectedPayTypeOption!!.isCashPay) {
                payWithCoupon()
            } else {
                payPowerSwapOrder(null,mSelectedPayTypeOption!!.payType)
            }
        }
    }

    /**
     * Works only for completed orders. The scheme resource is filled with order id, "power_swap",
     * the evaluation type and swap id, in that order. An order that already has a comment opens
     * the link through DeepLinkManager without waiting for a result. Otherwise the link is started
     * for evaluationRequestCode, so handleCommentResult can update the button when the screen
     * returns.
     */
    private fun jumpToEvaluation() {
        if (orderDetail == null || !orderDetail!!.isComplete) return
        val evaluationType = if (orderDetail!!.has_comment) lookEvaluationType else "effect"
        var url = resources.getString(R.string.pe_evaluation_scheme).format(orderDetail!!.orderId,
                "power_swap", evaluationType, orderDetail!!.swapId)

        if (orderDetail!!.has_comment) {
            DeepLinkManager.open(context, url)
        } else {
            TrackEvent.trackPowerSwapEvaluation()
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivityForResult(intent, evaluationRequestCode)
        }
    }

    private fun hideLoading() {
        loadingView?.visibility = View.GONE
    }

    /**
     * Example: coupon selected and total 12.5 gives a prepay with the coupon id and pay type 4;
     * coupon selected and total 0.0 gives coupon settlement with no cash; no coupon gives a cash
     * order with pay type 4. Any exception is swallowed and nothing happens.
     */
    private fun payWithCoupon() {
        try {
            val couponId = selectedCoupon?.couponId
            if (couponId != null && !isFreeCashPayWithCoupon()) {
                payPowerSwapOrder(couponId, 4)
                return
            }
            if (couponId != null && isFreeCashPayWithCoupon()) {
                couponSettlementNotCashPay(couponId, orderDetail?.orderId)
                return
            }
            payByCashOrder(4)
        } catch (e: Exception) {
        }
    }

    /**
     * Receives the result of ChargingPilePayActivity, which launchPayActivity starts with request
     * code 1003. Code 2 hides the pay controls and polls with its own timeout message, code 3 only
     * shows a dialog, and other codes change nothing.
     */
    private fun handlePayResultCode(code: Int) {
        if (code ==2) {
            dataBinding.btPowerSwapOrder?.visibility = View.GONE
            dataBinding.llPayBottom?.visibility = View.GONE
            startCheckPayStatusPollTimer("支付超时，请刷新订单后重新尝试")
        }
        if (code == 3) {
            showSingleDialog("支付异常，请刷新订单后重新尝试")
        }
    }

    /**
     * Only resultCode 1 with data is handled; the "status" extra, false when absent, becomes
     * has_comment and picks the button label and selected state, and the pay bar is hidden.
     */
    private fun handleCommentResult(resultCode: Int, i :Intent?) {
        if (resultCode == 1 && i!= null ) {
            var bb = i.getBooleanExtra("status", false)
            orderDetail?.has_comment = bb
            dataBinding.btPowerSwapOrder?.text = if (bb) bt_eval_label_look_evaluation else bt_eval_label_evaluate_now2
            dataBinding.btPowerSwapOrder?.isSelected = orderDetail!!.has_comment
            dataBinding.llPayBottom?.visibility = View.GONE
        }
    }

    /**
     * A null price leaves both views untouched. The origin price is shown struck through and
     * hidden when the price is not lower. Example: price 8.0 with origin 10.0 shows a struck "¥
     * 10.0" beside "¥ 8.0"; price 10.0 with origin 10.0 hides the struck view.
     */
    private fun bindPriceView(titleView: TextView, valueView: TextView, price: Double?, originPrice: Double?) {
        if (price == null) return
        try {
            titleView.text = "¥ $originPrice"
            titleView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            valueView.text = "¥ $price"
            titleView.visibility = View.VISIBLE
            if (price == originPrice || price > originPrice!!) {
                titleView.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The intent carries the order's own payType and actualPrice rather than the selected option's
     * values, plus the prepay payload from the server. Any exception, such as a missing pay
     * manager or order, is swallowed, so the pay screen simply does not open.
     */
    private fun launchPayActivity(payment: ChargingOrderPay) {
        try {
            val intent = Intent(context, ChargingPilePayActivity::class.java)
            intent.putExtra("key_pay_invoice_serial_num", payManager!!.invoiceData.serialNum)
            intent.putExtra("key_pay_order_id", orderDetail!!.orderId)
            intent.putExtra("key_pay_actual_price", orderDetail!!.actualPrice.toString() + "")
            intent.putExtra("key_pay_type", orderDetail!!.payType)
            intent.putExtra("BUSINESS_FROM", 1)
            intent.putExtra("key_payment_info", payment)
            startActivityForResult(intent, 1003)
        } catch (e: Exception) {
        }
    }

    /**
     * Caches the discounted total for isFreeCashPayWithCoupon, shows the total, electricity and
     * service price pairs, and shows the fee block when needPaidCrash() is true. A failure
     * part-way leaves the later views showing their earlier values.
     */
    private fun bindCouponPrice(prices: CouponPrice) {
        try {
            actualTotalPrice = prices!!.totalCharge.actualDouble
            dataBinding.txPowerSwapOrderFee?.setText(prices!!.totalCharge.actualStr)
            bindPriceView(dataBinding.needPayTotalOriginalFee, dataBinding.needPayTotalFee,prices!!.totalCharge.actualDouble, prices!!.totalCharge.originDouble)
            bindPriceView(dataBinding.needPayElectricityOriginalFee, dataBinding.needPayElectricityFee, prices!!.electricityCharge.actualDouble, prices!!.electricityCharge.originDouble)
            bindPriceView(dataBinding.needPayServiceOriginalFee, dataBinding.needPayServiceFee, prices!!.serviceCharge.actualDouble, prices!!.serviceCharge.originDouble)
            setNeedPayVisible(prices!!.needPaidCrash())
        } catch (e: Exception) {
        }
    }

    /**
     * Applies precomputed view data and then rebuilds the pay type and coupon rows from the order
     * itself. This runs on each paying-state emission, so the interactive rows and coupon dialog
     * are set up again every time.
     */
    private fun bindNeedPaidInfo(order: PowerSwapOrderDetail?, swapOrderNeedPaidInfo: SwapOrderUIData.SwapOrderNeedPaidInfo) {
        dataBinding.txOrderStatus?.text = swapOrderNeedPaidInfo.statusText
        dataBinding.btPowerSwapOrder?.setText(swapOrderNeedPaidInfo.buttonText)
        dataBinding.ivOrderStatus?.setBackgroundResource(swapOrderNeedPaidInfo.statusIcon)
        dataBinding.btPowerSwapOrder?.isSelected = swapOrderNeedPaidInfo.buttonSelected

        dataBinding.txPowerSwapOrderTip?.text = swapOrderNeedPaidInfo.tipText
        dataBinding.txPowerSwapOrderFee?.text = swapOrderNeedPaidInfo.feeText

        dataBinding.btPowerSwapOrder?.visibility = swapOrderNeedPaidInfo.buttonVisibility
        // When the flag is off, the pay option layout keeps whatever visibility it already had.
        if (swapOrderNeedPaidInfo.payOptionVisibilityEnabled) {
            dataBinding.couponRightsLayout?.visibility = swapOrderNeedPaidInfo.payOptionVisibility
        }
        dataBinding.rlNeedPayFee?.visibility = swapOrderNeedPaidInfo.needPayFeeVisibility
        bindPriceView(dataBinding.needPayTotalOriginalFee, dataBinding.needPayTotalFee, swapOrderNeedPaidInfo.totalPrice, swapOrderNeedPaidInfo.totalOriginalPrice)
        bindPriceView(dataBinding.needPayElectricityOriginalFee, dataBinding.needPayElectricityFee, swapOrderNeedPaidInfo.electricityPrice, swapOrderNeedPaidInfo.electricityOriginalPrice)
        bindPriceView(dataBinding.needPayServiceOriginalFee, dataBinding.needPayServiceFee, swapOrderNeedPaidInfo.servicePrice, swapOrderNeedPaidInfo.serviceOriginalPrice)

        if (order!= null) {
            bindOrderDetail(order)
        }
    }

    /**
     * Copies the paid-state view data into the views; the three price pairs go through
     * bindPriceView, so an origin equal to or below the price stays hidden.
     */
    private fun bindPaidInfo(paidedInfo: SwapOrderUIData.SwapOrderPaidedInfo) {
        dataBinding.txOrderStatus?.text = paidedInfo.statusText
        dataBinding.powerSwapPayDesc?.text = paidedInfo.statusDesc
        dataBinding.ivOrderStatus?.setBackgroundResource(paidedInfo.statusIcon)
        dataBinding.btPowerSwapOrder?.setText(paidedInfo.buttonText)
        dataBinding.btPowerSwapOrder?.isSelected = paidedInfo.buttonSelected
        dataBinding.powerSwapPaidTime?.text = paidedInfo.paidTime

        dataBinding.paidRightsName?.text = paidedInfo.rightsName
        dataBinding.paidCouponName?.text = paidedInfo.couponName
        dataBinding.powerSwapCouponFee?.text = paidedInfo.couponFee
        dataBinding.powerSwapSettleTime?.text = paidedInfo.settleTime

        dataBinding.paidRightsLayout?.visibility = paidedInfo.rightsVisibility
        dataBinding.paidCouponLayout?.visibility = paidedInfo.couponVisibility

        dataBinding.powerSwapOrderInvoice?.visibility = paidedInfo.invoiceVisibility

        bindPriceView(dataBinding.totalOriginalFee, dataBinding.powerSwapTotalFee, paidedInfo.totalPrice, paidedInfo.totalOriginalPrice)
        bindPriceView(dataBinding.chargeOriginalFee, dataBinding.powerSwapChargeFee, paidedInfo.chargePrice, paidedInfo.chargeOriginalPrice)
        bindPriceView(dataBinding.serviceOriginalFee, dataBinding.powerSwapServiceFee, paidedInfo.servicePrice, paidedInfo.serviceOriginalPrice)
    }

    /**
     * A null payType is ignored before the loading view appears. A non-null result starts polling
     * and leaves the loading view up until the poll ends; a null result hides it and shows the
     * generic failure dialog.
     */
    private fun payByCashOrder(payType: Int?) {
        if (payType == null) return
        showLoading("")
        mViewModel.payByCashOrder(orderDetail?.orderId, payManager?.invoiceData?.serialNum, payType)
                .observe(this, Observer { result ->
                    if (result != null) {
                        startCheckPayStatusPollTimer(msg_auto_pay_timeout)
                    } else {
                        hideLoading()
                        showSingleDialog(null)
                    }
                })
    }

    /**
     * Any exception while building or showing the dialog, such as a missing context, is swallowed.
     */
    private fun showPayError(msg: String) {
        try {
            CommonAlertDialog.Builder(context)
                    .setMessage(msg)
                    .setPositiveButton(msg_confirm, CommonAlertDialog.OnClickListener { dialog, _ -> dialog.dismiss() })
                    .create().show()
        } catch (e: Exception) {
        }
    }

    /**
     * Because of the elvis fallbacks, both branches send InvoiceType.INDIVIDUAL with the same
     * title, and serialNum is passed through as is. The loading view shown here is hidden on every
     * observer path below, but not when an exception is thrown before subscribing.
     */
    private fun payPowerSwapOrder(couponId: String?, payType: Int) {
        try {
            showLoading("")
            val serialNum = payManager?.invoiceData?.serialNum
            var invoiceType: InvoiceType? = null
            var title: String? = null
            if (TextUtils.isEmpty(serialNum)) {
                invoiceType = InvoiceType.INDIVIDUAL
                title = "个人"
            }
            mViewModel.payPowerSwapOrder(orderDetail?.orderId, payType, invoiceType ?: InvoiceType.INDIVIDUAL,
                    title ?: "个人", serialNum, couponId)
                    .compose(Rx2Helper.applySchedulers())
                    .compose(Rx2Helper.handleResult())
                    .filter(Rx2Helper.nonNullData())
                    .subscribe(object : ExceptionObserver<ChargingOrderPay>() {
                        // A successful prepay response hands over to the pay activity; the paid
                        // state is then checked through the activity result and the poll.
                        override fun onNext(pay: ChargingOrderPay) {
                            hideLoading()
                            launchPayActivity(pay)
                        }

                        // The server's message is shown in a dialog, while non-service errors
                        // below only show the fixed toast.
                        override fun onServiceError(code: Int, resultCode: String, message: String, model: BaseModel<*>?) {
                            hideLoading()
                            showPayError(message)
                        }

                        override fun onOtherError(e: Throwable) {
                            hideLoading()
                            ToastUtils.showToast(context, msg_pay_failed)
                        }
                    })
        } catch (e: Exception) {
        }
    }

    /**
     * Settles an order whose total after the coupon is zero. A null orderId returns before any
     * loading is shown. Success starts polling with the loading view still up; both error paths
     * hide it, and a null message falls back to the generic text in showSingleDialog.
     */
    private fun couponSettlementNotCashPay(couponId: String?, orderId: String?) {
        if(orderId == null) return
        try {
            showLoading(swap_order_paying_label)
            PEApi.settleSwapCouponNotCashPay(orderId, couponId).compose(Rx2Helper.applySchedulers())
                    .subscribe(object : ExceptionObserver<Any>() {
                        override fun onNext(result: Any) {
                            startCheckPayStatusPollTimer(msg_auto_pay_timeout)
                        }

                        override fun onServiceError(code: Int, resultCode: String, message: String, model: BaseModel<*>?) {
                            hideLoading()
                            showSingleDialog(message)
                        }

                        override fun onOtherError(e: Throwable) {
                            hideLoading()
                            showSingleDialog(null)
                        }
                    })
        } catch (e: Exception) {
        }
    }

    /**
     * The colour string must parse with Color.parseColor, which throws on a bad format outside the
     * try. A null btEnabled enables the row. When goneLeft is false, the indicator is set as the
     * end compound drawable; setCompoundDrawables uses the drawable's own bounds, which is why
     * they are set first. When goneLeft is true, all compound drawables are cleared.
     */
    private fun bindCouponText(color : String, text : String?, btEnabled : Boolean?, goneLeft: Boolean) {
        dataBinding.useCoupon?.setText(text)
        dataBinding.useCoupon?.setTextColor(Color.parseColor(color))
        dataBinding.useCoupon?.isEnabled = btEnabled?:true
        if (!goneLeft) {
            try {
                val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.swap_order_selet_indicator_icon)
                drawable?.setBounds(0, 0, drawable.getMinimumWidth(), drawable.minimumHeight)
                dataBinding.useCoupon?.setCompoundDrawables(null, null, drawable, null)
            } catch (e: Exception) {
            }
        } else {
            dataBinding.useCoupon?.setCompoundDrawables(null, null, null, null)
        }
    }

    /**
     * Same as bindCouponText but for the pay type row, with btEnabled required.
     */
    private fun bindPayTypeText(color : String, text : String?, btEnabled : Boolean , goneLeft: Boolean) {
        dataBinding.useRights?.setText(text)
        dataBinding.useRights?.setTextColor(Color.parseColor(color))
        dataBinding.useRights?.isEnabled = btEnabled
        if (!goneLeft) {
            try {
                val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.swap_order_selet_indicator_icon)
                drawable?.setBounds(0, 0, drawable.getMinimumWidth(), drawable.minimumHeight)
                dataBinding.useRights?.setCompoundDrawables(null, null, drawable, null)
            } catch (e: Exception) {
            }
        } else {
            dataBinding.useRights?.setCompoundDrawables(null, null, null, null)
        }
    }

    /**
     * The loaded value is ignored; the callback runs on each emission of the returned LiveData
     * while this fragment's lifecycle is active.
     */
    private fun updatePowerChargerOrderDetail(onLoadOrderSuccess: () -> Unit) {
        mViewModel.getOrderDetail(orderDetail?.orderId).observe(this, Observer { onLoadOrderSuccess() })
    }

    /**
     * Hiding touches only the fee block and leaves the coupon and rights row as it was.
     */
    private fun setNeedPayVisible(visible: Boolean) {
        if (visible) {
            dataBinding.couponRightsLayout?.visibility = View.VISIBLE
            dataBinding.rlNeedPayFee?.visibility = View.VISIBLE
        } else {
            dataBinding.rlNeedPayFee?.visibility = View.GONE
        }
    }

    /**
     * Returns true to stop polling: the order is paid or the timeout has passed.
     */
    private fun handlePollResult(info: PowerSwapOrderDetail, startMs: Long, timeoutMs: Long, timeoutMsg: String): Boolean {
        try {
            // Returning true here still lets takeUntil emit this detail before completing, so
            // handlePaidDetail runs for the paid response.
            if (info!!.is_paid) {
                return true
            } else {
                when {
                    // Example: with a 15000 ms timeout, an unpaid response 16 s after the start
                    // stops the poll, stores the unpaid detail, shows the back-button state and
                    // the timeout message. An exception in this check returns false, so polling
                    // continues.
                    System.currentTimeMillis() - startMs > timeoutMs -> {
                        cancelPollAndHideLoading()
                        orderDetail = info
                        showBackButtonState()
                        showPayError(timeoutMsg)
                        return true
                    }
                    else -> return false
                }
            }
        } catch (e: Exception) {
            return false
        }

    }

    /**
     * The caller shows the loading view first. The coupon name is shown before validation, and a
     * missing coupon id, order or order id only hides the loading view, so no price is calculated.
     */
    private fun bindCoupon(coupon: Coupon) {
        bindCouponText("#00BEBE", coupon.couponName,true, false)

        if (coupon.couponId == null || orderDetail == null) {
            hideLoading()
            return
        }
        if (orderDetail?.orderId == null) {
            hideLoading()
            return
        }
        // The coupon id is sent under the "coupon_uuids" key, together with the order id as a
        // separate argument.
        val params = hashMapOf("coupon_uuids" to coupon.couponId)
        mViewModel.calculateCouponPrice(params, orderDetail?.orderId)
                .compose(Rx2Helper.applySchedulers())
                .compose(Rx2Helper.handleResult())
                .subscribe(object : ExceptionObserver<CouponPrice>() {
                    // Prices are bound before the loading view is hidden, so the user does not see
                    // the old prices once loading ends.
                    override fun onNext(couponPrice: CouponPrice) {
                        bindCouponPrice(couponPrice)
                        hideLoading()
                    }

                    override fun onServiceError(code: Int, resultCode: String, message: String, model: BaseModel<*>?) {
                        hideLoading()
                        ToastUtils.showToast(context, message)
                    }

                    // Like the service-error path, this hides the loading view shown
                    // before price calculation.
                    override fun onOtherError(e: Throwable) {
                        hideLoading()
                        ToastUtils.showToast(context, msg_calculate_pay_price_failed)
                    }
                })
    }

    /**
     * When the option allows coupons, the coupon row goes back to the order's coupon count.
     * Otherwise it is greyed, disabled and shows the unsupported message. selectedCoupon is not
     * changed in either case.
     */
    private fun bindPayOptionText(payOption: PowerSwapOrderDetail.PayOption) {
        dataBinding.useRights?.text = payOption.payTypeName
        if (payOption.isCanUseCoupon) {
            bindCouponCount(orderDetail)
        } else {
            bindCouponText("#CDCED4", msg_right_not_support_coupon, false, true)
        }
    }

    /**
     * Three cases. A coupon already applied copies that coupon into selectedCoupon and shows
     * read-only descriptions. Rights used but payment failed shows the read-only pay type with
     * coupons disabled. Any other order gets the interactive summary with a default option and the
     * coupon dialog.
     */
    fun bindOrderDetail(orderDetailData: PowerSwapOrderDetail) {
        if (orderDetailData.hasUseCouponInfo()) {
            selectedCoupon = orderDetailData.couponInfo
            bindPayTypeAndCouponDesc(orderDetailData)
        } else {
            if (orderDetailData.isUseRightsSucessPayFail) {
                bindPayTypeDesc(orderDetailData)
            } else {
                bindPaymentSummary(orderDetailData)
            }
        }
    }

    /**
     * Needs an order id and disposes any previous poll first. queryPayStatus is re-subscribed one
     * second after each completion, so the request repeats until the takeUntil check returns true.
     * An error from the request ends the poll and shows timeoutMsg. Exceptions while setting up
     * are swallowed.
     */
    private fun startCheckPayStatusPollTimer(timeoutMsg: String) {
        try {
            if (orderDetail == null || orderDetail!!.orderId == null) {
                return
            }
            disposePoll()
            val startMs = System.currentTimeMillis()
            // Read once per poll from the getter, so a changed preference affects only later
            // polls.
            val timeoutMs = pollTimeoutMillis
            mViewModel.queryPayStatus(orderDetail?.orderId)
                    .repeatWhen { completed -> completed.delay(1, TimeUnit.SECONDS) }
                    .compose(Rx2Helper.applySchedulers())
                    .compose(Rx2Helper.handleResult())
                    .takeUntil { info: PowerSwapOrderDetail -> handlePollResult(info, startMs, timeoutMs, timeoutMsg) }
                    .subscribe(object : io.reactivex.Observer<PowerSwapOrderDetail> {
                        // Stored so that disposePoll, including the one called inside
                        // handlePollResult on timeout, can cancel the repeat.
                        override fun onSubscribe(d: Disposable) {
                            pollDisposable = d
                        }

                        // Each response is passed on, but handlePaidDetail acts only on a paid
                        // one.
                        override fun onNext(detail: PowerSwapOrderDetail) {
                            handlePaidDetail(detail)
                        }

                        override fun onError(e: Throwable) {
                            cancelPollAndHideLoading()
                            showPayError(timeoutMsg)
                        }

                        // Completion follows takeUntil; the loading view has already been hidden
                        // by the paid or timeout path.
                        override fun onComplete() {
                        }
                    })
        } catch (e: Exception) {
        }

    }

    /**
     * The option's prices are compared with the order's base prices as origins. Example: option
     * price 0.0 against order actualPrice 30.0 shows a struck 30.0 beside 0.0, and because 0.0 is
     * not above zero the fee block is hidden.
     */
    private fun bindPayOptionPrices(payOption: PowerSwapOrderDetail.PayOption) {
        dataBinding.txPowerSwapOrderFee?.text = payOption.payOptionPriceStr
        bindPriceView(dataBinding.needPayTotalOriginalFee, dataBinding.needPayTotalFee,payOption.doublePrice, orderDetail!!.actualPrice)
        bindPriceView(dataBinding.needPayElectricityOriginalFee, dataBinding.needPayElectricityFee, payOption.doubleElectricityPrice, orderDetail!!.electricity_Price)
        bindPriceView(dataBinding.needPayServiceOriginalFee, dataBinding.needPayServiceFee, payOption.doubleServicePrice, orderDetail!!.service_price)
        setNeedPayVisible(payOption.doublePrice > 0)
    }

    /**
     * Used for orders whose rights were applied but whose payment failed; both rows are read-only,
     * with no indicator.
     */
    private fun bindPayTypeDesc(order: PowerSwapOrderDetail?) {
        bindPayTypeText("#363C54" ,order?.paytypeOptionDesc, false, true)
        bindCouponText("#CDCED4", msg_right_not_support_coupon, false, true)
    }

    /**
     * A null message falls back to msg_pay_operation_failed. Unlike showPayError, this is not
     * wrapped in a try block.
     */
    private fun showSingleDialog(message: String?) {
        CommonAlertDialog.Builder(context)
                .setMessage(message ?: msg_pay_operation_failed)
                .setPositiveButton(msg_confirm, CommonAlertDialog.OnClickListener { dialog, _ -> dialog.dismiss() })
                .create().show()
    }

    /**
     * Used when a coupon was already applied; both rows show the order's descriptions, read-only
     * in the same dark colour.
     */
    private fun bindPayTypeAndCouponDesc(order: PowerSwapOrderDetail?) {
        bindPayTypeText("#363C54",order?.paytypeOptionDesc, false, true)
        bindCouponText("#363C54", order?.useCouponDesc, false, true)
    }


    /**
     * Does nothing before onViewCreated has found the loading view.
     */
    private fun showLoading(loadingTips: String) {
        loadingView?.showMessage(loadingTips)
        loadingView?.visibility = View.VISIBLE
    }

    /**
     * The default option is picked before the coupon dialog is built, and the dialog takes the
     * current selectedCoupon as its initial choice.
     */
    private fun bindPaymentSummary(order: PowerSwapOrderDetail) {
        bindCouponCount(order)
        selectDefaultPayOption(order)
        setupCouponDialog(order)
    }

    /**
     * Both cases keep the coupon row enabled with the indicator; only the colour shows whether the
     * order has any coupons.
     */
    private fun bindCouponCount(order: PowerSwapOrderDetail?) {
        if (order == null) return
        if (order.hasCouponList()) {
            bindCouponText("#00BEBE", order.couponCountDesc, true, false)
        } else {
            bindCouponText("#9B9DA9", order.couponCountDesc, true, false)
        }
    }

    /**
     * Restores the no-coupon prices after a coupon is removed, showing the pay button and bar. The
     * fee block is visible only when actualPrice is above zero.
     */
    private fun bindNeedPayDetail(order: PowerSwapOrderDetail?) {
        dataBinding.txPowerSwapOrderFee?.text = order?.needPayPriceStr
        dataBinding.btPowerSwapOrder?.text = " 立即支付 "
        dataBinding.btPowerSwapOrder?.visibility = View.VISIBLE
        dataBinding.llPayBottom?.visibility = View.VISIBLE
        setNeedPayVisible(order!!.actualPrice > 0)
        bindPriceView(dataBinding.needPayTotalOriginalFee, dataBinding.needPayTotalFee, order.actualPrice, order.originalPrice)
        bindPriceView(dataBinding.needPayElectricityOriginalFee, dataBinding.needPayElectricityFee, order.electricity_Price, order.originalElectricityPrice)
        bindPriceView(dataBinding.needPayServiceOriginalFee, dataBinding.needPayServiceFee, order.service_price, order.originalServicePrice)
    }

    /**
     * A paid detail stops the poll, becomes the cached order and triggers a UI rebuild, after
     * which the observer's is_paid branch shows the completed layout.
     */
    private fun handlePaidDetail(detail: PowerSwapOrderDetail) {
        try {
            if (detail!!.is_paid) {
                cancelPollAndHideLoading()
                orderDetail = detail
                showEvaluateNowState()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Clearing the coupon restores the base prices and coupon count but keeps the current pay
     * option. Choosing a coupon shows the loading view, starts the price calculation, and switches
     * to the order's crashPayOption, so the pay button takes the payWithCoupon path when that
     * option reports isCashPay.
     */
    private fun setupCouponDialog(order: PowerSwapOrderDetail?) {
        couponDialog = CouponBottonFragmentDialog.newInstance(order!!.couponList, selectedCoupon)
        couponDialog?.setOnCouponSelectedListener(object : CouponBottonFragmentDialog.OnCouponSelected {
            override fun onCouponSelected(coupon: Coupon?) {
                selectedCoupon = coupon
                if (selectedCoupon == null) {
                    bindNeedPayDetail(order)
                    bindCouponCount(order)
                } else {
                    showLoading("价格核算中")
                    bindCoupon(selectedCoupon!!)
                    mSelectedPayTypeOption = order!!.crashPayOption
                    if (mSelectedPayTypeOption != null) {
                        bindPayTypeText("#00BEBE", mSelectedPayTypeOption!!.payTypeName, true, false)
                    }
                }
            }
        })
    }

    /**
     * An order with only a cash option gets that option and its name, but its prices are not
     * rebound. Otherwise the first option that is both available and marked default is chosen.
     * When none matches, mSelectedPayTypeOption becomes null and the pay button opens the picker.
     */
    private fun selectDefaultPayOption(order: PowerSwapOrderDetail?) {

        try {
            if (order != null && order!!.hasOnlycashPayTypeOption()) {
                mSelectedPayTypeOption = order.crashPayOption
                if (mSelectedPayTypeOption != null) {
                    dataBinding.useRights?.text = mSelectedPayTypeOption!!.payTypeName
                }
                return
            }
        } catch (e: Exception) {
            return
        }
        try {
            if (order!!.payOptionList != null && order.payOptionList!!.size > 0) {
                mSelectedPayTypeOption = order.payOptionList!!.firstOrNull { it.available && it.defaultChoice }
                if (mSelectedPayTypeOption != null) {
                    bindPayOptionText(mSelectedPayTypeOption!!)
                    bindPayOptionPrices(mSelectedPayTypeOption!!)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The branch depends only on the cached orderDetail, and the first match wins. Example: an
     * order that is both over and paid gets the default state; a null order also gets the default
     * state.
     */
    private fun initObserveData() {
        mViewModel.orderUIData.observe(this, Observer<SwapOrderUIData?> { uiData ->
            if (uiData == null) return@Observer
            val detail = orderDetail
            when {
                detail == null || detail.isOver -> bindDefaultState(uiData)
                detail.is_paid -> bindCompleted(detail, uiData)
                else -> bindPayingState(detail, uiData)
            }
        })
    }

    /**
     * The loading label depends on isUnpaid, and resumePaymentCheck runs after each emission of
     * the reloaded order.
     */
    private fun initChargerOrderDetailData() {
        if (isUnpaid) {
            showLoading(swap_order_paying_label)
        } else {
            showLoading("")
        }
        updatePowerChargerOrderDetail { resumePaymentCheck() }
    }

    /**
     * The invoice row goes through the same onClick dispatch as the rows that register this
     * fragment directly.
     */
    private fun initOnClickListener() {
        dataBinding.powerSwapOrderInvoice?.setOnClickListener(View.OnClickListener { onClick(it) })
        dataBinding.btPowerSwapOrder?.setOnClickListener(this)
        dataBinding.chargingPileInvoiceType?.setOnClickListener(this)
        dataBinding.useRights?.setOnClickListener(this)
        dataBinding.useCoupon?.setOnClickListener(this)
    }

    /**
     * Awaiting-payment layout: the unpaid sections and pay bar are shown, and the paid sections
     * and invoice entry are hidden.
     */
    private fun showPayingLayout() {
        dataBinding.layoutPaidInfo?.visibility = View.GONE
        dataBinding.layoutUnpaidInfo?.visibility = View.VISIBLE
        dataBinding.powerSwapOrderInvoice?.visibility = View.GONE
        dataBinding.swapUnpaidFeeLayout?.visibility = View.VISIBLE
        dataBinding.swapPaidFeeLayout?.visibility = View.GONE
        dataBinding.llPayBottom?.visibility = View.VISIBLE
    }


    /**
     * Completed layout: the paid sections are shown, and the main button becomes visible again
     * after showEvaluateNowState or showBackButtonState hid it.
     */
    private fun showCompletedLayout() {
        dataBinding.rlNeedPayFee?.visibility = View.GONE
        dataBinding.swapUnpaidFeeLayout?.visibility = View.GONE
        dataBinding.swapPaidFeeLayout?.visibility = View.VISIBLE
        dataBinding.layoutPaidInfo?.visibility = View.VISIBLE
        dataBinding.layoutUnpaidInfo?.visibility = View.GONE
        dataBinding.llPayBottom?.visibility = View.GONE
        dataBinding.btPowerSwapOrder?.visibility = View.VISIBLE
    }

    /**
     *  继续支付、未支付流程
     */
    private fun resumePaymentCheck() {

        // In the unpaid case the loading view stays up until the poll ends through payment,
        // timeout or error.
        try {
            if (isUnpaid ) {
                showLoading(swap_order_paying_label)
                startCheckPayStatusPollTimer(msg_auto_pay_timeout)
            } else {
                loadingView?.visibility = View.GONE
            }
        } catch (e: Exception) {
        }

    }

    private fun disposePoll() {
        pollDisposable?.apply {
            dispose()
        }
    }

    /**
     * Used by every path that ends a poll and by onDestroy, so the loading view never outlives a
     * cancelled poll.
     */
    private fun cancelPollAndHideLoading() {
        disposePoll()
        loadingView?.visibility = View.GONE
    }

    /**
     * The stored interval, or 5 when there is no context, is multiplied by 3 and by 1000. Example:
     * 5 gives 15000 ms.
     */
    private val pollTimeoutMillis: Long
        get() {
            val timeOut = context?.let { SharedPreferencesUtil.getPowerSwapPayPollInterval(it) } ?: 5L
            return timeOut * 3 * 1000
        }

    /**
     * Example: a coupon that brings the total to exactly 0.0 with a cash option gives true; a
     * remaining 0.01 gives false and leads to a prepay with the coupon.
     */
    private fun isFreeCashPayWithCoupon(): Boolean {
        return selectedCoupon != null && mSelectedPayTypeOption != null && actualTotalPrice != null && mSelectedPayTypeOption!!.isCashPay && actualTotalPrice == 0.0
    }

    /**
     * Syncs the dialog with the current selection before showing, since the selection can change
     * through rebinds after the dialog was built.
     */
    private fun showCouponDialog() {
        couponDialog?.setSelectedCoupon(selectedCoupon)
        couponDialog?.show(requireFragmentManager(), "chargingpile_right_coupon_selection")
    }

    /**
     * The picker gets the order's option list and the current choice. On selection, the option's
     * text and prices are bound and selectedCoupon is left unchanged.
     */
    private fun selectPayTypeOption() {
        val dialog = PayTypeSelection.newInstance(orderDetail!!.payOptionList, mSelectedPayTypeOption)
        dialog.show(requireFragmentManager(), "right_type_selection")
        dialog.setOnPayTypeSelected(object : PayTypeSelection.OnPayTypeSelected {
            override fun onPayTypeSelected(option: PowerSwapOrderDetail.PayOption) {
                mSelectedPayTypeOption = option
                bindPayOptionText(option)
                bindPayOptionPrices(option)
            }
        })
    }

    /**
     * The result string is ignored; any result reloads the order with an empty callback, so no
     * poll starts.
     */
    private fun getInvoiceInfo() {
        InvoiceManager.getInvoiceInfo(activity, object : CallBack {
            override fun onResult(result: String?) {
                updatePowerChargerOrderDetail { }
            }
        })
    }

    /**
     * The main button's action depends on the order, checked in this order: finished, coupon
     * applied but payment failed, rights applied but payment failed, normal order, and anything
     * else goes to evaluation. The two failed-payment retries use pay type 4 directly and skip the
     * option checks.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.bt_power_swap_order -> {
                if (orderDetail!!.isOver) {
                    activity?.finish()
                    return
                }
                if (orderDetail == null) {
                    return
                }
                if (orderDetail!!.isUseCouponSucessPayFail) {
                    val couponId = if (selectedCoupon == null) null else selectedCoupon?.couponId
                    payPowerSwapOrder(couponId, 4)
                } else if (orderDetail!!.isUseRightsSucessPayFail) {
                    payByCashOrder(4)
                } else if (orderDetail!!.isNormalOrder) {
                    onPayButtonClicked()
                } else {
                    jumpToEvaluation()
                }
            }
            R.id.charging_pile_invoice_type -> {
                getInvoiceInfo()
            }
            R.id.check_invoice -> {
                getInvoiceInfo()
            }
            R.id.use_rights -> {
                selectPayTypeOption()
            }
            R.id.use_coupon -> {
                showCouponDialog()
            }
        }
    }

    /**
     * A null basicInfo sets every text to null.
     */
    fun bindBasicInfo(basicInfo: SwapOrderUIData.SwapOrderBasicInfo?) {
        dataBinding!!.powerSwapDate?.text = basicInfo?.swapDate
        dataBinding!!.powerSwapAddress?.text = basicInfo?.address
        dataBinding!!.powerSwapOrderId?.text = basicInfo?.orderId
        dataBinding!!.txLicensePlate?.text = basicInfo?.licensePlate
        dataBinding!!.txCarModel?.text = basicInfo?.carModel
    }

    /**
     * Colour and icon are applied only when present, so otherwise the previous ones stay.
     */
    fun bindCancelInfo(cancelInfo: SwapOrderUIData.SwapOrderCancelInfo?) {
        dataBinding!!.txOrderStatus?.text = cancelInfo?.statusText
        cancelInfo?.statusColor?.let {
            dataBinding!!.txOrderStatus?.setTextColor(Color.parseColor(it))
        }
        cancelInfo?.statusIcon?.let {
            dataBinding!!.ivOrderStatus?.setBackgroundResource(it)
        }
        dataBinding!!.powerSwapPayDesc?.text = cancelInfo?.statusDesc
    }

    /**
     * Used for a null or finished order: all order sections are hidden and only the basic and
     * cancel info is shown.
     */
    fun bindDefaultState(uiData: SwapOrderUIData) {
        hideOrderLayouts()
        bindBasicInfo(uiData!!.basicInfo)
        bindCancelInfo(uiData!!.cancelInfo)
    }

    /**
     * Shows the unpaid layout before binding, so the visibility values in needPaidInfo are applied
     * on top of it.
     */
    fun bindPayingState(order: PowerSwapOrderDetail?, swapOrderInfo: SwapOrderUIData) {
        showPayingLayout()
        bindBasicInfo(swapOrderInfo!!.basicInfo)
        bindNeedPaidInfo(order, swapOrderInfo.needPaidInfo)
    }

    /**
     * Shows the paid layout before binding; the price pairs come from paidedInfo, not from the
     * order passed in.
     */
    fun bindCompleted(order: PowerSwapOrderDetail?, swapOrderInfo: SwapOrderUIData) {
        showCompletedLayout()
        bindBasicInfo(swapOrderInfo!!.basicInfo)
        bindPaidInfo(swapOrderInfo.paidedInfo)
    }

    /**
     * Also hides the coupon and rights row, so a closed order shows no pay controls.
     */
    fun hideOrderLayouts() {
        dataBinding!!.layoutPaidInfo?.visibility = View.GONE
        dataBinding!!.layoutUnpaidInfo?.visibility = View.GONE
        dataBinding!!.swapUnpaidFeeLayout?.visibility = View.GONE
        dataBinding!!.swapPaidFeeLayout?.visibility = View.GONE
        dataBinding!!.paidRightsLayout?.visibility = View.GONE
        fragmentView?.findViewById<View>(R.id.power_swap_duration_layout)?.visibility = View.GONE
        dataBinding!!.couponRightsLayout?.visibility = View.GONE
    }

    /**
     * Hides the button, then asks the view model to rebuild the UI data from the stored paid
     * order; the next binding can overwrite the button state set here.
     */
    fun showEvaluateNowState() {
        dataBinding!!.btPowerSwapOrder?.visibility = View.GONE
        dataBinding!!.llPayBottom?.visibility = View.GONE
        dataBinding!!.btPowerSwapOrder?.isSelected = false
        dataBinding!!.btPowerSwapOrder?.text = bt_eval_label_evaluate_now
        mViewModel.updateOrderUIData(orderDetail)
    }

    /**
     * Used when the poll times out; the stored order is still unpaid, so the rebuild takes the
     * paying branch unless the order is over.
     */
    fun showBackButtonState() {
        dataBinding!!.btPowerSwapOrder?.visibility = View.GONE
        dataBinding!!.btPowerSwapOrder?.isSelected = true
        dataBinding!!.llPayBottom?.visibility = View.GONE
        dataBinding!!.btPowerSwapOrder?.text = bt_eval_label_back
        mViewModel.updateOrderUIData(orderDetail)
    }

    /**
     * Each request code is checked on its own; other codes are passed only to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == evaluationRequestCode) {
            handleCommentResult(resultCode,data)
        }
        if (requestCode == 1003) {
            handlePayResultCode(resultCode)
        }
    }

    /**
     * The binding gets this fragment as lifecycle owner, and the view model is scoped to the
     * fragment, so it survives view re-creation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        mViewModel = ViewModelProviders.of(this).get(PowerSwapOrderViewModel::class.java)
        dataBinding.lifecycleOwner = this
        return dataBinding.root
    }

    /**
     * The poll is cancelled only here, not in onDestroyView, so a poll started before the view is
     * destroyed keeps running until the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelPollAndHideLoading()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The arguments must come from newInstance, since a missing bundle throws. orderDetail is read
     * before initObserveData so the first UI emission can choose a state, and loadingView is found
     * before initChargerOrderDetailData shows it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = this@PowerSwapOrderFragment.arguments!!
        orderDetail = bundle.getSerializable("key_power_swap_order_detail") as PowerSwapOrderDetail
        isUnpaid = bundle.getBoolean("key_power_swap_nspaid", false)
        loadingView = view.findViewById(R.id.loading_content)
        payManager = PEChargingPayManagerKt()
        initObserveData()
        initOnClickListener()
        initChargerOrderDetailData()
    }
}

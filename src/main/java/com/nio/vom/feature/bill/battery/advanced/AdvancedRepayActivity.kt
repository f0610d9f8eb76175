/*
 * Lets the user pick how many of the remaining battery rent periods to repay early, shows the
 * amount and the period and month range for that count, then creates an order and opens the shared
 * payment route. initData reads the RepayManagerBean from the intent and sets up the period
 * buttons, initView wires the listeners and the local receiver, and every input change is rendered
 * by updatePeriodViews from the edit text and the bean. submitOrder and openPaymentPage are
 * internal so the listener and consumer helpers can reach them. A payment result broadcast only
 * sets a flag, and onResume shows the success dialog.
 */
package com.nio.vom.feature.bill.battery.advanced

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.nio.core.http.consumer.ErrorConsumer
import com.nio.core.http.exception.BaseException
import com.nio.core.utils.ScreenUtils
import com.nio.vom.R
import com.nio.vom.dao.OrderRepositoryImp
import com.nio.vom.domian.bean.RepayManagerBean
import com.nio.vomcore.VomCore
import com.nio.vomordersdk.model.BatteryRentBillPaymentIdRequestInfo
import com.nio.vomuicore.base.BActivityMvp
import com.nio.vomuicore.router.UIRouter
import com.nio.vomuicore.utils.StrUtil
import com.nio.vomuicore.utils.context.App
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlinx.android.synthetic.main.activity_advanced_repay.*
import java.math.BigDecimal
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AdvancedRepayActivity : BActivityMvp() {

    companion object {
        /**
         * The extra key must match the one initData reads back with getParcelableExtra.
         */
        fun start(context: Context, repayManagerBean: RepayManagerBean) {
            val intent = Intent(context, AdvancedRepayActivity::class.java)
            intent.putExtra("repayManagerBean", repayManagerBean)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned only in initData, so any method reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var repayManager: RepayManagerBean
    /**
     * Set by the receiver and cleared by onResume, so the dialog appears once per successful
     * result.
     */
    private var needShowSucceedDialog = false
    private var alertContent: String = ""
    /**
     * The lazy holder keeps one receiver instance, which lets onDestroy unregister the same object
     * that initView registered.
     */
    private val broadcastReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (TextUtils.equals("AdvancedRepayResult", intent?.action)) {
                    // A false or absent payResult leaves the screen unchanged; intent is non-null
                    // here because the action matched.
                    if (intent!!.getBooleanExtra("payResult", false)) {
                        alertContent = intent.getStringExtra("alertContent") ?: ""
                        // The succeed dialog is shown once the activity is resumed
                        needShowSucceedDialog = true
                    }
                }
            }
        }
    }
    /**
     * Currency format fixed at two decimals, for example 1234.5 becomes "¥1,234.50".
     */
    private val formatter = lazy {
        NumberFormat.getCurrencyInstance(Locale.CHINA).apply {
            maximumFractionDigits = 2
            minimumFractionDigits = 2
        }
    }
    /**
     * Parses the bill's startMonth such as "202403"; dateFormatter below renders it as "2024/03".
     */
    private val originDateFormatter = lazy {
        SimpleDateFormat("yyyyMM", Locale.CHINA)
    }
    private val dateFormatter = lazy {
        SimpleDateFormat("yyyy/MM", Locale.CHINA)
    }
    /**
     * Placeholder shown in every period and date field that has no value.
     */
    private val periodsNull = lazy {
        resources.getString(R.string.vom_advanced_periods_null)
    }

    override fun getLayoutId() = R.layout.activity_advanced_repay

    override fun initData() {
        // Must run before any other method, since they all read repayManager.
        repayManager = intent.getParcelableExtra("repayManagerBean")
        et_periods.filters = arrayOf(PeriodsFilter(repayManager.bill?.surplusPeriod ?: ""))
        initPeriodButtons()
        rg_periods.setOnCheckedChangeListener(PeriodsCheckedListener(this, repayManager))
        // Shows the surplus period count in the hint while the input is empty.
        tv_periods.text = String.format(resources.getString(R.string.vom_advanced_periods_hint), repayManager.bill?.surplusPeriod)
        fetchAdvancedRepayTip()
    }

    override fun initPresenter() {

    }

    override fun initView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(BackClickListener(this@AdvancedRepayActivity))
        val titleView = findViewById<TextView>(R.id.tv_title)
        titleView.setTextColor(resources.getColor(R.color.app_common_text_black))
        titleView.setText(R.string.vom_advanced_title)
        tv_help.setOnClickListener(HelpClickListener(this@AdvancedRepayActivity))
        fl_clear.setOnClickListener(ClearClickListener(this@AdvancedRepayActivity))
        et_periods.addTextChangedListener(PeriodsTextWatcher(this@AdvancedRepayActivity))
        tv_pay.setOnClickListener(PayClickListener(this@AdvancedRepayActivity))
        // Receives only in-process local broadcasts and stays registered until onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, IntentFilter("AdvancedRepayResult"))
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        super.onDestroy()

    }

    override fun onResume() {
        super.onResume()
        if (needShowSucceedDialog) {
            needShowSucceedDialog = false
            // The repaid count is read from the edit text at resume time, and the remainder is
            // surplus minus that, for example 24 − 6 = 18; a missing surplus gives 0.
            val finalPeriod = getPeriodsInput().toInt()
            val remainPeriod = repayManager.bill?.surplusPeriod?.let { it.toInt() - finalPeriod } ?: 0
            showDialog(finalPeriod, remainPeriod, alertContent)
        }
    }

    private fun formatPeriodsOrdinal(period: String): String {
        val res = resources
        val format = res.getString(R.string.vom_advanced_periods_ordinal)
        return String.format(format, period)
    }

    /**
     * The amount string is parsed into both the request and the bundle, and the route is opened
     * with the application context.
     */
    internal fun openPaymentPage(orderNo: String?, amount: String) {
        val builder = BatteryRentBillPaymentIdRequestInfo.Builder()
        builder.setAmount(amount.toDouble())
        builder.setOrderNo(orderNo)
        builder.setUserAccount(VomCore.getInstance().getUserAccount())
        val billPaymentIdRequestInfo = builder.build()
        val bundle = Bundle()
        bundle.putParcelable("paymentIdRequestInfo", billPaymentIdRequestInfo)
        bundle.putDouble("payAmount", amount.toDouble())
        bundle.putBoolean("isAggregationBill", true)
        UIRouter.getInstance().openUri(App.getContext(), "nio://CommPayRoute", bundle)
    }

    private fun getFormatter() = formatter.value

    private fun getOriginDateFormatter() = originDateFormatter.value

    private fun getDateFormatter() = dateFormatter.value

    private fun getPeriodsNullText() = periodsNull.value

    private fun initPeriodButtons() {
        // The screen width less 85dp is shared evenly by the four period buttons
        val groupWidth = ScreenUtils.getScreenWidth() - ((5 + 80) * ScreenUtils.getDensity() + 0.5f).toInt()
        // Integer division drops the remainder, for example 1080 px at density 3: 85 × 3 + 0.5 =
        // 255.5 → 255, group 825, button 206.
        val buttonWidth = groupWidth / 4
        rb_periods_all.layoutParams.width = buttonWidth
        rb_periods_12.layoutParams.width = buttonWidth
        rb_periods_6.layoutParams.width = buttonWidth
        rb_periods_3.layoutParams.width = buttonWidth
        rb_periods_all.isChecked = true
        val totalPeriod = repayManager.bill?.surplusPeriod
        et_periods.setText(totalPeriod)
        // An empty surplus counts as 0 and hides all three preset buttons. Because the checks use
        // <=, a surplus of exactly 12 hides the 12 button and leaves "all" to cover it.
        val totalPeriodValue = if (StrUtil.isNotEmpty(totalPeriod)) totalPeriod?.toInt() else 0
        if (totalPeriodValue != null) {
            if (totalPeriodValue <= 12) rb_periods_12.visibility = View.GONE
            if (totalPeriodValue <= 6) rb_periods_6.visibility = View.GONE
            if (totalPeriodValue <= 3) rb_periods_3.visibility = View.GONE
        }
    }

    /**
     * Returns null when the amount is 0, that is when the input is empty or periodAmount is
     * missing.
     */
    private fun getPeriodsHint(): String? {
        val payAmount = getPayAmount()
        return if (payAmount > 0) resources.getString(R.string.vom_advanced_periods_hint_prefix) + getFormatter().format(payAmount) else null
    }

    private fun getPeriodsInput() = et_periods.text.toString()

    /**
     * Multiplies the per-period amount by the typed count through BigDecimal, for example 980.5 ×
     * 3 = 2941.5; empty input or a missing periodAmount gives 0.
     */
    private fun getPayAmount(): Double {
        val unitAmount = if (StrUtil.isNotEmpty(repayManager.bill?.periodAmount)) repayManager.bill?.periodAmount?.toDouble() ?: 0.toDouble() else 0.toDouble()
        val periodsString = getPeriodsInput()
        return if (StrUtil.isNotEmpty(periodsString)) BigDecimal.valueOf(unitAmount).multiply(BigDecimal.valueOf(periodsString.toDouble()))
            .toDouble() else 0.toDouble()
    }

    /**
     * Cleared by resetPeriodSelection whenever the input matches no preset button.
     */
    internal var periodValid = true

    /**
     * Renders the whole screen from the current input. The button checks run in order, so a
     * surplus of 12 with input 12 checks "all", not the 12 button.
     */
    internal fun updatePeriodViews() {
        val periodsString = getPeriodsInput()
        if (StrUtil.isNotEmpty(periodsString)) {
            // Keeps the cursor at the end after each change.
            et_periods.setSelection(periodsString.length)
            fl_clear.visibility = View.VISIBLE
            tv_periods.visibility = View.INVISIBLE
            tv_periods_hint.visibility = View.VISIBLE
            val periodsValue = periodsString.toInt()
            tv_periods_hint.text = getPeriodsHint()
            if (StrUtil.isNotEmpty(repayManager.bill?.surplusPeriod) && periodsValue == repayManager.bill?.surplusPeriod?.toInt()) {
                rb_periods_all.isChecked = true
            } else if (periodsValue == 12) {
                rb_periods_12.isChecked = true
            } else if (periodsValue == 6) {
                rb_periods_6.isChecked = true
            } else if (periodsValue == 3) {
                rb_periods_3.isChecked = true
            } else {
                resetPeriodSelection()
            }
            // One period shows the single-period row, fewer than one disables pay, and more than
            // one shows a start-to-end range.
            if (periodsValue == 1) {
                ll_one.visibility = View.VISIBLE
                ll_all.visibility = View.INVISIBLE
                tv_pay.isEnabled = true
                var startPeriod = repayManager.bill?.startPeriod
                // A missing start period or "0" is shown as period 1.
                if (StrUtil.isEmpty(startPeriod) || TextUtils.equals("0", startPeriod))
                    startPeriod = "1"
                tv_periods_one.text = formatPeriodsOrdinal(startPeriod ?: "1")
                tv_periods_one_date.text = if (StrUtil.isEmpty(repayManager.bill?.startMonth)) getPeriodsNullText() else getDateFormatter().format(getOriginDateFormatter().parse(repayManager.bill?.startMonth))
            } else {
                ll_one.visibility = View.INVISIBLE
                ll_all.visibility = View.VISIBLE
                if (periodsValue < 1) {
                    tv_pay.isEnabled = false
                    tv_periods_start.text = getPeriodsNullText()
                    tv_periods_end.text = getPeriodsNullText()
                    tv_periods_start_date.text = getPeriodsNullText()
                    tv_periods_end_date.text = getPeriodsNullText()
                } else if (periodsValue > 1) {
                    tv_pay.isEnabled = true
                    var startPeriod = repayManager.bill?.startPeriod
                    if (StrUtil.isEmpty(startPeriod) || TextUtils.equals("0", startPeriod))
                        startPeriod = "1"
                    tv_periods_start.text = formatPeriodsOrdinal(startPeriod ?: "1")
                    val startPeriodValue = if (StrUtil.isNotEmpty(startPeriod)) startPeriod!!.toInt() else 1
                    // End ordinal is start plus count minus one, for example start 5 with count 6
                    // gives 10.
                    tv_periods_end.text = formatPeriodsOrdinal((startPeriodValue + periodsValue - 1).toString())
                    val startDateString: String
                    val endDateString: String
                    if (StrUtil.isEmpty(repayManager.bill?.startMonth)) {
                        startDateString = getPeriodsNullText()
                        endDateString = getPeriodsNullText()
                    } else {
                        val startDate = getOriginDateFormatter().parse(repayManager.bill?.startMonth)
                        startDateString = getDateFormatter().format(startDate)
                        val startCalendar = Calendar.getInstance(Locale.CHINA)
                        startCalendar.time = startDate
                        // End month is the start month plus count minus one, and Calendar carries
                        // the year, for example 202311 with 6 periods gives 2024/04.
                        startCalendar.add(Calendar.MONTH, periodsValue - 1)
                        endDateString = getDateFormatter().format(startCalendar.time)
                    }
                    tv_periods_start_date.text = startDateString
                    tv_periods_end_date.text = endDateString
                }
            }
        } else {
            // Empty input resets the buttons, shows placeholders everywhere and disables pay.
            resetPeriodSelection()
            fl_clear.visibility = View.INVISIBLE
            tv_periods.visibility = View.VISIBLE
            tv_periods_hint.visibility = View.INVISIBLE
            ll_one.visibility = View.INVISIBLE
            ll_all.visibility = View.VISIBLE
            tv_pay.isEnabled = false
            tv_periods_start.text = getPeriodsNullText()
            tv_periods_end.text = getPeriodsNullText()
            tv_periods_start_date.text = getPeriodsNullText()
            tv_periods_end_date.text = getPeriodsNullText()
        }
    }

    /**
     * Unchecks every button in the group and marks the selection as not matching a preset.
     */
    private fun resetPeriodSelection() {
        periodValid = false
        rg_periods.clearCheck()
    }

    /**
     * Hands the repaid and remaining counts and the broadcast text to the dialog.
     */
    private fun showDialog(finalPeriod: Int, remainPeriod: Int, alertContent: String) {
        AdvancedRepaySucceedAlertDialog.show(supportFragmentManager, finalPeriod, remainPeriod, alertContent)
    }

    /**
     * Sends start period, typed count, computed amount and VIN to createAdvancedRepayOrder.
     */
    internal fun submitOrder() {
        val vin = repayManager.car?.vin
        val startPeriod = repayManager.bill?.startPeriod
        val periodsInput = getPeriodsInput()
        val payAmount = getPayAmount().toString()
        // payAmount comes from Double.toString, for example "0.0", so it is never empty and only
        // the other three checks can stop the request.
        if (StrUtil.isEmpty(startPeriod) || StrUtil.isEmpty(vin) || StrUtil.isEmpty(periodsInput) || StrUtil.isEmpty(payAmount)) {
            return
        }
        // Loading is hidden here only on error; the success and completion paths go to
        // OrderConsumer and OrderCompleteAction.
        showLoading()
        addDisposable(OrderRepositoryImp.getInstance().createAdvancedRepayOrder(startPeriod, periodsInput, payAmount, vin)
                .subscribe(OrderConsumer(this, payAmount), object : ErrorConsumer() {
                    override fun onError(baseException: BaseException) {
                        hideLoading()
                    }
                }, OrderCompleteAction(this)))
    }

    /**
     * Requests the tip text for the car's VIN and skips the call when no VIN is present.
     */
    private fun fetchAdvancedRepayTip() {
        val vin = repayManager.car?.vin
        if (StrUtil.isEmpty(vin)) {
            return
        }
        // The subscription is passed to addDisposable, and AdvancedRepayTipObserver receives the
        // result.
        addDisposable(OrderRepositoryImp.getInstance().getAdvancedRepayTip(vin).subscribeWith(AdvancedRepayTipObserver(this)))
    }

}

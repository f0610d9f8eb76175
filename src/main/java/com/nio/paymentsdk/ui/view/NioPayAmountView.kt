/*
 * Lets the user choose between the amount shown on the unpaid-amount button and a typed custom
 * amount, and keeps the choice in amount as a BigDecimal. onClick runs resetStatus to return both
 * choices to their unselected look. Then selectUnPayAmount or selectCustomAmount highlights one,
 * parses its text with parseAmount and notifies amountChange with a companion constant. A tag on
 * tv_custom_pay_money, written by unEnableCustomAmount and cleared by resetStatus, marks custom
 * entry as disabled. setDisplayText fills the editor and its collapsed label, and
 * setKeyBordInVisible folds the editor back into that label.
 */
package com.nio.paymentsdk.ui.view

import android.content.Context
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.nio.common.widget.toast.NToastUtils
import com.nio.paymentsdk.Logger
import com.nio.paymentsdk.R
import com.nio.paymentsdk.Util
import com.nio.paymentsdk.utils.SoftInputUtil
import com.nio.paymentsdk.utils.TextFormatUtils
import java.math.BigDecimal

class NioPayAmountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyleAttr
), View.OnClickListener {
    /**
     * Null until setDefauleAmount, parseAmount or selectUnPayAmount assigns it; parseAmount sets
     * it to zero for blank text, and getAmountMoney returns it as it is.
     */
    var amount: BigDecimal? = null
    /**
     * Read from a string resource in initView; parseAmount removes it from text, and
     * setDisplayText puts it before the custom label.
     */
    private var moneySymbol = ""
    var amountChange: OnAmountChange? = null
    /**
     * Kept in a field so setDisplayText can detach and reattach this same watcher around setText.
     */
    var amountWatcher: TextWatcher? = null

    // tag value that marks the custom amount entry as disabled
    var customPayDiseble = "disable"
    /**
     * True only from selectCustomAmount until the next resetStatus; setKeyBordInVisible collapses
     * the editor but leaves it true, so isNeedCustomOverToast still shows its toast.
     */
    var isCustomAmount = false
        private set

    /**
     * The layout is attached to this view before initView runs, so its findViewById calls can find
     * the children.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_nio_pay_custom_amount, this, true)
        initView()
    }

    /**
     * 设置默认的金额
     * @param amount 金额
     */
    fun setDefauleAmount(amount: Double) {
        this.amount = BigDecimal.valueOf(amount)
    }


    /**
     * 设置自定义金额的形式
     */
    fun unEnableCustomAmount() {
        // resetStatus writes an empty tag here, so a later reset re-enables custom entry; that is
        // why onClick skips the reset for the unpaid button while this tag is set and custom mode
        // is off.
        findViewById<View>(R.id.tv_custom_pay_money).tag = customPayDiseble
        (findViewById<View>(R.id.tv_custom_pay_money) as TextView).setTextColor(
            resources.getColor(
                R.color.uiKit_com_gray_color
            )
        )
        (findViewById<View>(R.id.ll_custom) as LinearLayout).background = resources
            .getDrawable(
                R.drawable.uikit_resource_drawable_stroke_gr3_bg_trs
            )
    }




    private fun getUserInputAmount(editText: String): Double {
        return if (!TextUtils.isEmpty(editText)) java.lang.Double.parseDouble(editText) else 0.0
    }

    private fun initView() {
        findViewById<View>(R.id.btn_un_pay_money).setOnClickListener(this)
        findViewById<View>(R.id.btn_fix_money).setOnClickListener(this)
        findViewById<View>(R.id.ll_custom).setOnClickListener(this)
        findViewById<View>(R.id.tv_custom_pay_money).setOnClickListener(this)
        // An empty tag means custom entry is enabled until unEnableCustomAmount replaces it.
        findViewById<View>(R.id.tv_custom_pay_money).tag = ""
        moneySymbol = context.getString(R.string.fd_space_nio_symbol)
        (findViewById<View>(R.id.tv_money_hint) as TextView).text = moneySymbol
        (findViewById<View>(R.id.et_custom_money) as EditText).isFocusable = true
        (findViewById<View>(R.id.et_custom_money) as EditText).isFocusableInTouchMode = true
        amountWatcher = AmountTextWatcher(this)
        (findViewById<View>(R.id.et_custom_money) as EditText).addTextChangedListener(
            amountWatcher
        )
    }

    /**
     * Strips moneySymbol, spaces and commas, stores the number in amount and returns the stripped
     * text. For example, "1,234.50" gives "1234.50" and amount 1234.5, and blank text gives "" and
     * amount zero. Text that is still not a number makes parseDouble throw NumberFormatException.
     */
    private fun parseAmount(src: String?): String {
        var result = ""
        if (!TextUtils.isEmpty(src)) {
            result = src!!.replace(moneySymbol, "").replace(" ", "").replace(",", "")
        }
        if (result.isEmpty()) {
            amount = BigDecimal.valueOf(0)
        } else {
            amount = BigDecimal.valueOf(java.lang.Double.parseDouble(result))
        }
        return result
    }

    fun getAmountMoney(): BigDecimal? {
        return amount
    }

    /**
     * Called after amount has been updated, with one of the companion constants.
     */
    interface OnAmountChange {
        fun onAmountChange(amountType: Int)
    }

    fun setOnAmountChange(amountChange: OnAmountChange) {
        this.amountChange = amountChange
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_un_pay_money -> {
                if (!isCustomAmount) {
                    // Kotlin == calls equals on the tag, so this matches the string set by
                    // unEnableCustomAmount; on a match outside custom mode the reset is skipped
                    // and the disabled look survives.
                    if (customPayDiseble == findViewById<View>(R.id.tv_custom_pay_money).tag) {
                        Logger.a("电汇状态下，unenable")
                    } else {
                        resetStatus()
                    }
                } else {
                    resetStatus()
                }
                // Runs in every branch, so the unpaid amount is always selected and reported, even
                // while custom entry is disabled.
                selectUnPayAmount()
            }
            R.id.tv_custom_pay_money -> {
                if (findViewById<View>(
                        R.id.tv_custom_pay_money
                    ).tag == customPayDiseble
                ) {
                    NToastUtils.showToast(context, R.string.fd_pay_nio_pay_telegram_only_all)
                } else {
                    resetStatus()
                    selectCustomAmount()
                }
            }
        }
    }

    /**
     * Puts both choices in their unselected look, hides the editor and symbol, clears
     * isCustomAmount and empties the disabled tag, so code that must keep the disabled state has
     * to avoid calling it.
     */
    fun resetStatus() {
        findViewById<View>(R.id.tv_custom_pay_money).visibility = VISIBLE
        findViewById<View>(R.id.tv_custom_pay_money).tag = ""
        (findViewById<View>(R.id.et_custom_money) as EditText).isCursorVisible = false
        isCustomAmount = false
        (findViewById<View>(R.id.btn_un_pay_money) as Button).background = resources
            .getDrawable(
                R.drawable.fd_pay_drawable_stroke_gr2_bg_trs
            )
        (findViewById<View>(R.id.btn_un_pay_money) as Button).setTextColor(
            resources.getColor(
                R.color.fd_pay_money_un_selected_color
            )
        )
        (findViewById<View>(R.id.tv_custom_pay_money) as TextView).setTextColor(
            resources.getColor(
                R.color.fd_pay_money_un_selected_color
            )
        )
        (findViewById<View>(R.id.ll_custom) as LinearLayout).background = resources
            .getDrawable(
                R.drawable.fd_pay_drawable_stroke_gr2_bg_trs
            )
        (findViewById<View>(R.id.et_custom_money) as EditText).visibility = GONE
        findViewById<View>(R.id.tv_money_hint).visibility = GONE
        findViewById<View>(R.id.tv_custom_pay_money).visibility = VISIBLE
    }

    /**
     * The amount comes from the button's own text, so upDateUnPayMoney must have set it first.
     * parseAmount stores the value before amountChange hears BTN_UN_PAY_AMOUNT, so the listener
     * can read it through getAmountMoney.
     */
    fun selectUnPayAmount() {
        val temp: String = this.parseAmount((findViewById<View>(
            R.id.btn_un_pay_money
        ) as Button).text.toString())
        // parseAmount has already put this value in amount; this step assigns it again from the
        // same stripped text when the Util.a check is false.
        if (!Util.a(temp!!)) {
            amount = BigDecimal.valueOf(temp!!.toDouble())
        }
        if (amountChange != null) {
            amountChange!!.onAmountChange(BTN_UN_PAY_AMOUNT)
        }
        SoftInputUtil.hideSoftInput(findViewById(R.id.btn_un_pay_money))
        (findViewById<View>(R.id.btn_un_pay_money) as Button).background = resources
            .getDrawable(
                R.drawable.uikit_resource_drawable_stroke_gn4_bg_trs
            )
        (findViewById<View>(R.id.btn_un_pay_money) as Button).setTextColor(
            resources.getColor(
                R.color.fd_pay_money_selected_color
            )
        )
    }

    /**
     * Switches to the editor and parses whatever it already holds so amount matches it, zero when
     * empty. Only then does it notify amountChange with BTN_CUSTOM_AMOUNT and open the keyboard.
     */
    private fun selectCustomAmount() {
        // With no text yet, the hint is cleared so the empty editor shows no hint.
        if ((findViewById<View>(R.id.et_custom_money) as EditText).text.isNullOrEmpty()) {
            (findViewById<View>(R.id.et_custom_money) as EditText).hint = ""
        }
        isCustomAmount = true
        (findViewById<View>(R.id.tv_custom_pay_money) as TextView).visibility = GONE
        (findViewById<View>(R.id.et_custom_money) as EditText).visibility = VISIBLE
        findViewById<View>(R.id.tv_money_hint).visibility = VISIBLE
        this.parseAmount((findViewById<View>(R.id.et_custom_money) as EditText).text.toString())
        if (amountChange != null) {
            amountChange!!.onAmountChange(BTN_CUSTOM_AMOUNT)
        }
        (findViewById<View>(R.id.et_custom_money) as EditText).isCursorVisible = true
        SoftInputUtil.showSoftKeyboard(true, (findViewById<View>(R.id.et_custom_money) as EditText))
        (findViewById<View>(R.id.ll_custom) as LinearLayout).background = resources
            .getDrawable(
                R.drawable.uikit_resource_drawable_stroke_gn4_bg_trs
            )
    }

    /**
     * Collapses the custom editor back into its label, shown in the selected color, and leaves
     * isCustomAmount and amount unchanged; outside custom mode it does nothing.
     */
    fun setKeyBordInVisible() {
        if (isCustomAmount) {
            (findViewById<View>(R.id.et_custom_money) as EditText).visibility = GONE
            findViewById<View>(R.id.tv_money_hint).visibility = GONE
            findViewById<View>(R.id.tv_custom_pay_money).visibility = VISIBLE
            (findViewById<View>(R.id.tv_custom_pay_money) as TextView).setTextColor(
                resources.getColor(
                    R.color.fd_pay_money_selected_color
                )
            )
        }
    }

    /**
     * selectUnPayAmount later parses this text, so the formatted string must still be a number
     * once the symbol, spaces and commas are removed.
     */
    fun upDateUnPayMoney(unPayMoney: Double) {
        (findViewById<View>(R.id.btn_un_pay_money) as Button).text = String.format(
            resources.getString(R.string.fd_pay_nio_pay_amount),
            TextFormatUtils.moneyFormat(unPayMoney)
        )
    }

    /**
     * The watcher is detached while the text is set, so this write does not come back through
     * amountWatcher; it is reattached afterwards.
     */
    internal fun setDisplayText(src: String) {
        var src = src
        (findViewById<View>(R.id.et_custom_money) as EditText).removeTextChangedListener(
            amountWatcher
        )
        // For non-empty input, parseAmount also updates amount. Text that strips to exactly "0" is
        // cleared, while "0.0" strips to "0.0" and stays. Empty input skips parseAmount, so amount
        // keeps its old value.
        if (!TextUtils.isEmpty(src) && this.parseAmount(src) != "0") {
            src = "" + src
        } else {
            src = ""
        }
        (findViewById<View>(R.id.et_custom_money) as EditText).setText(src)
        (findViewById<View>(R.id.et_custom_money) as EditText).setSelection(src.length)
        (findViewById<View>(R.id.et_custom_money) as EditText).addTextChangedListener(
            amountWatcher
        )
        // With no text the label gets its default wording but is made INVISIBLE, so it still takes
        // its space; otherwise it shows moneySymbol followed by the text.
        if (src == "") {
            (findViewById<View>(R.id.tv_custom_pay_money) as TextView).text = "自定义金额"
            (findViewById<View>(R.id.tv_custom_pay_money) as TextView).visibility = INVISIBLE
        } else {
            (findViewById<View>(R.id.tv_custom_pay_money) as TextView).text = moneySymbol + src
        }
    }

    /**
     * Shows the same toast as a click on the disabled custom label, but only while custom mode is
     * on.
     */
    fun isNeedCustomOverToast() {
        Logger.a("iscustom--$isCustomAmount")
        if (isCustomAmount) {
            NToastUtils.showToast(context, R.string.fd_pay_nio_pay_telegram_only_all)
        }
    }

    /**
     * Amount types passed to OnAmountChange: selectUnPayAmount sends BTN_UN_PAY_AMOUNT and
     * selectCustomAmount sends BTN_CUSTOM_AMOUNT.
     */
    companion object {
        const val BTN_UN_PAY_AMOUNT = 0
        const val BTN_FIX_AMOUNT = 1
        const val BTN_CUSTOM_AMOUNT = 2
    }
}

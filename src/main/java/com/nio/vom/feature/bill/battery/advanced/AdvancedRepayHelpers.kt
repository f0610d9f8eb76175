/*
 * Listeners, observers and dialogs used by AdvancedRepayActivity; each one holds the activity and
 * calls back into it. The period count lives in et_periods. The shortcut radio buttons and the
 * clear button write it, PeriodsTextWatcher reacts to every change by calling updatePeriodViews,
 * and the pay button calls submitOrder. The created order goes through OrderConsumer to the
 * payment page, and OrderCompleteAction hides the loading state. The service tip and the success
 * dialog report around that flow. Views are reached through the Kotlin synthetic properties of
 * activity_advanced_repay.
 */
package com.nio.vom.feature.bill.battery.advanced

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.FragmentManager
import com.nio.vom.R
import com.nio.vom.domian.bean.RepayManagerBean
import com.nio.vom.domian.bean.RepayManagerOrderBean
import com.nio.vomuicore.view.dialog.base.BaseDialogFragment
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.observers.DisposableObserver
import kotlinx.android.synthetic.main.activity_advanced_repay.*

internal class BackClickListener(private val activity: AdvancedRepayActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}

/** Explains early repayment. */
internal class HelpClickListener(private val activity: AdvancedRepayActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // A new dialog is built on each tap; its single OK button only closes it.
        AlertDialog.Builder(activity).setMessage(R.string.vom_advanced_help).setPositiveButton(android.R.string.ok, null).show()
    }
}

internal class ClearClickListener(private val activity: AdvancedRepayActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // Setting empty text passes through PeriodsTextWatcher like any other edit, so the
        // dependent views refresh as well.
        activity.et_periods.setText("")
    }
}

/** Every edit of the period count refreshes the views that depend on it. */
internal class PeriodsTextWatcher(private val activity: AdvancedRepayActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Runs after every change, whether the user typed it, a shortcut set it or clear emptied
        // it.
        activity.updatePeriodViews()
    }
}

internal class PayClickListener(private val activity: AdvancedRepayActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.submitOrder()
    }
}

/**
 * A shortcut button puts its count (all remaining, 12, 6 or 3) into the field. Clearing the group
 * also reports the button it unchecks, which must not write its count back.
 */
internal class PeriodsCheckedListener(private val activity: AdvancedRepayActivity, private val repayManager: RepayManagerBean) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Returns for an id whose button is not found or not checked, including the -1 reported
        // when the group is cleared.
        if (group.findViewById<RadioButton>(checkedId)?.isChecked != true) return
        val periods = when (checkedId) {
            // This choice takes the bill's surplusPeriod. When the bill or that value is null, the
            // when yields null and the elvis returns without touching the field.
            R.id.rb_periods_all -> repayManager.bill?.surplusPeriod
            R.id.rb_periods_12 -> "12"
            R.id.rb_periods_6 -> "6"
            R.id.rb_periods_3 -> "3"
            else -> null
        } ?: return
        // Set before the text is written, so it is already true when the write below fires
        // PeriodsTextWatcher.
        activity.periodValid = true
        // The field is written only when it differs. For example, with "6" already typed, checking
        // the 6 button leaves the field and the watcher untouched.
        if (activity.et_periods.text.toString() != periods) activity.et_periods.setText(periods)
    }
}

/** The created order goes to the payment page with the amount it was created for. */
internal class OrderConsumer(private val activity: AdvancedRepayActivity, private val payAmount: String) : Consumer<RepayManagerOrderBean> {
    override fun accept(order: RepayManagerOrderBean) {
        // payAmount is the amount captured when the order was submitted; it is not read from the
        // screen again.
        activity.openPaymentPage(order.orderNo, payAmount)
    }
}

internal class OrderCompleteAction(private val activity: AdvancedRepayActivity) : Action {
    override fun run() {
        // Hides the loading state when the order stream completes.
        activity.hideLoading()
    }
}

/** Shows the service's early-repayment tip above the pay button. */
internal class AdvancedRepayTipObserver(private val activity: AdvancedRepayActivity) : DisposableObserver<RepayManagerOrderBean.Tip>() {
    override fun onNext(tip: RepayManagerOrderBean.Tip) {
        // Only shows the tip. Nothing in this observer hides it again, and an error leaves it as
        // it was.
        activity.tv_advanced_tip.text = tip.content
        activity.tv_advanced_tip.visibility = View.VISIBLE
    }

    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}

/** Tells how many periods were paid and how many remain. */
class AdvancedRepaySucceedAlertDialog : BaseDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // The localized text takes the paid and remaining counts as its two format arguments; a
        // missing int reads as 0. Non-empty content is appended on a new line, and empty content
        // adds nothing.
        val message = getString(R.string.vom_advanced_succeed, args.getInt("final"), args.getInt("remain")) +
            (args.getString("content")?.takeIf { it.isNotEmpty() }?.let { "\n$it" } ?: "")
        return AlertDialog.Builder(requireContext()).setMessage(message).setPositiveButton(android.R.string.ok, null).create()
    }

    companion object {
        /**
         * content is stored as given, so an empty string shows only the counts.
         */
        fun show(manager: FragmentManager, finalPeriod: Int, remainPeriod: Int, content: String) {
            AdvancedRepaySucceedAlertDialog().apply {
                arguments = Bundle().apply {
                    putInt("final", finalPeriod)
                    putInt("remain", remainPeriod)
                    putString("content", content)
                }
            }.showDialog(manager)
        }
    }
}

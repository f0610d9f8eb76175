/*
 * Small callables and listeners that each hold a TTPayActivity and act on it. They build the back
 * alert and the save button, route clicks, and react to account edits and to the answer of the
 * save request. Together they keep the save button's enabled state in step with
 * AccountInfoFragment's isModified. They close the screen once a change is saved or once the user
 * confirms leaving.
 */
package com.nio.vom.feature.bill.battery

import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.nio.vom.R
import com.nio.vomuicore.utils.AppToast
import com.nio.vomuicore.view.dialog.base.BaseDialogFragment
import io.reactivex.observers.DisposableObserver

/** Builds the "leave without saving?" alert of the payer-account screen; leaving closes it. */
internal class TTPayBackAlertDialogInit(private val activity: TTPayActivity) : () -> BaseDialogFragment {
    /**
     * Builds a new dialog on each call. Confirming finishes the activity without saving; cancel
     * leaves it open.
     */
    override fun invoke(): BaseDialogFragment = ConfirmDialogFragment.newInstance(
        activity.getString(R.string.vom_tt_back_alert), activity.getString(R.string.vom_tt_back_leave)
    ).also { it.onConfirm = { activity.finish() } }
}

/** The save action in the title bar; it stays disabled until the account is changed. */
internal class TTPayTvSaveInit(private val activity: TTPayActivity) : () -> TextView {
    /**
     * Only TTPayAccountInfoChangeListener turns the button on. The !! throws if the layout has no
     * such view.
     */
    override fun invoke(): TextView = activity.findViewById<TextView>(R.id.tv_right)!!.also { it.isEnabled = false }
}

internal class TTPayBackClickListener(private val activity: TTPayActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.onBackPressed()
    }
}

internal class TTPaySaveClickListener(private val activity: TTPayActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.submitChange()
    }
}

/** Closes the tip bar at the top. */
internal class TTPayCloseClickListener(private val activity: TTPayActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.findViewById<View>(R.id.ll_tip)!!.visibility = View.GONE
    }
}

/** Enables saving while the form differs from what was loaded. */
internal class TTPayAccountInfoChangeListener(private val activity: TTPayActivity) : AccountInfoFragment.OnAccountInfoChangeListener {
    override fun onAccountInfoChanged(modified: Boolean) {
        // Looks the button up on every call and mirrors modified directly, so undoing an edit back
        // to the loaded value disables saving again.
        activity.findViewById<TextView>(R.id.tv_right)!!.isEnabled = modified
    }
}

/** The answer to a payer-account change: saved closes the screen, a failure tells why. */
internal class TTPayChangeTTObserver(private val activity: TTPayActivity) : DisposableObserver<JsonObject>() {
    override fun onNext(result: JsonObject) {
        // Both outcomes hide the loading state before doing anything else.
        activity.hideLoading()
        AppToast.show(R.string.vom_tt_save_success)
        activity.finish()
    }

    override fun onError(e: Throwable) {
        activity.hideLoading()
        // Falls back to the generic network-error text when the throwable has no message.
        AppToast.show(e.message ?: activity.getString(R.string.vom_core_net_error))
    }

    /**
     * Nothing is needed here, because the single result is handled in onNext.
     */
    override fun onComplete() {
    }
}

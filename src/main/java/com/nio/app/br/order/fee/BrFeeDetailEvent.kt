/*
 * Shows period info for the fee-detail list by opening the routed dialog fragment.
 */
package com.nio.app.br.order.fee

import androidx.fragment.app.DialogFragment

import com.alibaba.android.arouter.launcher.ARouter
import com.nio.app.br.order.detail.event.BrOnFeeDetailListClickEvent

class BrFeeDetailEvent(
        private val fragment: FeeDetailFragment
) : BrOnFeeDetailListClickEvent {

    override fun showPeriodInfo() {
        // Does nothing when the fragment has no FragmentManager.
        fragment.fragmentManager?.let { manager ->
            ARouter.getInstance().build("/br/od/period/info").run {
                // The period_info extra is added only when periodInfoList is non-null;
                // navigation() runs either way.
                fragment.periodInfoList?.let {
                    withSerializable("period_info", it)
                }
                // The navigation() result is cast to DialogFragment, so this route must resolve to
                // one or the cast throws.
                navigation()
            }.let {
                (it as DialogFragment).show(manager, "BrFeeDetailEvent")
            }
        }
    }
}

/*
 * One instance answers both the agreement query and signing for the activity, updating its item
 * and description from the returned PaySignBean.
 */
package com.nio.paymentv2.ui.activity

import com.nio.paymentsdk.R
import com.nio.paymentsdk.bean.PaySignBean
import com.nio.paymentsdk.net.INetCallBack
import com.nio.paymentsdk.ui.view.NioPayNoSecretSettingItemView

/**
 * The answer of the no-secret agreement query: shows its status, and while it is not signed, a
 * click on the row starts signing.
 */
class NioPayNoSecretSettingSignCallback internal constructor(
    val activity: NioPayNoSecretSettingActivity,
    private val userAccount: String
) : INetCallBack<PaySignBean> {

    override fun onSuccess(t: PaySignBean) {
        activity.hideLoading()
        // The item is looked up on each answer, so the latest status and click listener replace
        // the earlier ones.
        val item = activity.findViewById<NioPayNoSecretSettingItemView>(R.id.item_no_secret)
        item.setOpenStatus(t.signStatus)
        activity.tvAgreementDesc?.text = t.agreementDesc
        // Only the exact "SIGNED" status removes the click; any other value, null included, leaves
        // signing available.
        if ("SIGNED" == t.signStatus) {
            item.setOnClickListener(null)
        } else {
            item.setOnClickListener(NioPayNoSecretSettingSignClickListener(userAccount, this))
        }
    }

    override fun onFail(t: Throwable) {
        activity.hideLoading()
        // Loading is hidden on failure, as it is on success.
        activity.showErrorMsg(t)
    }
}

/*
 * Supplier that finds the activity's auto-pay layout in its view tree each time it is invoked,
 * with no caching.
 */
package com.nio.paymentv2.ui.activity

import android.widget.LinearLayout
import com.nio.paymentsdk.R

class NioPayNoSecretSettingLlAutoPayLambda internal constructor(private val activity: NioPayNoSecretSettingActivity) :
    Function0<LinearLayout?> {
    fun getLlAutoPay(): LinearLayout {
        return activity.findViewById(R.id.ll_auto_pay)
    }

    override fun invoke(): LinearLayout {
        return getLlAutoPay()
    }
}

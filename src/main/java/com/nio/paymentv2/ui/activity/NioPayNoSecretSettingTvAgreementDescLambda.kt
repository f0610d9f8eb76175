/*
 * Supplier that finds the activity's agreement description text view each time it is invoked, with
 * no caching.
 */
package com.nio.paymentv2.ui.activity

import android.widget.TextView
import com.nio.paymentsdk.R

class NioPayNoSecretSettingTvAgreementDescLambda internal constructor(private val activity: NioPayNoSecretSettingActivity) :
    Function0<TextView?> {
    fun getTvAgreementDesc(): TextView {
        return activity.findViewById(R.id.tv_agreementDesc)
    }

    override fun invoke(): TextView {
        return getTvAgreementDesc()
    }
}

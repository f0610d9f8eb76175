/*
 * Maps each pay channel between the back end's mode code, the SDK's channel number and a label
 * resource.
 */
package com.nio.paymentsdk.emum

import com.nio.paymentsdk.R

/**
 * The pay channels: the back end's pay-mode code, the pay SDK's channel number and the label.
 */
enum class PayModeEnum(val payMode: String, val channel: Int, val labelRes: Int) {
    WECHAT("wechat_app", 1, R.string.fd_pay_mode_wechat),
    ALIPAY("alipay_app", 2, R.string.fd_pay_mode_alipay),
    REMITTANCE("remittance", 60, R.string.fd_pay_mode_remittance),
    SECOND_ACCOUNT_BANK("second_account_bank", 61, R.string.fd_pay_mode_second_account);

    /**
     * getPayType scans the values in order: getPayType("remittance") returns REMITTANCE, whose
     * channel is 60.
     */
    companion object {
        /** The channel of a pay-mode code, or null for a code this app does not know. */
        @JvmStatic
        fun getPayType(payMode: String): PayModeEnum? = values().firstOrNull { it.payMode == payMode }
    }
}

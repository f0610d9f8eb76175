/*
 * onCreate starts two independent requests: the scene list fills the auto-pay rows here, and the
 * agreement query is answered by NioPayNoSecretSettingSignCallback, which also handles signing.
 * The signed flag, set from outside through setSigned, makes the next onResume ask for the
 * agreement again.
 */
package com.nio.paymentv2.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import cn.com.evsano.base.utils.IntentUtils
import com.nio.paymentsdk.R
import com.nio.paymentsdk.base.BaseActivity
import com.nio.paymentsdk.bean.PayManagerListBean
import com.nio.paymentsdk.bean.PaySignBean
import com.nio.paymentsdk.net.INetCallBack
import com.nio.paymentv2.PaymentSdk

/**
 * Pay settings: the no-secret (withholding) agreement, which a tap signs while it is not signed,
 * and the pay scenes, each opening its auto-pay channel order.
 */
class NioPayNoSecretSettingActivity : BaseActivity() {
    /**
     * Read on first use from the "userAccount" extra that start puts in; empty when the extra is
     * absent.
     */
    private val userAccount by lazy { IntentUtils.getStringParam(intent, "userAccount") ?: "" }
    /**
     * Both views are created lazily by their initializer objects and read with safe calls, since
     * the result may be null.
     */
    val llAutoPay by lazy(NioPayNoSecretSettingLlAutoPayLambda(this))
    val tvAgreementDesc by lazy(NioPayNoSecretSettingTvAgreementDescLambda(this))
    private var signed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fd_pay_activity_no_secret_setting)
        findViewById<android.view.View>(R.id.btn_pay_back).setOnClickListener { finish() }
        loadSettings()
        // Loading shows only for the agreement query; the scene list loads without it.
        queryAgreement()
    }

    override fun onResume() {
        super.onResume()
        // Back from signing: the agreement's state is asked again.
        if (signed) {
            // Cleared before querying, so one signing gives one extra query; the onResume that
            // follows onCreate finds false and does not repeat the query.
            signed = false
            queryAgreement()
        }
    }

    fun setSigned(signed: Boolean) {
        this.signed = signed
    }

    private fun queryAgreement() {
        showLoading()
        PaymentSdk.getInstance().agreementQuery(userAccount, SIGN_MODE, TERMINAL, NioPayNoSecretSettingSignCallback(this, userAccount))
    }

    fun applySign(userAccount: String) {
        showLoading()
        // The sign answer goes through the same callback as the query, so the row shows the new
        // status at once.
        PaymentSdk.getInstance().agreementSign(userAccount, SIGN_MODE, TERMINAL, NioPayNoSecretSettingSignCallback(this, userAccount))
    }

    private fun loadSettings() {
        // "2" is sent as the version, and TERMINAL as the sign terminal type.
        PaymentSdk.getInstance().querySettingList("2", userAccount, TERMINAL, object : INetCallBack<PayManagerListBean> {
            override fun onSuccess(t: PayManagerListBean) {
                // Old rows are removed first, so a repeated load does not add them twice.
                llAutoPay?.removeAllViews()
                // A null scene list leaves the section empty; each row is inflated against
                // llAutoPay for its layout params but attached only by the addView below.
                t.sceneList.orEmpty().forEach { scene ->
                    val row = LayoutInflater.from(this@NioPayNoSecretSettingActivity)
                        .inflate(R.layout.fd_pay_item_scene, llAutoPay, false) as LinearLayout
                    row.findViewById<TextView>(R.id.tv_label).text = scene.sceneDesc
                    row.findViewById<TextView>(R.id.tv_status).setText(
                        if (scene.autoPay) R.string.fd_nio_pay_auto_pay_on else R.string.fd_nio_pay_auto_pay_off
                    )
                    // Each row carries its own scene, so a tap opens that scene's manager for this
                    // account.
                    row.setOnClickListener { NioPayAutoPayManagerActivity.start(this@NioPayNoSecretSettingActivity, scene, userAccount) }
                    llAutoPay?.addView(row)
                }
            }

            override fun onFail(t: Throwable) {
                // No loading is shown for this request, so there is none to hide.
                showErrorMsg(t)
            }
        })
    }

    companion object {
        /**
         * Every agreement call here uses this mode and this terminal.
         */
        const val SIGN_MODE = "WITHHOLD"
        const val TERMINAL = "APP"

        @JvmStatic
        fun start(context: Context, userAccount: String) {
            context.startActivity(Intent(context, NioPayNoSecretSettingActivity::class.java).putExtra("userAccount", userAccount))
        }
    }
}

/*
 * Hosts a VerifyIdentifyingCodeFragment under a navigation bar and hands it the vehicle id, target
 * account, key type, key id and subtitle that ARouter injects into this activity's fields.
 */
package com.calrario.key.manager

import android.os.Bundle

import cn.com.evsano.common.base.activity.TransBaseActivity
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView

import com.alibaba.android.arouter.launcher.ARouter
import com.calrario.R
import com.calrario.key.manager.bean.VKeyType

class VerifyIdentifyingCodeActivity: TransBaseActivity() {

    /**
     * These lateinit fields are filled only by ARouter.inject in onCreate, and reading one before
     * that throws.
     */
    lateinit var vid: String

    lateinit var targetAccountId: String

    lateinit var subtitle: String

    lateinit var keyType: VKeyType

    lateinit var keyId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_journey_mr_share)
        findViewById<CommonNavigationBarView>(R.id.navigation_bar).apply {
            setLineVisibility(false)
            setBackListener { finish() }
        }
        // Injection must run before the fragment is built below, because its setters read the
        // lateinit fields.
        ARouter.getInstance().inject(this)
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container,VerifyIdentifyingCodeFragment().apply {
                setSubtitle(this@VerifyIdentifyingCodeActivity.subtitle)
                setVehicleId(this@VerifyIdentifyingCodeActivity.vid)
                setTargetAccountId(this@VerifyIdentifyingCodeActivity.targetAccountId)
                setKeyType(this@VerifyIdentifyingCodeActivity.keyType)
                setKeyId(this@VerifyIdentifyingCodeActivity.keyId)
            })
            .commit()

    }
}

/*
 * Hosts the moment-creation screen. ARouter injection fills vid and config, a title-less toolbar
 * whose navigation finishes the activity is set up, and a fragment built through the router with
 * both values as extras is placed in the container. Activity results are passed on to every
 * fragment in the support manager.
 */
package com.calrario.nomi.moment

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import cn.com.evsano.common.base.activity.TransBaseActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.calrario.R
import com.calrario.nomi.moment.bean.NomiMomentConfigBean

class NomiMomentCreateActivity : TransBaseActivity(){

    /**
     * Late-initialized by ARouter injection in onCreate; reading it before injection throws.
     */
    lateinit var vid:String

    @JvmField
    var config:NomiMomentConfigBean ?= null

    private lateinit var toolbar:Toolbar
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each attached fragment receives every result, so the hosted fragment gets results that
        // arrive at this activity.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the fragment is built below, because the fragment's extras are read from
        // vid and config.
        ARouter.getInstance().inject(this)
        setContentView(R.layout.activity_nomi_moment_create)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            finish()
        }
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, ARouter.getInstance()
                .build("/calrario/fragment_nomi_moment_create")
                .withParcelable("extra.nomi.moment.config", config)
                .withString("android.intent.extra.VEHICLE_ID", vid).navigation() as Fragment
            ).commit()
    }

    companion object

}

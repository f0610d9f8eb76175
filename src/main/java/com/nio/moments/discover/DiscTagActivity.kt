/*
 * Hosts the tag page fragment and hands it the code and second query values of the link that
 * opened the activity.
 */
package com.nio.moments.discover

import android.os.Bundle
import cn.com.evsano.common.base.activity.CommonBaseActivity
import com.nio.moments.R
import com.nio.moments.discover.fragment.DiscTagFragment

/**
 * A tag's page (nio://moments/tag?code=..&second=..): the communities of a category, or of one of
 * its child tags.
 */
class DiscTagActivity : CommonBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_moments_container)
        // Adds the fragment only on first creation; after a recreation the fragment manager brings
        // back the fragment it held, and adding another would stack a second one.
        if (savedInstanceState == null) {
            val uri = intent.data
            // Without a link, or with a link that lacks a parameter, the fragment gets null for
            // that value.
            supportFragmentManager.beginTransaction()
                    .replace(R.id.moments_fragment_container,
                            DiscTagFragment.newInstance(uri?.getQueryParameter("code"), uri?.getQueryParameter("second")))
                    .commit()
        }
    }
}

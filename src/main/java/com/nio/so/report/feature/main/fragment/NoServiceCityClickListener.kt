/*
 * A click opens the dialer with a fixed service number from IntentUtils, started from the held
 * fragment.
 */
package com.nio.so.report.feature.main.fragment

import android.view.View
import com.nio.so.commonlib.utils.IntentUtils

class NoServiceCityClickListener(private val fragment: NoServiceCityFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {

        fragment.startActivity(IntentUtils.getDialIntent("400 000 0000"))
    }
}

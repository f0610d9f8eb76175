package com.nio.pe.oss.mypowerhome.library.view.common

import android.view.View

import cn.com.evsano.base.views.NoDoubleClickListener

// Swallows clicks on the loading view so they do not reach the views below it.
class ChargingMapLoadingViewOnFinishInflate1 : NoDoubleClickListener() {
    /**
     * Body stays empty on purpose: the listener only needs to consume the click.
     */
    override fun onNoDoubleClick(v: View?) {
    }
}

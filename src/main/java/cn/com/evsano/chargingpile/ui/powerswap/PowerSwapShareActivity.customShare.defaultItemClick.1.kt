/*
 * Share callback whose start, complete and cancel hooks all do nothing, so a share that uses it
 * triggers no follow-up action.
 */
package cn.com.evsano.chargingpile.ui.powerswap

import android.os.Bundle

import cn.com.evsano.share.iinterface.IShareCallback

class DefaultItemClickShareCallback : IShareCallback {
    override fun onShareComplete(s: String?, bundle: Bundle?) {
    }

    override fun onShareStart(s: String?, bundle: Bundle?) {

    }

    override fun onShareCancel(s: String?, bundle: Bundle?) {

    }

}

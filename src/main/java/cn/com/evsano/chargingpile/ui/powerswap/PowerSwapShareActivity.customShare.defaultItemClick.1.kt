package cn.com.evsano.chargingpile.ui.powerswap

import android.os.Bundle

import cn.com.evsano.share.iinterface.IShareCallback

/**
 * Every share callback is empty, so share results are ignored.
 */
class DefaultItemClickShareCallback : IShareCallback {
    override fun onShareFinish(s: String?, bundle: Bundle?) {
    }

    override fun onStartShare(s: String?, bundle: Bundle?) {

    }

    override fun onCancelShare(s: String?, bundle: Bundle?) {

    }

}

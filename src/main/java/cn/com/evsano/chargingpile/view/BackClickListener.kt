package cn.com.evsano.chargingpile.view

import android.view.View

/** The navigation bar's back: closes the web container. */
class BackClickListener(private val activity: CommonWebContainerActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}

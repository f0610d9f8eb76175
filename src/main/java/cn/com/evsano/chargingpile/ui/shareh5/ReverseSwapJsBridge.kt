/*
 * Registers itself with the activity's web_view on construction, so that view must already be in
 * the activity's content view; each string the page posts goes to the post callback.
 */
package cn.com.evsano.chargingpile.ui.shareh5

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView
import cn.com.evsano.chargingpile.view.JsBridgePostInterface
import cn.com.evsano.map.R

/** The page's post channel: window.reverseSwap.postMessage(json) reaches the screen on its main thread. */
class ReverseSwapJsBridge(private val activity: Activity, private val post: JsBridgePostInterface) {

    init {
        activity.findViewById<WebView>(R.id.web_view).addJavascriptInterface(this, "reverseSwap")
    }

    @JavascriptInterface
    fun postMessage(message: String) {
        // Bridge calls arrive on a WebView thread, not the UI thread.
        activity.runOnUiThread { post.onPost(message) }
    }
}

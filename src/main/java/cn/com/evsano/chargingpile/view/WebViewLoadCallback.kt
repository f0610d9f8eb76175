package cn.com.evsano.chargingpile.view

import android.webkit.JavascriptInterface
import cn.com.evsano.pecommon.dwebview.CompletionHandler
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * The container's object for the page: fetchData({url, function, data, params, callback}) fetches
 * the address through the app's network and answers the page with the reply.
 */
class WebViewLoadCallback(val activity: CommonWebContainerActivity) {

    @JavascriptInterface
    fun fetchData(args: Any?, handler: CompletionHandler) {
        val json = JSONObject(args?.toString() ?: "{}")
        val params = HashMap<String, Any>()
        json.optJSONObject("params")?.let { p -> p.keys().forEach { params[it] = p.get(it) } }
        activity.runOnUiThread(FetchDataRunnable(json.optString("url"), json.optString("function"), this,
            json.optString("data"), params, handler, json.optString("callback"), Ref.ObjectRef<Any?>()))
    }
}

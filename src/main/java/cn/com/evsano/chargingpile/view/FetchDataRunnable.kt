/*
 * Runnable that asks the CommonWebContainerActivity view model to fetch data for a url and params.
 * It observes the result with the activity as lifecycle owner, and FetchDataObserver receives this
 * runnable along with its completion handler, callback name and result reference.
 */
package cn.com.evsano.chargingpile.view

import cn.com.evsano.pecommon.dwebview.CompletionHandler
import kotlin.jvm.internal.Ref

class FetchDataRunnable(
    val url: String,
    val function: String,
    val outer: WebViewLoadCallback,
    val data: String,
    val params: Map<String, Any>,
    val handler: CompletionHandler,
    val callbackName: String,
    val resultRef: Ref.ObjectRef<Any?>,
    ) : Runnable {

    override fun run() {
        CommonWebContainerActivity.viewModelOf(outer.activity).fetchData(url, params).observe(outer.activity, FetchDataObserver(this))
    }
}

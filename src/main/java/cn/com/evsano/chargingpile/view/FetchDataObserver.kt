package cn.com.evsano.chargingpile.view

import androidx.lifecycle.Observer

/** Hands a page's fetched data back to the page's callback (an empty answer when it failed). */
class FetchDataObserver(private val runnable: FetchDataRunnable) : Observer<String?> {
    override fun onChanged(value: String?) {
        runnable.resultRef.element = value
        runnable.handler.complete(value ?: "")
    }
}

/*
 * Reads a successful response body in full as text and posts it with setValue, so accept must run
 * on the main thread.
 */
package com.nio.pe.oss.mypowerhome.library.service.repository

import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import okhttp3.ResponseBody

internal class UrlEncodeResponseConsumer(private val liveData: MutableLiveData<String>) : Consumer<ResponseBody> {
    override fun accept(t: ResponseBody) {
        liveData.value = t.string()
    }

}

/*
 * Turns a command response map into a boolean on the LiveData, judged only by its "status" entry.
 */
package com.nio.pe.oss.mypowerhome.library.service.repository

import androidx.lifecycle.MutableLiveData
import com.nio.pe.oss.mypowerhome.library.presenter.PowerHomeObserver

 class CommandExecutionResultObserver internal constructor(private val liveData: MutableLiveData<Boolean>) :
    PowerHomeObserver<Map<Any, Any?>>() {
    override fun onSuccess(o: Map<Any, Any?>?) {
        val status = o?.get("status") as? String
        if ("success" == status) {
            liveData.value = true
        } else if ("fail" == status || "timeout" == status) {
            liveData.value = false
        }
    }
}

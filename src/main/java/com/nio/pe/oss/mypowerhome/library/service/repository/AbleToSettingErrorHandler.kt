/*
 * Reports every stream error, whatever its type, as the pair (true, null) on the LiveData given at
 * construction.
 */
package com.nio.pe.oss.mypowerhome.library.service.repository

import android.util.Pair
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer

internal class AbleToSettingErrorHandler(private val liveData: MutableLiveData<Pair<Boolean, Any?>>): Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        liveData.value = Pair<Boolean, Any?>(true, null)
    }

}

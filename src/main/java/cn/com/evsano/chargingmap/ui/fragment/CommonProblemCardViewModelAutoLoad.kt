/*
 * Holds a file-private LiveData flag, created once with the initial value false.
 */
package cn.com.evsano.chargingmap.ui.fragment

import androidx.lifecycle.MutableLiveData

private val createAutoLoadData: MutableLiveData<Boolean> = {
    val data = MutableLiveData<Boolean>()
    data.setValue(false)
    data
}()

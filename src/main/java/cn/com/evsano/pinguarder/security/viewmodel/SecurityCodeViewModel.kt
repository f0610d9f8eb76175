/*
 * Holds the results of PIN operations as LiveData for observers: each on-method posts its result
 * to one public LiveData, and canBack posts a flag to canBackLd. Posting lets callers report from
 * background threads, with observers getting the value later on the main thread; verify instead
 * sets a private LiveData at once, so it must be called on the main thread.
 */
package cn.com.evsano.pinguarder.security.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.evsano.pinguarder.EncryptPinResult
import cn.com.evsano.pinguarder.GetEncryptPinResult
import cn.com.evsano.pinguarder.NormalPinOperationResult

class SecurityCodeViewModel : ViewModel() {

    private val checkSecCode = MutableLiveData<String>()
    private val verifySecCode = MutableLiveData<String>()

    val checkAndDownloadLd = MutableLiveData<NormalPinOperationResult>()
    val registerLd = MutableLiveData<NormalPinOperationResult>()
    val getEncryptedPinLd = MutableLiveData<GetEncryptPinResult>()
    val modifyPinLd = MutableLiveData<NormalPinOperationResult>()
    val verifyPinLd = MutableLiveData<EncryptPinResult>()

    /**
     * Written only through canBack; several posts made before the main thread runs can reach
     * observers as just the last value.
     */
    val canBackLd = MutableLiveData<Boolean>()

    fun canBack(support: Boolean) {
        canBackLd.postValue(support)
    }

    fun verify(code: String) {
        verifySecCode.setValue(code)
    }

    fun onModifyPinFinish(result: NormalPinOperationResult) {
        modifyPinLd.postValue(result)
    }

    fun onRegisterFinish(result: NormalPinOperationResult) {
        registerLd.postValue(result)
    }

    fun onEncryptedPinGet(getEncryptPinResult: GetEncryptPinResult) {
        getEncryptedPinLd.postValue(getEncryptPinResult)
    }

    fun onCheckAndVerifyFinish(result: NormalPinOperationResult) {
        checkAndDownloadLd.postValue(result)
    }

    fun onVerifyPin(result: EncryptPinResult) {
        verifyPinLd.postValue(result)
    }
}

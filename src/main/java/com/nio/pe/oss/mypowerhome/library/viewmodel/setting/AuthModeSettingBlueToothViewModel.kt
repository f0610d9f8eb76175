/*
 * Renames three members inherited from AuthModeSetting4GViewModel for the Bluetooth page. Each
 * call forwards unchanged, so every state and request belongs to the parent.
 */
package com.nio.pe.oss.mypowerhome.library.viewmodel.setting

import android.app.Application
import androidx.lifecycle.LiveData

/**
 * The auth-mode page of a charger reached over Bluetooth: the same settings as over the network,
 * named as the page uses them.
 */
class AuthModeSettingBlueToothViewModel(application: Application) : AuthModeSetting4GViewModel(application) {
    fun authEnabled(): LiveData<Boolean> = isAutoAuth

    fun switchToPlugAndCharge(): LiveData<Boolean>? = setAuthModeToNoAuth()

    fun switchToAutoAuth(): LiveData<Boolean> = setAuthModeToAuth()
}

/*
 * Supplies the activity's BlueToothMoreSettingViewModel on each call. ViewModelProviders returns
 * the same instance while the activity's ViewModel store lives.
 */
package com.nio.pe.oss.mypowerhome.library.view

import androidx.lifecycle.ViewModelProviders
import com.nio.pe.oss.mypowerhome.library.viewmodel.BlueToothMoreSettingViewModel

internal class MoreSettingViewModelLambda(private val activity: MoreSettingActivity): () -> BlueToothMoreSettingViewModel {
    override fun invoke(): BlueToothMoreSettingViewModel {
        return ViewModelProviders.of(activity).get(BlueToothMoreSettingViewModel::class.java)
    }
}

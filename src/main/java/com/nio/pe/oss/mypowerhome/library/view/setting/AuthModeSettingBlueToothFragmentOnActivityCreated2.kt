/*
 * Handles a click by checking the view model's auth flag. If it is on, it shows a loading dialog
 * and asks the view model to switch to plug-and-charge. Otherwise it only logs.
 */
package com.nio.pe.oss.mypowerhome.library.view.setting

import android.util.Log
import android.view.View

import cn.com.evsano.base.views.NoDoubleClickListener

import com.nio.pe.oss.mypowerhome.library.util.LoadingUtils

class AuthModeSettingBlueToothFragmentOnActivityCreated2(val fragment:AuthModeSettingBlueToothFragment) : NoDoubleClickListener() {
    override fun onNoDoubleClick(v: View?) {
        // A null flag counts as false, so only an explicit true starts the switch.
        if(AuthModeSettingBlueToothFragment.getViewModel(fragment).authEnabled().value==true) {
            LoadingUtils.showLoading(fragment.activity, "即插即充设置中...")
            // The result observer is bound to the fragment's lifecycle, and a null LiveData skips
            // observing.
            AuthModeSettingBlueToothFragment.getViewModel(fragment).switchToPlugAndCharge()?.observe(fragment, AuthModeSettingBlueToothFragmentOnViewClick1(this))
        } else {
            Log.d("dddd", "already no auth, do nothing")

        }
    }
}

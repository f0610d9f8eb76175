/*
 * Opens the auth mode settings through the fragment's static helper when clicked, with repeat
 * clicks filtered out.
 */
package com.nio.pe.oss.mypowerhome.library.view.setting

import android.view.View

import cn.com.evsano.base.views.NoDoubleClickListener

class PowerCaptainSetting4GFragmentInitView4(val fragment:PowerCaptainSetting4GFragment) : NoDoubleClickListener() {
    override fun onNoDoubleClick(v: View?) {
        PowerCaptainSetting4GFragment.openAuthModeSetting(fragment)
    }
}

/*
 * Hosts a web view under a title bar whose back action closes the screen. It registers the
 * showNavigationBar handler on the web view, then starts SgcH5Manager with this activity as its
 * callback. onSgcLogin loads the token's h5Url. onSgcLoginFailed shows the message as a toast and
 * finishes the activity.
 */
package cn.com.evsano.chargingpile.ui.charging

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cn.com.evsano.chargingpile.data.model.SgcUserToken
import cn.com.evsano.chargingpile.manager.SgcH5Manager
import cn.com.evsano.chargingpile.manager.SgcH5ManagerCallback
import cn.com.evsano.common.base.utils.ToastUtil
import cn.com.evsano.map.R
import cn.com.evsano.map.databinding.SgcV2gActivityBinding

/**
 * The grid operator's V2G sign-up page, by link nio://chargingpile/sgc_v2g (nothing in the first
 * commit links to it): SgcH5Manager signs the user in to the grid operator and the page opens
 * signed in; the page shows or hides the navigation bar through its "showNavigationBar" call.
 * A refused sign-in is told and the screen closes.
 */
class SGCV2GActivity : AppCompatActivity(), SgcH5ManagerCallback {

    lateinit var binding: SgcV2gActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SgcV2gActivityBinding(layoutInflater.inflate(R.layout.sgc_v2g_activity, null))
        setContentView(binding.root)
        binding.navigationBar.setTitle("V2G")
        binding.navigationBar.setBackListener { finish() }
        // Registered before any page loads, so the page can call the handler as soon as it opens.
        binding.webView.registerHandler("showNavigationBar", SGCV2GRegisterH5Handler(this))
        val manager = SgcH5Manager()
        // Set before startInitSgcH5, so a result reported during that call already reaches this
        // activity.
        manager.callback = this
        manager.startInitSgcH5()
    }

    override fun onSgcLogin(token: SgcUserToken) {
        binding.webView.loadUrl(token.h5Url)
    }

    override fun onSgcLoginFailed(message: String) {
        ToastUtil.show(this, message)
        finish()
    }
}

/*
 * Web container activity that loads a url passed through an intent extra or a deep-link query
 * parameter. onCreate binds the layout, sets up a transparent navigation bar and the JS bridge
 * objects, validates the url, checks login for "/private" paths, and then loads the page. A lazily
 * created ReverseSwapViewModel is exposed through viewModelOf, so outside helpers such as
 * FetchDataRunnable can request data within this activity's lifecycle.
 */
package cn.com.evsano.chargingpile.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.com.evsano.account.AccountManager
import cn.com.evsano.base.utils.ToastUtils
import cn.com.evsano.chargingpile.ui.shareh5.ReverseSwapJsBridge
import cn.com.evsano.chargingpile.viewmodel.ReverseSwapViewModel
import cn.com.evsano.common.base.activity.CommonWebViewActivity
import cn.com.evsano.map.R
import cn.com.evsano.map.databinding.ChargingPileActivityCommonWebContainerBinding
import cn.com.evsano.share.DefaultOnItemClickListener
import cn.com.evsano.share.ShareAtBottomBuilderV2
import cn.com.evsano.share.data.ShareData
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.net.URL

class CommonWebContainerActivity : CommonWebViewActivity() {

    companion object {

        /**
         * With a null context the intent is built but never started.
         */
        fun start(context: Context?, url: String) {
            val intent = Intent(context, CommonWebContainerActivity::class.java)
            intent.putExtra("url", url)
            context?.startActivity(intent)
        }

        fun viewModelOf(activity: CommonWebContainerActivity) = activity.getViewModel()
    }

    /**
     * The view model is created by CommonWebContainerViewModelInitializer on first access, not
     * during construction.
     */
    private val viewModelDelegate: Lazy<ReverseSwapViewModel> = lazy(CommonWebContainerViewModelInitializer(this))
    private fun getViewModel(): ReverseSwapViewModel {
        return viewModelDelegate.value
    }

    /**
     * This is assigned in onCreate before initView runs; using it earlier throws.
     */
    private lateinit var binding: ChargingPileActivityCommonWebContainerBinding

    private fun initView(){
        binding.navigationBar.setLineVisibility(false)
        // Alpha 0 makes the bar fully transparent, so the white back icon sits over the page
        // content.
        val argb = Color.argb(0, 255, 255, 255)
        binding.navigationBar.setBackgroundColor(argb)
        binding.navigationBar.setBackIcon(R.drawable.navigation_bar_back_white)
        binding.navigationBar.setBackListener(BackClickListener(this))
        initWebView()
    }

    /**
     * 初始化WebView
     */
    fun initWebView() {

        /**
         * 用于 Js 调用原生方法
         */
        ReverseSwapJsBridge(this, JsBridgePostInterface(this))

        // The object is registered with a null namespace.
        binding.webView.addJavascriptObject(WebViewLoadCallback(this), null)
    }

    /**
     * 在JSBridge中分享，点击分享按钮去分享逻辑
     */
    fun share(shareData: ShareData, shareType: String, shareItemClick: DefaultOnItemClickListener) {
        // The share type is written into shareData itself before the sheet is shown, so the
        // caller's object is changed.
        shareData.function = shareType
        ShareAtBottomBuilderV2(this)
            .setFlags(15, shareData)
            .setItemClickListener(shareItemClick)
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.charging_pile_activity_common_web_container)

        initView()
        // The extra takes priority; the deep-link "url" query parameter is only read when the
        // extra is absent.
        var url = intent.getStringExtra("url")
        if (url == null) {
            url = intent.data?.getQueryParameter("url")
        }

        val title = url ?: ""
        // The raw url is used as the title before it is validated, so an empty title is possible
        // here.
        CommonNavigationTools.initNavigation(title, this, binding)
        if (url.isNullOrEmpty()) {
            ToastUtils.show("参数无效")
            finish()
            return
        }

        // java.net.URL throws on a missing or unknown protocol, so for example "abc" is rejected
        // and the activity closes.
        val u = try {
            URL(url)
        } catch (e: Exception) {
            null
        }
        if (u == null) {
            ToastUtils.show("参数无效")
            finish()
            return
        }

        if (u.path?.contains("/private") == true){
            if (AccountManager.getInstance().needLogin(this)){
                finish()
            }
        }

        SensorsDataAutoTrackHelper.loadUrl(binding.webView, url)
    }
}

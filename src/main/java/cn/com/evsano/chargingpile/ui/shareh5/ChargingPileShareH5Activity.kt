package cn.com.evsano.chargingpile.ui.shareh5

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/**
 * The H5 page a banner or map notice opens: the link in a web view. Written with what its callers
 * use (start with the link, whether it may be shared, the share template, where it was opened
 * from, and the banner or channel id); the share header and its pieces stay out.
 */
class ChargingPileShareH5Activity : AppCompatActivity() {

    companion object {
        const val KEY_URL = "url"
        const val KEY_SHARE_ENABLED = "share_enabled"
        const val KEY_SHARE_TEMPLATE_ID = "share_template_id"
        const val KEY_FROM = "from"
        const val KEY_RESOURCES_ID = "resources_id"

        @JvmStatic
        fun start(context: Context, url: String?, shareEnabled: Boolean?, shareTemplateId: String?, from: String?, resourcesId: String?) {
            val intent = Intent(context, ChargingPileShareH5Activity::class.java)
            intent.putExtra(KEY_URL, url)
            intent.putExtra(KEY_SHARE_ENABLED, shareEnabled == true)
            intent.putExtra(KEY_SHARE_TEMPLATE_ID, shareTemplateId)
            intent.putExtra(KEY_FROM, from)
            intent.putExtra(KEY_RESOURCES_ID, resourcesId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        val url = intent.getStringExtra(KEY_URL)
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        webView.loadUrl(url)
    }
}

/*
 * Receives every setting through intent extras written by start and reads them back on demand
 * through getters instead of copying them into fields, so each getter always reflects the current
 * intent. onCreate closes at once when there is no link; otherwise it shows or hides the share
 * button according to the share flag and loads the link into the WebView.
 */
package cn.com.evsano.chargingpile.ui.shareh5

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import cn.com.evsano.map.R

/**
 * The H5 page a banner or map notice opens: the link in a web view, with a share button in its
 * header when sharing is on ([ShareHeaderClickListener] asks the back end for the share template's
 * content). Started with the link, whether it may be shared, the share template, where it was
 * opened from, and the banner or channel id.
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
            // A null flag is stored as false, so this extra is always a plain boolean.
            intent.putExtra(KEY_SHARE_ENABLED, shareEnabled == true)
            intent.putExtra(KEY_SHARE_TEMPLATE_ID, shareTemplateId)
            intent.putExtra(KEY_FROM, from)
            intent.putExtra(KEY_RESOURCES_ID, resourcesId)
            context.startActivity(intent)
        }
    }

    /** The share template's id. */
    val amtId: String? get() = intent.getStringExtra(KEY_SHARE_TEMPLATE_ID)
    val resourcesId: String? get() = intent.getStringExtra(KEY_RESOURCES_ID)
    val bannerType: String? get() = intent.getStringExtra(KEY_FROM)
    /**
     * The same value as resourcesId, under a second name.
     */
    val adId: String? get() = resourcesId
    val landingPageUrl: String? get() = intent.getStringExtra(KEY_URL)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.charging_pile_share_h5_activity)
        val url = landingPageUrl
        // A null or empty link leaves nothing to load, so the screen closes before any view is
        // wired.
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        val share = findViewById<View>(R.id.share_h5_share)
        share.visibility = if (intent.getBooleanExtra(KEY_SHARE_ENABLED, false)) View.VISIBLE else View.GONE
        // The listener is set even when the button is hidden, but a view that is gone receives no
        // taps.
        share.setOnClickListener(ShareHeaderClickListener(this))
        findViewById<WebView>(R.id.share_h5_web).loadUrl(url)
    }
}

/*
 * Shows a share card built from the opening link's query values, with a share button under it. The
 * button first asks for storage through a permission callback that is given this activity. doShare
 * builds the bottom share panel, and its item clicks report to the single DefaultItemClick held in
 * callback. The title falls back to a fixed text when the link has none. The description and the
 * url may stay null.
 */
package cn.com.evsano.chargingmap.view.sharePreview

import android.Manifest
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.com.evsano.permission.NPermissions
import cn.com.evsano.share.ShareAtBottomBuilderV2
import cn.com.evsano.share.adapter.ItemClickListener
import cn.com.evsano.share.data.ShareData
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The preview of an orderly-charging share (nio://chargingmap/orderly_share?title=..&desc=..&url=..):
 * the card to share and the share button. Sharing asks for storage first (the card is saved as a
 * picture), then opens the share panel; a WeChat channel needs the WeChat app, so without it the
 * share fails and says so.
 */
class OrderlyChargingSharePreview : AppCompatActivity() {

    /**
     * Set at the start of onCreate. doShare reads it, so doShare must run only after onCreate.
     */
    private lateinit var shareData: ShareData
    private val callback = DefaultItemClick(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val link = intent.data
        // The url goes first and the two middle values are null. With no link at all, the url and
        // the description are null and the title is the default.
        shareData = ShareData(link?.getQueryParameter("url"), null, null,
            link?.getQueryParameter("title") ?: "有序充电", link?.getQueryParameter("desc"))
        // Converts 16dp to pixels for the padding: at density 3.0 this is 48 px. toInt truncates
        // any fraction.
        val pad = (16 * resources.displayMetrics.density).toInt()
        val content = LinearLayout(this)
        content.orientation = LinearLayout.VERTICAL
        content.setPadding(pad, pad, pad, pad)
        val title = TextView(this)
        title.text = shareData.title
        title.textSize = 18f
        content.addView(title)
        val desc = TextView(this)
        desc.text = shareData.desc
        content.addView(desc)
        val share = Button(this)
        share.text = "分享"
        share.setOnClickListener {
            NPermissions.with(this).permissions(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .request(ShareOtherPermissionCallback(this))
        }
        content.addView(share)
        setContentView(content)
    }

    /** Opens the share panel with the WeChat friend and moments channels. */
    fun doShare() {
        ShareAtBottomBuilderV2(this)
            .setFlags(1 or 2, shareData)
            .setItemClickListener(ItemClickListener { _, item, _ ->
                val channel = item.shareData?.channel
                // A new WeChat API object is made on every click, with a null app id. The only
                // thing asked of it is whether the app is installed, so success is reported as
                // soon as the app is present.
                val wx = WXAPIFactory.createWXAPI(this, null, true)
                if (wx.isWXAppInstalled) {
                    callback.onShareSuccess(channel, null)
                } else {
                    callback.onShareFail(channel, null)
                }
            })
            .show()
    }
}

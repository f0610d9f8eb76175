/*
 * The share info is the only state: updateViewByInfo stores it, and generateSharePreview,
 * loadImage and customShare all read it, each doing nothing while it is null. A press of share
 * builds the preview view and hands it, wrapped together with this activity in
 * GenerateSharePreview6, to a Glide bitmap target. showSharePreview swaps a finished view into the
 * preview container and then opens the share panel, so the panel always comes after a preview.
 */
package cn.com.evsano.chargingpile.ui.powerswap

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.com.evsano.base.Rx2Helper
import cn.com.evsano.chargingpile.data.api.PEApi
import cn.com.evsano.chargingpile.data.model.PowerSwapShareInfo
import cn.com.evsano.map.R
import cn.com.evsano.share.ShareController
import cn.com.evsano.share.data.ShareData
import com.bumptech.glide.Glide

/**
 * The swap share poster, by link nio://chargingpile/swap_share?id=ORDER_ID (nothing in the first
 * commit links to it): the swap's share info is loaded (the loading view shows while it loads and
 * tells a failure), the poster filled in; share draws the poster on its picture (without the
 * picture when it cannot be had), shows it and opens the share panel with the poster's link.
 */
class PowerSwapShareActivity : AppCompatActivity() {

    /**
     * Null until the load delivers; until then the early returns make share presses do nothing.
     */
    private var info: PowerSwapShareInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.power_swap_share_activity)
        // With no id in the link nothing can be loaded, so the screen closes before any listener
        // is set.
        val id = intent.data?.getQueryParameter("id")
        if (id == null) {
            finish()
            return
        }
        findViewById<View>(R.id.tv_swap_share).setOnClickListener { generateSharePreview() }
        // The result goes to InitDataObserver, which is given this activity.
        PEApi.fetchPowerSwapShareInfo(id).compose(Rx2Helper.applySchedulers()).subscribe(InitDataObserver(this))
    }

    fun updateViewByInfo(info: PowerSwapShareInfo) {
        this.info = info
        findViewById<TextView>(R.id.tv_swap_share_title).text = info.title
        findViewById<TextView>(R.id.tv_swap_share_desc).text = info.desc
        // Enabled only after info is stored, so a press from now on finds info set.
        findViewById<View>(R.id.tv_swap_share).isEnabled = true
    }

    /** Loads the poster's picture ahead, so drawing the poster finds it in the cache. */
    fun loadImage() {
        Glide.with(this).load(info?.imageUrl).preload()
    }

    /** The poster card with the swap's text; its picture goes behind it once loaded. */
    private fun generateSharePreview() {
        val shareInfo = info ?: return
        // Inflated without a parent, so the root's own layout size attributes are not applied; the
        // container gives it default params when the view is added.
        val view = LayoutInflater.from(this).inflate(R.layout.power_swap_share_preview, null)
        view.findViewById<TextView>(R.id.tv_swap_preview_title).text = shareInfo.title
        view.findViewById<TextView>(R.id.tv_swap_preview_desc).text = shareInfo.desc
        Glide.with(this).load(shareInfo.imageUrl).asBitmap().into(SharePreviewTarget(GenerateSharePreview6(this, view)))
    }

    fun showSharePreview(view: View) {
        val container = findViewById<FrameLayout>(R.id.fl_swap_share_preview)
        // Cleared first, so repeated shares show a single preview rather than a stack of them.
        container.removeAllViews()
        container.addView(view)
        container.visibility = View.VISIBLE
        customShare()
    }

    private fun customShare() {
        val shareInfo = info ?: return
        // The two entries share the same link, picture, title and description, and differ only in
        // their channel string.
        ShareController.ShareAtBottomBuilder(this)
            .setShareList(listOf(ShareData(shareInfo.url, "wechatfriend", shareInfo.imageUrl, shareInfo.title, shareInfo.desc),
                ShareData(shareInfo.url, "wechatcircle", shareInfo.imageUrl, shareInfo.title, shareInfo.desc)))
            .setShareCallback(DefaultItemClickShareCallback())
            .show()
    }

    /** The poster being drawn and its screen, for the picture's load target. */
    class GenerateSharePreview6(val activity: PowerSwapShareActivity, val view: View)
}

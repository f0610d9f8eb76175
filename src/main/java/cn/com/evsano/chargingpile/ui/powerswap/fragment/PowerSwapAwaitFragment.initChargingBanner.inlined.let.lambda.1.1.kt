/*
 * Handles banner taps on the swap-await screen. Each tap first sends the tracking events, then
 * routes by the banner's link. http and https links open the H5 share page, nio links start an
 * ACTION_VIEW intent, and any other link is ignored. Nothing happens when the fragment has no
 * context or the banner is null.
 */
package cn.com.evsano.chargingpile.ui.powerswap.fragment

import android.content.Intent
import android.net.Uri

import cn.com.evsano.chargingpile.data.model.BannerActivityModel
import cn.com.evsano.chargingpile.statistics.TrackActionTools
import cn.com.evsano.chargingpile.statistics.TrackEvent
import cn.com.evsano.chargingpile.ui.BannerAdapter
import cn.com.evsano.chargingpile.ui.shareh5.ChargingPileShareH5Activity

import kotlin.text.startsWith

class BannerItemClickHandler(private val outer: PowerSwapAwaitFragment.InitChargingBannerLambda1)
    : BannerAdapter.BannerItemClickListener {
    override fun onBannerClick(bannerActivi: BannerActivityModel?, position: Int) {
        outer.fragment.context?.let {
            // Tracking failures are swallowed so that they never block the navigation below.
            try {
                TrackEvent.onSwapBannerClick()
                TrackActionTools.trackBannerClick(outer.fragment.context, bannerActivi, position);
            } catch (e: Exception) {

            }

            if (null != bannerActivi) {
                val empty = bannerActivi.linkUrl.isNullOrEmpty()
                // A null or empty link ends the tap here, after tracking.
                if (!empty) {
                    if (bannerActivi.linkUrl.orEmpty().startsWith("http:")
                            || bannerActivi.linkUrl.orEmpty().startsWith("https:")) {

                        // The share option is enabled only when the banner carries a non-empty
                        // share template id.
                        ChargingPileShareH5Activity.start(it, bannerActivi.linkUrl,
                                !bannerActivi.shareTemplateId.isNullOrEmpty(),
                                bannerActivi.shareTemplateId, "swapingbanner", bannerActivi.id)

                    } else if (bannerActivi.linkUrl.orEmpty().startsWith("nio:")) {
                        // If no activity can handle the URI, startActivity throws, the exception
                        // is swallowed, and the tap does nothing.
                        try {
                            val uri = Uri.parse(bannerActivi.linkUrl)
                            val intent = Intent()
                            intent.data = uri
                            intent.action = Intent.ACTION_VIEW
                            // Clearing the component and selector keeps the intent implicit, so
                            // the system picks the handler from the nio URI alone.
                            intent.component = null
                            intent.selector = null
                            it.startActivity(intent)
                        } catch (e: Exception) {
                        }
                    }

                }
            }
        }
    }
}

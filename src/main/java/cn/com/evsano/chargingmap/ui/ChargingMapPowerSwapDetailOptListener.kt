/*
 * Turns the swap station card's actions into work on its detail activity. Favourite changes go
 * through CollectionViewModel, share opens the app's share panel, refresh reloads the station, the
 * swap button reuses the activity's click listener, and closing finishes the page. The listener
 * reads spotId, detailData and cardView from the activity, so it must only be called after
 * onCreate has set them. Drag, report and image callbacks do nothing.
 */
package cn.com.evsano.chargingmap.ui

import android.app.Activity
import androidx.lifecycle.Observer
import cn.com.evsano.chargingmap.service.model.ResourceType
import cn.com.evsano.chargingmap.statistics.ResourceCardEvent
import cn.com.evsano.chargingmap.view.common.PowerSwapCardView
import cn.com.evsano.chargingmap.viewmodel.CollectionViewModel
import cn.com.evsano.chargingpile.data.model.PowerSwapInfo
import cn.com.evsano.common.base.utils.ToastUtil
import cn.com.evsano.share.DefaultOnItemClickListener
import cn.com.evsano.share.ShareAtBottomBuilderV2
import cn.com.evsano.share.data.ShareData

/** The app's share panel for a swap station: its name and its page's link. */
fun sharePowerSwap(activity: Activity, station: PowerSwapInfo.SwapDetail?) {
    // Nothing is shared when the station or its id is missing; the link carries the same id query
    // parameter the detail page reads.
    val id = station?.id ?: return
    ShareAtBottomBuilderV2(activity)
        .setFlags(15, ShareData("nio://chargingmap/powerswap?id=$id", null, station.backgroundImage, station.name, station.address))
        .setItemClickListener(DefaultOnItemClickListener(activity))
        .show()
}

/**
 * What the swap station card of the detail page asks of the page: favourite, share, refresh,
 * swap, close. Adding a favourite is answered through ChargingMapPowerSwapDetailCollectObserver.
 */
class ChargingMapPowerSwapDetailOptListener(val activity: ChargingMapPowerSwapDetailActivity) : PowerSwapCardView.Listener {

    override fun reportFavorite(favorite: Boolean) {
        val id = activity.spotId ?: return
        val model = CollectionViewModel.forActivity(activity)
        // favorite is taken as the current state: false adds the station and true removes it.
        if (!favorite) {
            model.collect(id, ResourceType.PowerSwap).observe(activity, ChargingMapPowerSwapDetailCollectObserver(this))
        } else {
            model.cancelCollect(id, ResourceType.PowerSwap).observe(activity, Observer {
                // Only a successful removal clears the flag on detailData in place and redraws the
                // card. The observed value may be null, which counts as failure and shows the
                // fixed fallback message.
                if (it?.first == true) {
                    activity.detailData?.isCollected = false
                    activity.updateCollectState()
                } else {
                    ToastUtil.showToast(activity.applicationContext, it?.second ?: "取消收藏失败")
                }
            })
        }
    }

    override fun onJumpScan(resourceCardEvent: ResourceCardEvent?) {
        // The card itself is passed as the clicked view; the event argument is not used.
        activity.powerSwapClickListener.onClick(activity.cardView)
    }

    override fun onRefreshData() {
        activity.handleViewConnected()
    }

    override fun onCardClosed() {
        activity.finish()
    }

    override fun onClickShare(isFavorite: Boolean) {
        sharePowerSwap(activity, activity.detailData?.swap_detail)
    }

    override fun onDragExpend() {}

    override fun onDragExpended() {}

    override fun onDragShrink() {}

    override fun onDragShrunk() {}

    override fun onClickExpand() {
        activity.cardView.expandCard()
    }

    override fun onClickShrink() {
        activity.cardView.collapseCard()
    }

    override fun onReport(resourceCardEvent: ResourceCardEvent?) {}

    override fun onClickTopImage(resourceCardEvent: ResourceCardEvent?) {}

    override fun onClickImage(resourceCardEvent: ResourceCardEvent?) {}

    override fun onClickedBrowseMoreOpeningHours() {}

    override fun hideMap(resourceCardEvent: ResourceCardEvent?) {}
}

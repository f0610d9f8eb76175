/*
 * Reacts to the result of adding a station to favourites. A true flag marks the detail data
 * collected, refreshes the collect state and shows the collect tip if it has not been shown.
 */
package cn.com.evsano.chargingmap.ui

import androidx.lifecycle.Observer

import cn.com.evsano.common.base.utils.ToastUtil

class ChargingMapPowerSwapDetailCollectObserver(private val listener: ChargingMapPowerSwapDetailOptListener) : Observer<Pair<Boolean, String>?> {
    override fun onChanged(it: Pair<Boolean, String>?) {
        if (it?.first == true) {
            listener.activity.detailData?.isCollected = true
            listener.activity.updateCollectState()
            if (!listener.activity.isCollectTipShown()) {
                listener.activity.showCollectTip()
            }
        } else {
            // A null pair or null message falls back to a fixed failure text.
            ToastUtil.showToast(listener.activity.applicationContext, it?.second
                    ?: "添加收藏失败")
        }

    }

}

/*
 * Forwards exposure lists to the fragment's reportExposure, dropping them while the list is
 * loading more; exposure failures are ignored.
 */
package com.nio.moments.discover.fragment

import com.nio.statistics.helper.RecycleViewExpoCallBack
import java.util.concurrent.CopyOnWriteArrayList

internal class DiscTagExposureCallback(
    private val fragment: DiscTagFragment
) : RecycleViewExpoCallBack {

    override fun onExpo(list: CopyOnWriteArrayList<Any?>?) {
        // 如果正在加载更多数据则不发送埋点事件
        if (fragment.recyclerView.isLoading) {
            return
        }
        fragment.reportExposure(list)
    }

    override fun onExpoFailed() = Unit
}

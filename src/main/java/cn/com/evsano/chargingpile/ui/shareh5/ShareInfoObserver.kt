/*
 * Receives a share-info reply on behalf of a ShareHeaderClickListener, whose activity it reads at
 * each callback. A reply opens the bottom share sheet built from the reply's url, image, title and
 * description, with the default item-click handling. An error shows a short toast instead. In both
 * cases the activity's loading view is first set to the same status.
 */
package cn.com.evsano.chargingpile.ui.shareh5

import android.widget.Toast
import cn.com.evsano.chargingpile.data.model.LandingPageShareInfo
import cn.com.evsano.common.base.views.loadingview.LoadingView
import cn.com.evsano.map.R
import cn.com.evsano.pecommon.util.ToastUtil
import cn.com.evsano.share.DefaultOnItemClickListener
import cn.com.evsano.share.ShareAtBottomBuilderV2
import cn.com.evsano.share.data.ShareData
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/** The share template's content: opens the share panel with it; a failure is told. */
class ShareInfoObserver(private val listener: ShareHeaderClickListener) : Observer<LandingPageShareInfo> {
    /**
     * This is a getter, so the activity is read from the listener on each use rather than captured
     * at construction.
     */
    private val activity get() = listener.activity

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(info: LandingPageShareInfo) {
        activity.findViewById<LoadingView>(R.id.loading_view).setStatue(1)
        ShareAtBottomBuilderV2(activity)
            .setFlags(15, ShareData(info.url, null, info.imageUrl, info.title, info.desc))
            .setItemClickListener(DefaultOnItemClickListener(activity))
            .show()
    }

    override fun onError(e: Throwable) {
        activity.findViewById<LoadingView>(R.id.loading_view).setStatue(1)
        ToastUtil.show(activity, "获取分享信息失败！", Toast.LENGTH_SHORT)
    }

    override fun onComplete() {}
}

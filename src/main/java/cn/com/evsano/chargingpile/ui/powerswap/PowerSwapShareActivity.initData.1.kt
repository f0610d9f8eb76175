/*
 * Observes the share-info request and moves the page's loading view through its states. The state
 * is 0 when the subscription starts, 1 once data arrives and 3 on error. On success the views are
 * filled from the info before the image load starts.
 */
package cn.com.evsano.chargingpile.ui.powerswap

import cn.com.evsano.base.model.BaseModel
import cn.com.evsano.chargingpile.data.model.PowerSwapShareInfo
import cn.com.evsano.common.base.views.loadingview.LoadingView
import cn.com.evsano.data.api.rx2.ConsumerObserver
import cn.com.evsano.map.R

import io.reactivex.disposables.Disposable

/**
 * 加载电池分享信息接口
 * @param activity PowerSwapShareActivity
 */
class InitDataObserver constructor(private val activity: PowerSwapShareActivity) : ConsumerObserver<PowerSwapShareInfo>() {
    private fun handleShareInfo(info: PowerSwapShareInfo){
        activity.findViewById<LoadingView>(R.id.loading_view).setStatue(1)
        activity.updateViewByInfo(info)
        // Image loading starts only after updateViewByInfo has applied the new info to the views.
        activity.loadImage();
    }
    override fun onSubscribe(disposable: Disposable) {
        activity.findViewById<LoadingView>(R.id.loading_view).setStatue(0)
    }

    override fun onNext(batteryShareInfo: PowerSwapShareInfo) {
        handleShareInfo(batteryShareInfo)
    }

    /**
     * An error only switches the loading view to state 3. The code, message, url and body are not
     * used.
     */
    override fun onError(code: Int, message: String?, url: String?, responseBodyData: BaseModel<*>?) {
        activity.findViewById<LoadingView>(R.id.loading_view).setStatue(3);
    }

}

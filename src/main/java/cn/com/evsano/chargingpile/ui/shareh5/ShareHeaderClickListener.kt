/*
 * Handles a tap on the share header of ChargingPileShareH5Activity by loading that page's share
 * information. The click reads the resource and amt ids from the activity, shows the loading view,
 * records an analytics event, then sends the share-info request, whose result goes to
 * ShareInfoObserver. If the amt id is missing, it sets the loading view to status 1 and shows a
 * toast instead.
 */
package cn.com.evsano.chargingpile.ui.shareh5

import android.view.View
import android.widget.Toast
import cn.com.evsano.base.Rx2Helper
import cn.com.evsano.chargingpile.data.api.PEApi
import cn.com.evsano.chargingpile.statistics.TrackActionTools
import cn.com.evsano.chargingpile.statistics.TrackEvent
import cn.com.evsano.common.base.views.loadingview.LoadingView
import cn.com.evsano.map.R
import cn.com.evsano.pecommon.util.ToastUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ShareHeaderClickListener(val activity: ChargingPileShareH5Activity): View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(view: View?) {

        // The resource id is used as the url argument of the share-info request; when it is null,
        // only the click tracking at the end runs.
        val url =  activity.resourcesId
        if (url != null) {

            activity.findViewById<LoadingView>(R.id.loading_view).setStatue(0)

            val amtid = activity.amtId
            if (amtid.isNullOrEmpty().not()){

                // Any exception from tracking is swallowed, so a tracking failure never stops the
                // share-info request below.
                try {
                    TrackEvent.shareBannerClick()
                    TrackActionTools.trackAction(
                        activity,
                        mapOf(
                            "bannertype" to activity.bannerType,
                            "adid" to activity.adId,
                            "landingpageurl" to activity.landingPageUrl,
                            "resourcesid" to activity.resourcesId
                        )
                    )
                }catch (e:Exception){}

                // The amt id is known to be non-empty here; results are handled by
                // ShareInfoObserver, which gets this listener.
                PEApi.fetchLandingPageShareInfo(amtid, url).compose(Rx2Helper.applySchedulers())
                    .subscribe(ShareInfoObserver(this))

            }else{
                activity.findViewById<LoadingView>(R.id.loading_view).setStatue(1)
                ToastUtil.show(activity, "获取分享信息失败！", Toast.LENGTH_SHORT)
            }
        }
        // This runs on every path, including when the resource id is null.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}

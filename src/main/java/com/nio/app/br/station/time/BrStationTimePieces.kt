/*
 * Small helpers for the station time page. The scroll bar and the tab listener connect the tab
 * indicator to the fragment's viewPager. The icon consumer opens the navigation chooser for the
 * station, and the item listener passes one picked time to the range event. The objects provide
 * tracking keys, the navigation page URL and a way to open it in a web page.
 */
package com.nio.app.br.station.time

import android.content.Context
import android.content.Intent
import android.view.View
import cn.com.evsano.common.base.widget.indicator.DrawableBar
import cn.com.evsano.common.base.widget.indicator.ScrollBar
import cn.com.evsano.common.base.widget.indicator.ScrollIndicatorView
import com.nio.app.br.bean.StationLocation
import com.nio.app.br.bean.StationRangeTimeItemBean
import com.nio.app.br.bean.response.BrStation
import com.nio.app.br.utils.BrConstant
import com.nio.app.br.utils.BrNavOptHelper
import com.nio.fd.comweb.FDBaseWebActivity
import io.reactivex.functions.Consumer
import java.net.URLEncoder

/** The line under the selected time tab. */
internal class BrStationTimeScrollBar(
    private val fragment: BrStationTimeFragment, context: Context?, drawableId: Int, gravity: ScrollBar.Gravity
) : DrawableBar(context ?: fragment.requireContext(), drawableId, gravity)

/** A tab click turns the pager to its range. */
internal class BrStationTimeItemSelectListener(private val fragment: BrStationTimeFragment) : ScrollIndicatorView.OnItemSelectedListener {
    override fun onItemSelected(selectItemView: View?, select: Int, preSelect: Int) {
        // The tab index and the page index are the same, so tab n shows page n.
        fragment.viewPager.currentItem = select
    }
}

/** The navigation icon: the navigation chooser for the station (no sending to the car here). */
internal class BrStationTimeIconClickConsumer(
    private val fragment: BrStationTimeFragment, private val address: String?,
    private val location: StationLocation?, private val stationName: String?
) : Consumer<Any> {
    override fun accept(t: Any?) {
        // Tracked before the context checks, so the click is counted even when nothing opens.
        fragment.trackBatteryRentClick(BrConstants.STATION_NAVIGATION)
        val context = fragment.context ?: return
        // Null once the fragment is detached, and the click is then dropped.
        val manager = fragment.fragmentManager ?: return
        BrNavOptHelper.show(context, manager, false, object : BrNavOptHelper.PushPoiParamProvider {
            // A missing location gives the station null latitude and longitude.
            override fun getStation(): BrStation = BrStation(null, stationName, address, location?.lat, location?.lon)
            override fun getVehicleId(): String = ""
        })
    }
}

/** A click on one pickup time. */
internal class BrStationTimeItemClickListener(
    private val event: BrStationTimeRangeFragment.StationTimeOperationEvent, private val data: StationRangeTimeItemBean
) : View.OnClickListener {
    /**
     * The bean is fixed when the listener is built, so each row's listener carries its own time.
     */
    override fun onClick(v: View?) = event.onTimeSelected(data)
}

internal object BrConstants {
    const val STATION_LOCATION = "station_location"
    const val STATION_NAVIGATION = "station_navigation"
}

/** The web page that shows a station's way there. */
internal object StationLocationUrl {
    fun getStationDetailNavigationUrl(address: String?, lon: Double?, lat: Double?, stationName: String?): String {
        // Null parts become empty strings before encoding, and URLEncoder turns spaces into "+".
        fun enc(s: String?) = URLEncoder.encode(s ?: "", "UTF-8")
        // The path follows getBaseUrl() with no separator, and null coordinates stay empty. For
        // example, name "A B", no address, lon 121.5 and no lat give
        // name=A+B&address=&lon=121.5&lat=.
        return "${BrConstant.getBaseUrl()}br/station/navigation?name=${enc(stationName)}&address=${enc(address)}&lon=${lon ?: ""}&lat=${lat ?: ""}"
    }
}

internal object BrIntentManager {
    fun startWebActivity(context: Context, url: String) {
        // The URL is passed under FDBaseWebActivity.EXTRA_URL.
        context.startActivity(Intent(context, FDBaseWebActivity::class.java).putExtra(FDBaseWebActivity.EXTRA_URL, url))
    }
}

/*
 * Handles a click on the navigation text: records a station-location click through the fragment,
 * then, if the fragment still has a context, opens a web page at the navigation URL built from the
 * address, coordinates and station name.
 */
package com.nio.app.br.station.time

import com.nio.app.br.bean.StationLocation
import io.reactivex.functions.Consumer

internal class BrStationTimeTextClickConsumer(
        private val fragment: BrStationTimeFragment, private val address: String?,
        private val location: StationLocation?, private val stationName: String?
) : Consumer<Any> {

    override fun accept(t: Any?) {
        fragment.trackBatteryRentClick(BrConstants.STATION_LOCATION)
        // A null location passes null for both lon and lat into the URL builder.
        fragment.context?.let {
            BrIntentManager.startWebActivity(
                    it,
                    StationLocationUrl.getStationDetailNavigationUrl(
                            address,
                            location?.lon,
                            location?.lat,
                            stationName
                    )
            )
        }
    }

}

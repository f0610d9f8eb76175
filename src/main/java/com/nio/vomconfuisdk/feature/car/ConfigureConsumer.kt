/*
 * Runs when configuration data arrives. It first tells the version view that configuration is
 * ready. Then it either forces a version selection or loads version details for the current car
 * type, passing the optional price detail model along.
 */
package com.nio.vomconfuisdk.feature.car

import com.nio.vomconfuisdk.domain.bean.Configure
import com.nio.vomuicore.feature.pricedetail.PriceDetailModel
import io.reactivex.functions.Consumer

internal class ConfigureConsumer (private val presenter: SelectVersionPresenter,private val forceSelect: Boolean, private val currentCarTypeCode: String, private val priceDetailModel: PriceDetailModel?) : Consumer<Configure> {
    override fun accept(configure: Configure?) {
        SelectVersionPresenter.getVersionView(presenter)?.onConfigureReady()
        if (forceSelect == true) {
            presenter?.forceSelectVersion(currentCarTypeCode, priceDetailModel)

        } else {
            presenter?.loadVersionDetail(currentCarTypeCode, priceDetailModel)

        }
    }
}

/*
 * Receives price detail messages and posts each one, together with this consumer, in a runnable on
 * the select version activity's UI thread.
 */
package com.nio.vomconfuisdk.feature.car

import com.nio.vomuicore.feature.pricedetail.PriceDetailMessageBean
import io.reactivex.functions.Consumer

internal class PriceDetailMessageConsumer (val activity: SelectVersionActivity) : Consumer<PriceDetailMessageBean> {
    override fun accept(priceDetailMessageBean: PriceDetailMessageBean) {
        activity.runOnUiThread(PriceDetailMessageRunnable(this, priceDetailMessageBean))
    }
}

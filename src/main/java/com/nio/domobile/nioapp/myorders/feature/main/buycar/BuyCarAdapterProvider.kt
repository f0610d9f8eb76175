/*
 * Builds a new BuyCarAdapter from the fragment's orderList and activity each time it is invoked.
 */
package com.nio.domobile.nioapp.myorders.feature.main.buycar

import com.nio.domobile.nioapp.myorders.feature.main.adapter.BuyCarAdapter

class BuyCarAdapterProvider(private val fragment: BuyCarOrdersFragment) : () -> BuyCarAdapter {
    override fun invoke(): BuyCarAdapter = fragment.run {
        BuyCarAdapter(orderList, activity)
    }
}

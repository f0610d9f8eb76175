/*
 * Callbacks for the version picker: the two jump listeners behave the same, turning the activity's
 * tab bar back to its first tab and then letting it take touches. The runnable pushes one price
 * bean to the picker's screen when it runs.
 */
package com.nio.vomconfuisdk.feature.car

import com.nio.vomconfuisdk.nio.R
import com.nio.vomconfuisdk.view.TabView2

/** Back on the car type list from the version tab: the tab bar shows it and takes touches again. */
internal class TabJumpToListener1(private val listener: TabClickListener) : `SelectVersionPresenter$JumpToListener` {
    override fun onJumped() {
        // The tab bar is looked up on every jump through the listener's activity, so it must be in
        // that activity's current layout.
        val tab = listener.activity.findViewById<TabView2>(R.id.tab)
        // The first tab is switched to before the bar is enabled, so touches only come back once
        // the car type list is shown.
        tab.setCurrentTab(0)
        tab.enable(true)
    }
}

/** Back on the car type list from the battery tab. */
internal class TabJumpToListener2(private val listener: TabClickListener) : `SelectVersionPresenter$JumpToListener` {
    override fun onJumped() {
        val tab = listener.activity.findViewById<TabView2>(R.id.tab)
        tab.setCurrentTab(0)
        tab.enable(true)
    }
}

/** Shows a price change on the picker's price bar. */
internal class PriceDetailMessageRunnable(
    private val consumer: PriceDetailMessageConsumer,
    private val bean: com.nio.vomuicore.feature.pricedetail.PriceDetailMessageBean
) : Runnable {
    override fun run() {
        // The bean is kept as given and read only when the task runs, so the price shown is what
        // the bean holds at that moment.
        consumer.activity.showPrice(bean.priceDetail)
    }
}

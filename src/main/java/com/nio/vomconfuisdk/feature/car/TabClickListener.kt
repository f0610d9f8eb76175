/*
 * Handles tab switches on the select version screen. It sets the title for tabs 0 to 2, then
 * checks that the earlier steps are done before it allows the move. Moving ahead without a chosen
 * car type or version disables the tab bar and shows a toast. Going back to tab 0 from tab 1 or 2
 * without a car type makes the version panel jump to its list instead.
 */
package com.nio.vomconfuisdk.feature.car

import com.nio.vomconfuisdk.feature.conf.OnTabClickListener
import com.nio.vomconfuisdk.nio.R
import com.nio.vomconfuisdk.view.TabView2
import com.nio.vomuicore.utils.AppToast

internal class TabClickListener (val activity: SelectVersionActivity) : OnTabClickListener {
    override fun onTabClick(oldTabIndex: Int, newTabIndex: Int) {
        // Indexes other than 0, 1 and 2 leave the title unchanged.
        when (newTabIndex) {
            0 -> {
                SelectVersionActivity.setTabTitle(activity,activity.getString(R.string.app_car_buy_select_car_type))
            }
            1 -> {
                SelectVersionActivity.setTabTitle(activity,activity.getString(R.string.app_car_buy_select_car_sub_type))
            }
            2 -> {
                SelectVersionActivity.setTabTitle(activity,activity.getString(R.string.app_car_buy_select_battery))
            }
        }
        if (oldTabIndex == 0 ) {
            val cartypePanel = SelectVersionActivity.getCarTypeFragment(activity)
            // A null car type fragment counts as not selected, because != true is also true for
            // null.
            if (cartypePanel?.isCarTypeSelected() != true) {
                // Example: going from tab 0 to tab 2 with no car type returns here with the car
                // type toast, so the version check never runs.
                if (newTabIndex > 0) {
                    activity.findViewById<TabView2>(R.id.tab).enable(false)
                    AppToast.show(activity.getString(R.string.app_car_buy_select_toast_cartype))
                    return
                }
            }
            val versionPanel = activity.getVersionFragment()
            if (versionPanel?.isVersionSelected() != true) {
                if (newTabIndex == 2) {
                    activity.findViewById<TabView2>(R.id.tab).enable(false)
                    AppToast.show(activity.getString(R.string.app_car_buy_select_toast_version))
                    return
                }
            }
            // Reached only when no check blocked the move, so the tab bar is enabled again.
            activity.findViewById<TabView2>(R.id.tab).enable(true)
        } else if (oldTabIndex == 1) {
            val versionPanel = activity.getVersionFragment()
            if (versionPanel?.isVersionSelected() != true) {
                if (newTabIndex == 2) {
                    activity.findViewById<TabView2>(R.id.tab).enable(false)
                    AppToast.show(activity.getString(R.string.app_car_buy_select_toast_version))
                    return
                }
            }
            val cartypePanel = SelectVersionActivity.getCarTypeFragment(activity)
            if (cartypePanel?.isCarTypeSelected() != true) {
                if (newTabIndex == 0) {
                    // The tab bar stays disabled, and the version panel jumps to its list with a
                    // TabJumpToListener1 that wraps this listener.
                    activity.findViewById<TabView2>(R.id.tab).enable(false)

                    (SelectVersionActivity.getVersionPanel(activity))?.jumpToVersionList(true,true,TabJumpToListener1(this))
                    return
                }
            }
            activity.findViewById<TabView2>(R.id.tab).enable(true)

        } else if (oldTabIndex == 2) {
            val cartypePanel = SelectVersionActivity.getCarTypeFragment(activity)
            if (cartypePanel?.isCarTypeSelected() != true) {
                if (newTabIndex == 0) {
                    // Same as leaving tab 1, except that TabJumpToListener2 wraps this listener.
                    activity.findViewById<TabView2>(R.id.tab).enable(false)

                    (SelectVersionActivity.getVersionPanel(activity))?.jumpToVersionList(true,true,TabJumpToListener2(this))
                    return
                }
            }
            activity.findViewById<TabView2>(R.id.tab).enable(true)
        } else {
            // A previous index outside 0 to 2 enables the tab bar without any checks.
            activity.findViewById<TabView2>(R.id.tab).enable(true)
        }
    }
}

package cn.com.evsano.chargingpile.view

import cn.com.evsano.map.databinding.ChargingPileActivityCommonWebContainerBinding

/** The web container's navigation bar: shows the title it is given. */
object CommonNavigationTools {
    fun initNavigation(title: String, activity: CommonWebContainerActivity, binding: ChargingPileActivityCommonWebContainerBinding) {
        binding.navigationBar.setTitle(title)
    }
}

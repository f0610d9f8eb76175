/*
 * Answers a navigation option choice by handing it to the owner's navigation dialog and showing
 * the dialog. If checkNaviApps(true) reports no usable map app, it shows a missing-map-apps toast
 * instead.
 */
package cn.com.evsano.chargingmap.ui

import cn.com.evsano.chargingpile.ChooseNaviDialog
import cn.com.evsano.chargingpile.data.model.NaviParaOption
import cn.com.evsano.common.base.utils.ToastUtil
import cn.com.evsano.map.R

class ChargingMapNaviRequestListener(private val owner: ChargingMapResourceDetailActivityKt) : ChooseNaviDialog.OnNaviRequestListener {
    override fun onNaviOptionSelected(naviParaOption: NaviParaOption?) {
        // When the owner has no dialog yet, the selection is ignored.
        if (owner.chooseNaviDialog == null || owner.chooseNaviDialog == null) {
            return
        }
        if (owner.chooseNaviDialog!!.checkNaviApps(true)) {
            owner.chooseNaviDialog!!.setNaviParaOption(naviParaOption)
            owner.chooseNaviDialog!!.show()
        } else {
            ToastUtil.showToast(owner, R.string.missing_map_apps)
        }
    }

}

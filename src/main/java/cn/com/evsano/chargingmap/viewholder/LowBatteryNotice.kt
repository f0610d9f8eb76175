/*
 * A plain data row for the map's card list. MapViewModel creates it when the charge is low, and
 * the adapter tells it apart by view type 2.
 */
package cn.com.evsano.chargingmap.viewholder

import cn.com.evsano.common.base.storage.BaseData

/**
 * The map list's leading row when the car's charge is low: its charge, and whether resources to
 * recommend were found around (else the row says none were).
 */
class LowBatteryNotice(private val soc: Int, private val hasResources: Boolean) : BaseData {
    companion object {
        const val VIEW_TYPE = 2
    }

    /**
     * For example, soc 15 gives "电量仅剩 15%，请尽快补能".
     */
    fun noticeText(): String = "电量仅剩 $soc%，请尽快补能"

    fun showDescription(): Boolean = hasResources

    override fun getViewType(): Int = VIEW_TYPE
}

package cn.com.evsano.chargingmap.view.adapter

import cn.com.evsano.chargingmap.viewmodel.MapViewModel
import cn.com.evsano.common.base.storage.BaseData

class FilterConditionAdapter {
    class FilterItem(val name: String, val sort: MapViewModel.Sort?) : BaseData {

        var selected: Boolean = false

        override fun getViewType(): Int {
            return VIEW_TYPE_FILTER
        }

        /**
         * Equality uses only name and sort, so the same item selected and unselected compares
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is FilterItem) {
                return name == other.name && sort == other.sort
            }
            return false
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            // A null sort adds 0, matching equals, which treats two null sorts as equal.
            result = 31 * result + (sort?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "FilterItem(name=$name, sort=$sort)"
        }


    }
}

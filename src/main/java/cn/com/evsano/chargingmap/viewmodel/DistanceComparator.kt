/*
 * Orders items by the distance of RecommendResource entries, converted with toInt before
 * comparing.
 */
package cn.com.evsano.chargingmap.viewmodel

import cn.com.evsano.chargingmap.service.model.RecommendResource
import cn.com.evsano.common.base.storage.BaseData

class DistanceComparator<T>: Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        val distance1 = (o1 as? BaseData)?.let {
            (it as? RecommendResource)?.distance?.toInt()
        }
        val distance2 = (o2 as? BaseData)?.let {
            (it as? RecommendResource)?.distance?.toInt()
        }
        // Other item types and null distances become null, and compareValues sorts null before any
        // number.
        return compareValues(distance1, distance2)
    }

}

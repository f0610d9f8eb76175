/*
 * Passes POI suggestion results through unchanged while copying their contents into the search
 * result view model's LiveData fields.
 */
package cn.com.evsano.chargingmap.viewmodel

import androidx.arch.core.util.Function
import cn.com.evsano.chargingmap.Result
import cn.com.evsano.chargingpile.data.model.PoiSuggestData

internal class PoiSuggestMapper(private val model: PoiSearchResultViewModel) : Function<Result<PoiSuggestData>, Result<PoiSuggestData>> {
    override fun apply(result: Result<PoiSuggestData>?): Result<PoiSuggestData>? {
        // A null result updates nothing, while any other non-success result, including a Success
        // with null data, marks the data as empty.
        if (result != null) {
            if (result is Result.Success && result.data != null) {
                result.data.let {
                    //是否为空数据
                    model.emptyData().value = it.isEmptyData
                    // For empty data the other fields keep their previous values, so only
                    // emptyData changes.
                    if (!it.isEmptyData) {
                        //补电站和充电桩都存在
                        model.hasResourcesAndPois().value = it.hasResourcesAndPois
                        //补电站存在
                        model.hasPois().value = it.hasPois
                        //充电桩是都存在
                        model.hasResources().value = it.hasResources
                        //补电站
                        model.pois().value = it.pois
                        //充电桩
                        model.resources().value = it.resources
                    }
                }
            } else {
                model.emptyData().value = true
            }
        }
        // Returning the input unchanged lets this serve as a map step whose output equals its
        // input, with the view model updates as a side effect.
        return result

    }

}

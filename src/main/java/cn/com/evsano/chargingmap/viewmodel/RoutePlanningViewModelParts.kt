/*
 * Small observer and mapper classes for RoutePlanningViewModel's LiveData. Both observers write
 * the same combined cards from the recall info, so the latest recall decides the list whether a
 * new sort or a new recall set off the update.
 */
package cn.com.evsano.chargingmap.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.Observer
import cn.com.evsano.chargingmap.Result
import cn.com.evsano.chargingmap.data.MapResourceFilterItemData
import cn.com.evsano.chargingmap.service.model.RecallInfo
import cn.com.evsano.chargingpile.data.model.PowerSwapInfo

/** A new sort shows the recalled cards again (the back end gives them in the order asked). */
internal class RoutePlanningSortObserver(private val viewModel: RoutePlanningViewModel) : Observer<RoutePlanningViewModel.Sort> {
    override fun onChanged(sort: RoutePlanningViewModel.Sort?) {
        // The sort value itself is ignored. The current recalled cards are copied into a new
        // mutable list, and missing recall info sets null.
        viewModel.getCombinedCards().value = viewModel.getRecallInfo().value?.cards?.toMutableList()
    }
}

/** Recalled resources become the combined cards. */
internal class RoutePlanningRecallObserver(private val viewModel: RoutePlanningViewModel) : Observer<RecallInfo> {
    override fun onChanged(info: RecallInfo?) {
        viewModel.getCombinedCards().value = info?.cards?.toMutableList()
    }
}

/** Any filter item picked. */
internal class HasFilterMapper : Function<List<MapResourceFilterItemData>, Boolean> {
    /**
     * Null and empty both give false.
     */
    override fun apply(input: List<MapResourceFilterItemData>?): Boolean = !input.isNullOrEmpty()
}

internal class CurrentPoiDescriptionMapper : Function<RecallInfo, String> {
    /**
     * Missing info or a missing description gives an empty text.
     */
    override fun apply(input: RecallInfo?): String = input?.description ?: ""
}

/** A loaded swap station becomes the view model's swap info; the result passes on unchanged. */
internal class PowerSwapFunction(private val viewModel: RoutePlanningViewModel) : Function<Result<PowerSwapInfo>, Result<PowerSwapInfo>> {
    override fun apply(input: Result<PowerSwapInfo>): Result<PowerSwapInfo> {
        // A failed result passes through and leaves the swap info as it was.
        if (input is Result.Success) {
            viewModel.getSwapInfo().value = input.data
        }
        return input
    }
}

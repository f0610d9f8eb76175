/*
 * Unwraps an unfinished order result into its model, giving null for null input, errors or any
 * other non-success result.
 */
package cn.com.evsano.chargingmap.viewmodel

import androidx.arch.core.util.Function
import cn.com.evsano.chargingmap.Result
import cn.com.evsano.chargingpile.data.model.UncompleteOrderModel

internal object UncompleteOrderMapper : Function<Result<UncompleteOrderModel>, UncompleteOrderModel?> {
    override fun apply(result: Result<UncompleteOrderModel>?): UncompleteOrderModel? {
        return if (result is Result.Success) {
            result.data
        } else {
            null
        }
    }
}

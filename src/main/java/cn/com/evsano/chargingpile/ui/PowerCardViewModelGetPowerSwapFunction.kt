/*
 * A Result map function that saves the PowerSwapInfo into the view model's store when the Result
 * carries data. It returns the same Result object, so the stream passes through with a side
 * effect.
 */
package cn.com.evsano.chargingpile.ui

import androidx.arch.core.util.Function
import cn.com.evsano.chargingmap.Result
import cn.com.evsano.chargingpile.data.model.PowerSwapInfo

internal class PowerCardViewModelGetPowerSwapFunction(
  private val viewModel: PowerCardViewModel
) : Function<Result<PowerSwapInfo>, Result<PowerSwapInfo>> {

  override fun apply(input: Result<PowerSwapInfo>): Result<PowerSwapInfo> {
    return this.saveInfo(input)
  }

  fun saveInfo(result: Result<PowerSwapInfo>): Result<PowerSwapInfo> {
    val info = result.data
    // A Result without data skips the save but is still returned.
    if (info != null) {
      viewModel.store.save(info)
    }
    return result
  }
}

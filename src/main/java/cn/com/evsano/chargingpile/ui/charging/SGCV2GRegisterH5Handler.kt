/*
 * A JS bridge handler that parses the incoming JSON string into a map. It then switches the
 * activity between two layouts: one where the container fits system windows with the navigation
 * bar visible, and one with neither.
 */
package cn.com.evsano.chargingpile.ui.charging

import android.view.View
import cn.com.evsano.base.utils.GsonCore
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.CallBackFunction

internal class SGCV2GRegisterH5Handler(
  private val activity: SGCV2GActivity
) : BridgeHandler {

  override fun handler(s: String, function: CallBackFunction) {
    val jsonObject = GsonCore.fromJson<Map<*, *>>(s, Map::class.java)
    // Only a JSON boolean true matches. A string "true", a missing key or null all take the else
    // branch.
    if (jsonObject["isShow"] == true) {
      activity.binding.container.fitsSystemWindows = true
      activity.binding.navigationBar.visibility = View.VISIBLE
    } else {
      activity.binding.container.fitsSystemWindows = false
      activity.binding.navigationBar.visibility = View.GONE
    }
  }
}

/*
 * Turns the view model's status strings into activity actions: the two quit statuses end the trip
 * with a quit type, and three others only hide the loading dots.
 */
package cn.com.evsano.im.teamtravel.feature.teamupStatus

import androidx.lifecycle.Observer

import cn.com.evsano.im.teamtravel.constant.QuitType

internal class ViewModelStatusObserver(private val activity: TeamTravelActivity): Observer<String> {
    override fun onChanged(status: String?) {
        status?.let {
            // Null and unlisted statuses do nothing.
            when (status) {
                "quit_success" -> activity.quit(QuitType.ACTIVE)
                "set_destination_success" -> activity.hideDotLoading()
                "hide_doting_dialog" -> activity.hideDotLoading()
                "quit_exception" -> activity.quit(QuitType.EXCEPTION)
                "request_error" -> activity.hideDotLoading()
            }
        }
    }
}

/*
 * Keeps the card's visibility and tracking parameters as LiveData in a ViewModel scoped to the
 * activity. Every fragment that calls get with the same activity reads and writes the same
 * instance.
 */
package cn.com.evsano.chargingmap.ui.fragment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

/**
 * The common-problems card under a station card: whether it shows, and the tracking parameters of
 * the page it shows on. One per activity.
 */
class CommonProblemCardViewModel : ViewModel() {
    companion object {
        @JvmStatic
        fun get(owner: FragmentActivity): CommonProblemCardViewModel =
            ViewModelProviders.of(owner).get(CommonProblemCardViewModel::class.java)
    }

    val showCard = MutableLiveData<Boolean>()

    val trackParams = MutableLiveData<Map<String, String>>()

    fun setTrackParams(map: Map<String, String>) {
        // Assigning value must happen on the main thread, and observers see only the newest map.
        trackParams.value = map
    }
}

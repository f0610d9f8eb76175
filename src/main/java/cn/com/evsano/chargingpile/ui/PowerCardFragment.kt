/*
 * Shows a card for a tapped map resource: show() sets its name and, for a swap station, asks the
 * view model for the station's info. PowerCardSwapCloneListener hands the answer back to showSwap,
 * which fills the card and wires the favourite button. shownKey ties each answer to the latest
 * show, so answers for a resource the user has moved past are dropped. Callers learn of show,
 * close and hide through the three callbacks, and show() must come after onCreateView, which sets
 * the binding.
 */
package cn.com.evsano.chargingpile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cn.com.evsano.chargingmap.service.model.ResourceType
import cn.com.evsano.chargingmap.view.MarkerManager.MarkerData
import cn.com.evsano.chargingpile.data.model.PowerSwapInfo
import cn.com.evsano.map.R
import cn.com.evsano.map.databinding.ChargingPileFragmentPowerCardBinding
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

/**
 * The location picker's card for a tapped map resource: its name; a swap station's info is loaded
 * into the card, with a favourite button. Hidden until a resource is shown.
 */
class PowerCardFragment : Fragment() {

    /** One show of the card: the fragment and the swap station's id. */
    class Showing(val fragment: PowerCardFragment, val key: String)

    private lateinit var binding: ChargingPileFragmentPowerCardBinding
    /**
     * Scoped to this fragment, so kept swap info and favourite states live as long as it does.
     */
    private val viewModel by lazy { ViewModelProviders.of(this)[PowerCardViewModel::class.java] }
    private var onShow: (() -> Unit)? = null
    private var onClose: (() -> Unit)? = null
    private var onHide: (() -> Unit)? = null
    /**
     * Id of the swap station shown now, or null when the shown resource is not a swap station.
     */
    private var shownKey: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.charging_pile_fragment_power_card, container, false)
        // The card stays hidden until show() finds a resource.
        binding.root.visibility = View.GONE
        // Closing hides only the card's root, so a later show() makes it visible again.
        binding.closeButton.setOnClickListener {
            binding.root.visibility = View.GONE
            onClose?.invoke()
        }
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only the change to hidden is reported; becoming visible again calls nothing.
        if (hidden) onHide?.invoke()
    }

    fun setOnShowListener(listener: () -> Unit) {
        onShow = listener
    }

    fun setOnCloseListener(listener: () -> Unit) {
        onClose = listener
    }

    fun setOnHideListener(listener: () -> Unit) {
        onHide = listener
    }

    fun show(data: MarkerData, latLng: LatLng?) {
        // Marker data with no recommended resource leaves the card as it was.
        val resource = data.recommendResource() ?: return
        binding.root.visibility = View.VISIBLE
        binding.nameView.text = resource.name
        // The info card and favourite button are hidden until swap info arrives, so a station or a
        // slow answer never shows the previous resource's details.
        binding.cardView.visibility = View.GONE
        binding.favoriteButton.visibility = View.GONE
        // Set before the request so showSwap can match it. Example: tapping swap station A and
        // then a charge station sets shownKey to null, and A's late answer is dropped.
        shownKey = if (resource.type == ResourceType.PowerSwap) resource.id else null
        onShow?.invoke()
        if (resource.type == ResourceType.PowerSwap) {
            // Each show makes a new request and a new observer bound to the view's lifecycle,
            // which stops it once the view is destroyed.
            viewModel.getPowerSwap(resource.id)
                .observe(viewLifecycleOwner, PowerCardSwapCloneListener(Showing(this, resource.id)))
        }
    }

    internal fun showSwap(key: String, info: PowerSwapInfo, listener: PowerCardSwapCloneListener) {
        // Drops an answer whose key is not the resource shown now.
        if (key != shownKey) return
        binding.cardView.visibility = View.VISIBLE
        binding.cardView.setPowerSwap(info)
        binding.favoriteButton.visibility = View.VISIBLE
        binding.favoriteButton.setOnClickListener {
            // The wanted state is the opposite of info.isCollected as captured here; a failed
            // change shows the back end's message, and a success shows nothing here.
            viewModel.setFavorite(key, !info.isCollected).observe(viewLifecycleOwner, Observer {
                if (!it.first) Toast.makeText(context, it.second, Toast.LENGTH_SHORT).show()
            })
        }
        // The observer gets the key, the listener and the info, so the card can follow later
        // changes to this station's favourite state.
        viewModel.favorite(key).observe(viewLifecycleOwner, PowerCardFavoriteRefreshObserver(key, listener, info))
    }

    companion object {
        @JvmStatic
        fun getBinding(fragment: PowerCardFragment): ChargingPileFragmentPowerCardBinding = fragment.binding
    }
}

/*
 * Chooses the vehicle's residence. A fragment-local residence LiveData starts from the shared
 * VehicleSetupViewModel's value and changes when a search result is tapped. The navigation bar's
 * right text runs the search, and confirm saves whichever place is held. Saving goes through the
 * shared view model, which refreshes every setup row from the answer before the page pops.
 */
package com.calrario.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import cn.com.evsano.common.base.widget.NioProgressDialog
import cn.com.evsano.pe.data.model.Poi
import com.calrario.R
import com.calrario.common.showToast

/**
 * The vehicle's residence (permanent land): the place set now, a search for another (the navigation
 * bar's right text searches), and the confirm button, shown once a place is chosen, saves it.
 */
class VehicleSetupResidenceFragment : Fragment() {

    private val setup by lazy { ViewModelProvider(requireActivity()).get(VehicleSetupViewModel::class.java) }
    private val navi by lazy { ViewModelProvider(requireActivity()).get(VehicleSetupNaviViewModel::class.java) }

    /** The place shown: the one set, then the one chosen from the search. */
    val residence = MutableLiveData<Poi?>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_vehicle_setup_residence, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        residence.observe(viewLifecycleOwner, VehicleSetupResidenceObserver(this))
        // Set after the observer is attached. A re-created view starts again from the saved
        // residence, not from an unsaved pick.
        residence.value = setup.residence.value
        // While no place is held, the tap does nothing.
        view.findViewById<View>(R.id.confirm).setOnClickListener { save(residence.value ?: return@setOnClickListener) }
    }

    override fun onResume() {
        super.onResume()
        navi.rightText.value = getString(R.string.vehicle_setup_residence_search)
        navi.rightAction = { search() }
    }

    private fun search() {
        val keyword = requireView().findViewById<EditText>(R.id.editTextResidence).text.toString().trim()
        // A blank keyword sends no request.
        if (keyword.isEmpty()) return
        setup.searchPlaces(keyword, { places -> showPlaces(places) }, { showToast(R.string.vehicle_setup_residence_none) })
    }

    private fun showPlaces(places: List<Poi>) {
        // Results that arrive after the view is gone are dropped.
        val list = view?.findViewById<LinearLayout>(R.id.residenceResults) ?: return
        list.removeAllViews()
        // An empty result clears the old rows and shows a toast. A failed search only shows the
        // toast and leaves the earlier rows.
        if (places.isEmpty()) showToast(R.string.vehicle_setup_residence_none)
        for (poi in places) {
            val row = layoutInflater.inflate(R.layout.item_vehicle_setup_residence, list, false) as TextView
            row.text = getString(R.string.vehicle_setup_residence_row, poi.name, poi.address ?: "")
            row.setOnClickListener { residence.value = poi }
            list.addView(row)
        }
    }

    private fun save(poi: Poi) {
        // The same action dismisses the dialog on both outcomes.
        val progress = NioProgressDialog(requireContext())
        progress.show()
        val dismiss = VehicleSetupResidenceDismissAction(progress)
        setup.saveResidence(poi, {
            dismiss.run()
            showToast(R.string.vehicle_setup_saved)
            navigatorOf().pages.pop()
        }, {
            dismiss.run()
            // Shows the error's own message, or the generic "none" text when the error has no
            // message.
            showToast(it.message ?: getString(R.string.vehicle_setup_residence_none))
        })
    }

    companion object {
        @JvmStatic
        fun newInstance() = VehicleSetupResidenceFragment()
    }
}

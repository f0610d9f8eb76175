/*
 * Collects a new community's name, location choice and labels, and asks the server to check the
 * name. onViewCreated finds the views and wires the name dialog, the location button and Next to
 * EstInfoViewModel. It also observes the model's location, labels and name-check results for the
 * life of the view. The companion getters hand the private views to code outside the fragment.
 */
package com.nio.moments.establish.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cn.com.evsano.common.base.utils.ToastUtil
import com.nio.moments.R
import com.nio.moments.establish.view.EditCircleNameDialog
import com.nio.moments.establish.viewmodel.EstInfoViewModel

/**
 * The new community's info: its name (asked in a dialog), whether it shows where it is (the
 * location option finds the city), its labels; "Next" has the server check the name.
 */
class EstInfoFragment : Fragment() {

    private lateinit var circleNameView: TextView
    private lateinit var locationGroup: RadioGroup
    private lateinit var noLocationButton: RadioButton
    private lateinit var locationButton: RadioButton

    /**
     * Scoped to this fragment, so the same model and its LiveData values survive a configuration
     * change; it is created on first use.
     */
    private val viewModel: EstInfoViewModel by lazy {
        ViewModelProviders.of(this).get(EstInfoViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_moments_est_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        circleNameView = view.findViewById(R.id.moments_est_name)
        locationGroup = view.findViewById(R.id.moments_est_location_group)
        noLocationButton = view.findViewById(R.id.moments_est_no_location)
        locationButton = view.findViewById(R.id.moments_est_location)
        val labels = view.findViewById<TextView>(R.id.moments_est_labels)
        circleNameView.setOnClickListener {
            // The dialog opens with the name shown now, so the user edits it rather than starting
            // from empty.
            val dialog = EditCircleNameDialog(requireContext(), circleNameView.text)
            dialog.listener = CircleNameConfirmListener(this)
            dialog.show()
        }
        locationButton.setOnClickListener { viewModel.locate(requireContext()) }
        view.findViewById<View>(R.id.moments_est_next).setOnClickListener {
            viewModel.checkName(circleNameView.text.toString())
        }
        // Observing with viewLifecycleOwner ends these observers when the view goes, so a
        // recreated view does not gain duplicates.
        viewModel.location.observe(viewLifecycleOwner, InitViewModelObserver(this))
        // Null names are dropped and the rest are joined with two spaces: names A, null and B give
        // "A  B". A null list clears the text.
        viewModel.labels.observe(viewLifecycleOwner, Observer { list ->
            labels.text = list.orEmpty().mapNotNull { it.name }.joinToString("  ")
        })
        // A null answer means the name was accepted, so the toast shows the success string;
        // anything else is shown as the reason.
        viewModel.nameCheck.observe(viewLifecycleOwner, Observer { refused ->
            ToastUtil.show(context, refused ?: getString(R.string.moments_establish_name_ok))
        })
        viewModel.loadLabels()
    }

    companion object {
        @JvmStatic
        fun getCircleNameView(fragment: EstInfoFragment): TextView = fragment.circleNameView

        @JvmStatic
        fun getLocationGroup(fragment: EstInfoFragment): RadioGroup = fragment.locationGroup

        @JvmStatic
        fun getNoLocationButton(fragment: EstInfoFragment): RadioButton = fragment.noLocationButton

        @JvmStatic
        fun getLocationButton(fragment: EstInfoFragment): RadioButton = fragment.locationButton
    }
}

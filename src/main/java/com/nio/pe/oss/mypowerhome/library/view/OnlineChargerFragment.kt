/*
 * Inflates the card with data binding and gives the binding the view model, an active flag and the
 * charger. The charger reaches the binding through the view model's charger LiveData, not straight
 * from the arguments, so later changes in the view model also reach the card. The binding helpers
 * then turn these values into colors, texts and visibilities.
 */
package com.nio.pe.oss.mypowerhome.library.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.nio.pe.oss.mypowerhome.library.R
import com.nio.pe.oss.mypowerhome.library.databinding.MypowerhomeFragmentOnlineBinding
import com.nio.pe.oss.mypowerhome.library.model.PrivateACPowerCharger
import com.nio.pe.oss.mypowerhome.library.viewmodel.OnlineChargerViewModel

/**
 * The online charger card: the charger's picture, connection and charge status, faults and charge
 * limit, bound to its view model.
 */
class OnlineChargerFragment : Fragment() {
    lateinit var binding: MypowerhomeFragmentOnlineBinding
    lateinit var viewModel: OnlineChargerViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.mypowerhome_fragment_online, container, false)
        // With a lifecycle owner the binding can observe LiveData used in the layout, and it stops
        // when the view is destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(OnlineChargerViewModel::class.java)
        binding.setViewModel(viewModel)
        // Active is set to true on every view creation.
        binding.setActive(true)
        // Every charger value the view model holds, including the one set just below, is passed to
        // the binding.
        viewModel.getChargerLiveData().observe(viewLifecycleOwner, Observer { binding.setCharger(it) })
        // as? turns a missing charger into a null value instead of an exception.
        viewModel.setCharger(arguments?.getSerializable(PARAM_CHARGER) as? PrivateACPowerCharger)
    }

    companion object {
        private const val PARAM_CHARGER = "charger"

        fun newInstance(charger: PrivateACPowerCharger): OnlineChargerFragment =
            OnlineChargerFragment().apply { arguments = Bundle().apply { putSerializable(PARAM_CHARGER, charger) } }
    }
}

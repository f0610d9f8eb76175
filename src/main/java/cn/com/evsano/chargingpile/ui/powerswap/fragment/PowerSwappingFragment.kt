/*
 * Inflates a data-binding layout, fills in the station name and plate from the order passed to
 * newInstance, and posts BindDataRunnable to the root so that it runs after layout. The binding
 * and the lazily built endless rotation are public through getBinding and getAnimation, and the
 * posted runnable and the menu listener are each given this fragment. onDestroyView clears the
 * animation from its view so the rotation stops along with the view.
 */
package cn.com.evsano.chargingpile.ui.powerswap.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.databinding.DataBindingUtil
import cn.com.evsano.chargingpile.data.model.PowerSwapOrderDetail
import cn.com.evsano.chargingpile.ui.ChargingPileBaseFragment
import cn.com.evsano.map.R
import cn.com.evsano.map.databinding.FragmentPowerSwappingBinding

/**
 * The swap in progress: the station, the car and a turning mark while the battery is changed,
 * and the knowledge menu (InitMenuClickListener). The mark starts once the view is laid out
 * (BindDataRunnable).
 */
class PowerSwappingFragment : ChargingPileBaseFragment() {

    /**
     * Set in onCreateView; reading it earlier, including through getBinding, throws because the
     * property is lateinit.
     */
    private lateinit var binding: FragmentPowerSwappingBinding

    /**
     * Built on first use and kept for the fragment's life: one full turn about the view's own
     * centre every 1500 ms, at even speed, repeated forever.
     */
    private val swapAnimation: Animation by lazy {
        RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 1500
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    companion object {
        fun newInstance(detail: PowerSwapOrderDetail): PowerSwappingFragment {
            val fragment = PowerSwappingFragment()
            val bundle = Bundle()
            // Read back under this same key in onViewCreated.
            bundle.putSerializable("key_power_swap_order_detail", detail)
            fragment.arguments = bundle
            return fragment
        }
    }

    fun getBinding() = binding

    fun getAnimation() = swapAnimation

    override fun getLayoutId() = R.layout.fragment_power_swapping

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument gives null, and bindData then leaves both texts empty.
        val detail = arguments?.getSerializable("key_power_swap_order_detail") as? PowerSwapOrderDetail
        bindData(detail)
        initMenu()
    }

    private fun bindData(detail: PowerSwapOrderDetail?) {
        // Falls back to stationName only when swapName is null; an empty swapName is still used.
        binding.swapStationName.text = detail?.swapName ?: detail?.stationName
        binding.swapVehiclePlate.text = detail?.licensePlate
        // Posted so it runs after the view is attached and measured.
        binding.root.post(BindDataRunnable(this))
    }

    private fun initMenu() {
        binding.knowledgeView.setOnClickListener(InitMenuClickListener(this))
    }

    override fun onDestroyView() {
        // Clearing stops the infinite rotation; the Animation object itself stays in the lazy
        // field.
        binding.animationView.clearAnimation()
        super.onDestroyView()
    }
}

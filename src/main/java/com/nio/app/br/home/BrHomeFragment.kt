/*
 * The home screen, built in code, with its observers and clicks wired once the view exists. The
 * introduce text comes from the activity's introduce model, and the vehicle list and selection
 * come from the home view model. The order button opens the station picker for result code 10242,
 * the result creates the order with the picked return time, and the created order opens its detail
 * deep link.
 */
package com.nio.app.br.home

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import cn.com.evsano.common.base.dialog.CommonAlertDialog
import com.nio.app.br.R
import com.nio.app.br.bean.VehicleListItemBean
import com.nio.app.br.comm.vhm.ServicePhase
import com.nio.app.br.rule.BrRuleActivity
import com.nio.app.br.station.BrStationActivity
import com.nio.app.br.stattistics.BrAnalytics
import com.nio.app.br.utils.TimeFormat
import com.nio.app.br.view.SelectedVehicleDialog
import com.nio.app.br.view.WheelDataPickerDialog
import io.reactivex.Observable

/**
 * The home page: the rental's introduction, the vehicle shown (another is picked in
 * [SelectedVehicleDialog]) and the button that orders a battery for it at a pickup station and
 * time picked in [BrStationActivity]; the order then opens.
 */
class BrHomeFragment : Fragment() {

    /**
     * Set from home data or a selection; while null the order button is disabled and no order can
     * start.
     */
    var currentVehicle: VehicleListItemBean? = null
    /**
     * Mirrors currentVehicle's vId.
     */
    var selectCarVid: String? = null
    var currentRule: Any? = null
    /** The return time picked, in seconds; none until one is. */
    var returnTime: Long? = null
    /**
     * The list handed to the vehicle picker; empty until home data arrives.
     */
    private var vehicles: List<VehicleListItemBean> = emptyList()

    lateinit var scrollView: ScrollView
    lateinit var introduceView: TextView
    lateinit var vehicleView: TextView
    lateinit var chooseButton: Button
    lateinit var returnTimeView: TextView
    lateinit var ruleView: TextView
    lateinit var orderButton: Button

    /**
     * Each getter reads the activity on every call and is null when the fragment is detached or
     * hosted elsewhere.
     */
    val model: BrHomeViewModel? get() = (activity as? BrHomeActivity)?.viewModel
    val vid: List<String>? get() = (activity as? BrHomeActivity)?.vid
    val location: Location? get() = (activity as? BrHomeActivity)?.location

    /**
     * The views stack top to bottom: introduction, rules, vehicle, choose, return time, order.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        introduceView = TextView(context)
        vehicleView = TextView(context)
        ruleView = TextView(context).apply { setText(R.string.br_rules) }
        chooseButton = Button(context).apply { setText(R.string.br_choose_vehicle) }
        returnTimeView = TextView(context).apply { setText(R.string.br_pick_return_time) }
        orderButton = Button(context).apply { setText(R.string.br_create_order) }
        scrollView = ScrollView(context)
        scrollView.addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(introduceView)
            addView(ruleView)
            addView(vehicleView)
            addView(chooseButton)
            addView(returnTimeView)
            addView(orderButton)
        })
        // The scroll view is the root, which is what scrollToTop scrolls.
        return scrollView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observable.just emits synchronously, so initView runs now; anything it throws goes to
        // the log consumer instead of crashing.
        Observable.just(Unit).subscribe(BrHomeFragmentInitViewConsumer(this), BrHomeFragmentLogErrorConsumer)
    }

    fun initView() {
        // The cast throws if the host is not BrHomeActivity, and that error reaches the log
        // consumer above.
        val host = activity as BrHomeActivity
        // Bound to viewLifecycleOwner, so the observers go away with the view and are not added
        // twice when the view is recreated.
        host.introduceModel.messageData.observe(viewLifecycleOwner, Observer { introduceView.text = it })
        // Each result replaces the list and the selection; a null current shows the no-vehicle
        // text and disables ordering.
        host.viewModel.homeData.observe(viewLifecycleOwner, Observer {
            vehicles = it.vehicles
            currentVehicle = it.current
            selectCarVid = it.current?.vId
            showVehicle()
        })
        host.viewModel.orderCreated.observe(viewLifecycleOwner, Observer {
            // setPackage keeps the order-detail link inside this app.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("nio://br/order_detail?order_id=${it.orderId}")).setPackage(host.packageName))
        })
        chooseButton.setOnClickListener {
            // The listener receives the vehicle picked from the current list.
            SelectedVehicleDialog(requireContext(), vehicles, BrHomeFragmentVehicleSelectListener(this)).show()
        }
        ruleView.setOnClickListener { startActivity(Intent(requireContext(), BrRuleActivity::class.java)) }
        returnTimeView.setOnClickListener {
            val dialog = WheelDataPickerDialog()
            dialog.listener = object : WheelDataPickerDialog.OnTimeSelectedListener {
                // Stores the picked time for the next order and shows it as month, day and time.
                override fun onTimeSelected(time: Long) {
                    returnTime = time
                    returnTimeView.text = getString(R.string.br_return_time, TimeFormat.formatMonthDayTime(time))
                    dialog.dismiss()
                }
            }
            // childFragmentManager ties the picker to this fragment.
            dialog.show(childFragmentManager, "WheelDataPickerDialog")
        }
        // The order is made once a pickup station and time are picked.
        orderButton.setOnClickListener {
            // Does nothing without a vehicle id. The request code must equal the one checked in
            // onActivityResult.
            currentVehicle?.vId?.let { BrStationActivity.startForResult(this, it, ServicePhase.PICKUP, 10242) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val vehicleId = currentVehicle?.vId
        // An order is made only for this request, on success, with a result and a vehicle.
        if (requestCode == 10242 && resultCode == Activity.RESULT_OK && data != null && vehicleId != null) {
            // resource_id can be missing, in which case null is passed; returnTime is null if no
            // time was picked.
            model?.createOrder(vehicleId, data.getStringExtra("resource_id"), returnTime)
        }
    }

    private fun showVehicle() {
        // For example, name "Car" and plate "AB123" show "Car AB123".
        vehicleView.text = currentVehicle?.let { "${it.name} ${it.plateNumber}" } ?: getString(R.string.br_no_vehicle)
        orderButton.isEnabled = currentVehicle != null
    }

    /** A vehicle shared with the user cannot be rented for: the owner has to. */
    fun handleDenyPermissionCar() {
        // Only an acknowledgement; the positive button goes to BrHomeFragmentDenyDialogListener.
        CommonAlertDialog.Builder(requireContext())
            .setMessage(R.string.br_vehicle_not_owner)
            .setPositiveButton(BrHomeFragmentDenyDialogListener)
            .create()
            .show()
    }

    fun trackChooseVehicleSuccess(title: String, isShared: Boolean, hasOnlyOneVehicle: Boolean) {
        // Sends the event with the chosen title, whether the vehicle is shared, and whether it was
        // the only one.
        BrAnalytics.trackEvent(requireContext(), "BatteryRentChooseVehicle",
            mapOf("title" to title, "is_shared" to isShared, "only_one_vehicle" to hasOnlyOneVehicle))
    }

    fun scrollToTop() {
        // Refreshes the vehicle text and the order button before scrolling to the top.
        showVehicle()
        scrollView.scrollTo(0, 0)
    }
}

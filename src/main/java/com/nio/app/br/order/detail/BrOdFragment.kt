/*
 * Shows one battery-rental order's detail as a list of cards and drives the actions on it: paying,
 * cancelling, picking up or returning a battery, calling the service line and navigating to a
 * station. fetchDetail loads the order through the activity-scoped view model, keeps it in
 * orderDetail and hands it to buildCards, whose cards send clicks back through the inner event
 * classes. Each action reads its order id or vehicle id from orderDetail, so it does nothing until
 * a load has succeeded; payments, cancellations, invoice uploads and swaps reload through
 * fetchDetail on success. A pickup or return goes through a permission request, one location fix
 * and swapBattery, and a return first passes a time check and the station picker, which answers in
 * onActivityResult. Server calls share one progress dialog through showLoading and report failures
 * as toasts.
 */
package com.nio.app.br.order.detail

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.com.valrenia.app.kit.INioLocationManager
import cn.com.evsano.common.base.dialog.CommonAlertDialog
import cn.com.evsano.common.base.views.loadingview.LoadingView
import cn.com.evsano.common.base.widget.NioProgressDialog
import cn.com.evsano.permission.IPermissionCallback
import cn.com.evsano.permission.NPermissions
import com.nio.app.br.R
import com.nio.app.br.bean.PickupStationItemBean
import com.nio.app.br.bean.request.BrSwapBody.SwapType
import com.nio.app.br.bean.response.BrLocation
import com.nio.app.br.bean.response.BrStation
import com.nio.app.br.bean.response.order.BrOrderDetail
import com.nio.app.br.bean.response.order.BrPaymentStatus
import com.nio.app.br.comm.adapter.BrCommAdapter
import com.nio.app.br.comm.vhm.ServicePhase
import com.nio.app.br.comm.vhp.BrCommFormItemVhProxy
import com.nio.app.br.comm.vhp.BrCommHSectionVhProxy
import com.nio.app.br.comm.vhp.BrCommVSectionVhProxy
import com.nio.app.br.order.detail.event.BrOdListClickEvent
import com.nio.app.br.order.detail.event.BrOdOperationEvent
import com.nio.app.br.order.detail.vhp.BrOdOperationVhProxy
import com.nio.app.br.order.detail.vhp.BrOdOverduePaymentVhProxy
import com.nio.app.br.order.detail.vhp.BrOdPhaseCardPickupVhProxy
import com.nio.app.br.order.detail.vhp.BrOdPhaseCardPreviewVhProxy
import com.nio.app.br.order.detail.vhp.BrOdPhaseCardReturnVhProxy
import com.nio.app.br.order.detail.vhp.BrOdPhaseLogVhProxy
import com.nio.app.br.order.detail.vhp.BrOdPhaseQueueInfoVhProxy
import com.nio.app.br.order.detail.vhp.BrOdPhaseTitleVhProxy
import com.nio.app.br.order.detail.vhp.BrOdStateVhProxy
import com.nio.app.br.station.BrStationActivity
import com.nio.app.br.stattistics.BrAnalytics
import com.nio.app.br.utils.BrNavOptHelper
import com.nio.app.br.utils.TimeFormat
import com.nio.common.widget.toast.NToastUtils
import com.nio.invoicelibrary.CallBack
import com.nio.invoicelibrary.InvoiceManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.concurrent.TimeUnit
import retrofit.nio.rx2.NRxHelper
import retrofit.nio.rx2.NServiceException
import retrofit.nio.rx2.ioMain

class BrOdFragment : Fragment() {

    companion object

    /**
     * Built on first use by locationMgr(), which is first reached once a swap has its location
     * permissions granted; the same manager then serves later fixes.
     */
    private val locationMgrDelegate = lazy {
        NioLocationMgrFactory.create()
    }

    /**
     * Stays null if the fragment had no activity in initViewModel; every server action below then
     * does nothing.
     */
    private var viewModel: BrOdlViewModel? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var loadingView: LoadingView
    private var progressDialog: NioProgressDialog? = null
    private lateinit var toolbar: Toolbar
    /**
     * Last order returned by fetchDetail; null until the first load succeeds, so actions that need
     * its ids return early before that.
     */
    private var orderDetail: BrOrderDetail? = null
    /**
     * Holds the subscriptions of fetchDetail and requestLocation and is disposed in onDestroy, so
     * their callbacks stop with the fragment.
     */
    private val disposables = CompositeDisposable()
    private lateinit var adapter: BrCommAdapter

    /**
     * Handler for the operation card: the primary button pays the remaining amount and the
     * secondary one asks to cancel, each followed by a click event for analytics.
     */
    inner class OdOperationEvent : BrOdOperationEvent {
        override fun onPrimaryClick() {
            pay()
            trackBatteryRentClickEvent(getString(R.string.br_click_pay_immediately_event))
        }

        override fun onSecondaryClick() {
            cancelOrder()
            trackBatteryRentClickEvent(getString(R.string.br_click_cancel_order_event))
        }
    }

    /** The cards' clicks: the pickup title navigates, a pickup card takes the battery, the return card returns it. */
    inner class OdListClickEvent : BrOdListClickEvent {
        /**
         * Does nothing when the loaded order has no pickup station.
         */
        override fun onPickupTitleClick() {
            orderDetail?.pickupInfo?.station?.let { showNavigationOptDialog(it) }
        }

        /**
         * A null station or one without a resourceId is ignored, so no permission prompt appears.
         */
        override fun onPickupClick(station: BrStation?) {
            station?.resourceId?.let { beginSwap(SwapType.PICKUP, it) }
        }

        override fun onReturnCardClick() {
            checkReturnTime()
        }
    }

    /**
     * Click listener for the overdue-payment card; it pays like the operation card's primary
     * button and also reports the click to the Sensors Data helper.
     */
    inner class OverduePay : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            pay()
            trackBatteryRentClickEvent(getString(R.string.br_click_pay_immediately_event))
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * This and the other Sensors Data annotated overrides only forward lifecycle changes to the
     * analytics helper after the platform call.
     */
    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.br_fragment_order_detail, container, false)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initViewModel()

        fetchDetail()
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Any result for this code reloads the order, whatever the result code.
            1024 -> {
                fetchDetail()
            }
            // 10243 is the code navigateToReturnStation passes to the station picker; a chosen
            // station's resourceId starts a return swap, while a cancelled pick or one without a
            // resourceId does nothing.
            10243 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    data.getParcelableExtra<PickupStationItemBean>("item_station")?.resourceId?.let {
                        beginSwap(SwapType.RETURN, it)
                    }
                }
            }
        }
    }

    private fun initView(view: View) {
        recyclerView = view.findViewById(R.id.recycler_view)
        swipeRefresh = view.findViewById(R.id.swipe_refresh)
        loadingView = view.findViewById(R.id.loading_view)
        toolbar = view.findViewById(R.id.tb_navigation)
        toolbar.setPadding(0, 0, 20, 0)
        toolbar.inflateMenu(R.menu.br_od_menu)
        // Every menu item opens the call dialog with the default prompt, since the listener does
        // not look at which item was clicked.
        toolbar.setOnMenuItemClickListener {
            showCallDialog(null)
            true
        }
        toolbar.setNavigationOnClickListener { activity?.finish() }

        recyclerView.layoutManager = LinearLayoutManager(context)
        // Each proxy renders one kind of card that buildCards can produce; the operation and
        // overdue cards get their click handlers here, while the other cards receive
        // OdListClickEvent through buildCards.
        adapter = BrCommAdapter().apply {
            addProxy(BrOdPhaseCardPickupVhProxy())
            addProxy(BrOdPhaseCardReturnVhProxy())
            addProxy(BrOdPhaseLogVhProxy())
            addProxy(BrOdPhaseQueueInfoVhProxy())
            addProxy(BrOdPhaseTitleVhProxy())
            addProxy(BrOdStateVhProxy())
            addProxy(BrCommFormItemVhProxy())
            addProxy(BrCommHSectionVhProxy())
            addProxy(BrCommVSectionVhProxy())
            addProxy(BrOdPhaseCardPreviewVhProxy())
            addProxy(BrOdOperationVhProxy(OdOperationEvent()))
            addProxy(BrOdOverduePaymentVhProxy(OverduePay()))
        }
        recyclerView.adapter = adapter
        swipeRefresh.setColorSchemeResources(R.color.public_nio)
        // Pull-to-refresh and the loading view's retry both reload the whole order.
        swipeRefresh.setOnRefreshListener { fetchDetail() }
        loadingView.setRefreshListener { fetchDetail() }
    }

    private fun initViewModel() {
        activity?.let {
            // The view model is scoped to the host activity, so fragments in the same activity
            // share one instance.
            viewModel = ViewModelProviders.of(it, BrOdlViewModelFactory(it)).get(BrOdlViewModel::class.java)
        }
    }

    /**
     * The progress dialog shows while the call runs, and doFinally clears both the dialog and the
     * swipe spinner whether it succeeds or fails. Errors of either kind end in the network-error
     * toast, and the cards already on screen stay as they were.
     */
    private fun fetchDetail() {
        viewModel?.let { vm ->
            vm.getOrderDetail()
                .compose(ioMain())
                .doOnSubscribe { showLoading(true) }
                .doFinally {
                    swipeRefresh.isRefreshing = false
                    showLoading(false)
                }
                .`as`(NRxHelper.unifyServiceException())
                .subscribe({ detail ->
                    orderDetail = detail
                    // A new OdListClickEvent is passed on each load; it reads orderDetail when
                    // clicked, so it acts on the latest order.
                    adapter.setData(vm.buildCards(detail, OdListClickEvent()))
                }, { showNetworkError(it) }, { error -> showNetworkError(error) })
                .let {
                    disposables.add(it)
                }
        }
    }

    private fun createInvoice() {
        // The invoice library reports the created invoice's serial through the callback, which is
        // then stored against the current order.
        InvoiceManager.createInvoice(requireActivity(), true, CallBack { invoiceSn -> uploadInvoice(invoiceSn) })
    }

    private fun uploadInvoice(code: String) {
        // Without a loaded order there is no id to attach the serial to, so nothing is sent.
        val orderId = orderDetail?.orderId ?: return
        viewModel?.let {
            it.updateSerialNo(orderId, code)
                .doOnSubscribe { showLoading(true) }
                .doOnComplete { fetchDetail() }
                .doFinally { showLoading(false) }
                .`as`(NRxHelper.unifyServiceException())
                .subscribe({ }, { showNetworkError(it) }, { showServiceError(it) })
        }
    }

    /**
     * Opens the station picker for the return phase with request code 10243; the chosen station
     * comes back in onActivityResult. Needs a loaded order with a vehicle id.
     */
    private fun navigateToReturnStation() {
        orderDetail?.let {
            it.vehicleId?.let {
                BrStationActivity.startForResult(this, it, ServicePhase.RETURN, 10243)
            }
        }
    }

    /**
     * Sends the cancellation after the user confirmed in cancelOrder, then reloads the order when
     * it completes; service errors show the server's message.
     */
    private fun cancel() {
        val orderId = orderDetail?.orderId ?: return
        viewModel?.let {
            it.cancelOrder(orderId)
                .doOnSubscribe { showLoading(true) }
                .doFinally { showLoading(false) }
                .doOnComplete { fetchDetail() }
                .`as`(NRxHelper.unifyServiceException())
                .subscribe({ }, { showNetworkError(it) }, { showServiceError(it) })
        }
    }

    /**
     * The argument, when given, is only the dialog's message; the number dialled is the order's
     * service phone, or the fixed fallback when the order or its service info is missing.
     */
    private fun showCallDialog(phoneNumber: String?) {
        context?.let {
            val orderedPhoneNumber = orderDetail?.serviceInfo?.servicePhone ?: "4000000000"
            val s = phoneNumber ?: it.resources.getString(R.string.br_is_need_call)
            CommonAlertDialog.Builder(context)
                .setMessage(s)
                .setNegativeButton(R.string.br_not_continue) { _, _ -> }
                .setPositiveButton(R.string.br_hao_de) { _, _ -> callPhone(orderedPhoneNumber) }
                .create()
                .show()
        }

    }

    /**
     * ACTION_CALL places the call directly, so the CALL_PHONE permission is requested first; a
     * denial leads to a dialog pointing to the app's settings.
     */
    private fun callPhone(phoneNumber: String) {
        activity?.let {
            NPermissions.of(it)
                .permissions(arrayOf(Manifest.permission.CALL_PHONE))
                .request(object : IPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, interrupted: Boolean) {
                        it.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber")))
                    }

                    override fun onDenied(permissions: MutableList<String>, showRequestReason: Boolean) {
                        showDenyPermissionDialog(getString(R.string.br_call_permission_need))
                    }
                })
        }
    }

    /**
     * Asks the server to prepare an early return and, only when that completes, opens the return
     * station picker; reached from the early-return tip's continue button.
     */
    private fun relent() {
        val orderId = orderDetail?.orderId ?: return
        viewModel?.let {
            it.getPreRelent(orderId)
                .doOnSubscribe { showLoading(true) }
                .doFinally { showLoading(false) }
                .`as`(NRxHelper.unifyServiceException())
                .subscribe({ navigateToReturnStation() }, { showNetworkError(it) }, { showServiceError(it) })
        }
    }

    /**
     * Pays what is still owed: payable minus paid, rounded half-up to two decimals, with a missing
     * paid amount taken as 0. For example, payable 1.125 and paid 0.0 give 1.13, and payable 50.5
     * with paid 50.25 give 0.25. BigDecimal does the subtraction so the rounding works on the
     * exact difference of the two doubles.
     */
    private fun pay() {
        val orderId = orderDetail?.orderId ?: return
        val payableAmount = orderDetail?.fee?.payableAmount

        // A missing payable amount stops the payment with a toast.
        if (payableAmount == null) {
            NToastUtils.show(context, "待支付金额不能为空")
            return
        }

        val paidAmount = orderDetail?.fee?.paidAmount ?: 0.0

        val remainAmount = BigDecimal(payableAmount)
            .subtract(BigDecimal(paidAmount))

        val payAmount = remainAmount.setScale(2, RoundingMode.HALF_UP).toDouble()

        // A remainder that rounds to 0.00 or below, as for a settled or overpaid order, is
        // rejected with a toast before any call.
        if (payAmount <= 0) {
            NToastUtils.show(context, "支付金额不能小于 0")
            return
        }

        // On success the order reloads to show the new payment state.
        viewModel?.let {
            it.payOrder(payAmount, orderId, null)
                .doOnSubscribe { showLoading(true) }
                .doFinally { showLoading(false) }
                .`as`(NRxHelper.unifyServiceException())
                .subscribe({ fetchDetail() }, { showNetworkError(it) }, { showServiceError(it) })
        }
    }

    /**
     * Final step of a pickup or return: sends the swap with the user's location and the chosen
     * station, then reloads the order. It needs a view model and a loaded order with an id,
     * otherwise nothing is sent.
     */
    private fun swap(swapType: SwapType, location: BrLocation, stationId: String) {
        viewModel?.let {
            orderDetail?.let {
                it.orderId?.let { orderId ->
                    viewModel?.let { viewModel ->
                        viewModel.swapBattery(swapType, orderId, location, stationId)
                            .doOnSubscribe { showLoading(true) }
                            .doFinally { showLoading(false) }
                            .`as`(NRxHelper.unifyServiceException())
                            .subscribe({ fetchDetail() }, { showNetworkError(it) }, { showServiceError(it) })
                    }
                }
            }

        }
    }

    /**
     * Decides whether a return is early. estimatedStartTime is taken as seconds and scaled to
     * milliseconds, so 1,700,000,000 becomes 1,700,000,000,000. A missing value makes endTime
     * equal now, so the first test fails and the picker opens directly.
     */
    private fun checkReturnTime() {
        val now = System.currentTimeMillis()
        val endTime = (orderDetail?.returnInfo?.estimatedStartTime
            ?.times(1000)) ?: now
        val startCalendar = Calendar.getInstance().also {
            it.timeInMillis = now
        }
        val endCalendar = Calendar.getInstance().also {
            it.timeInMillis = endTime
        }

        // The early-return tip appears only when the start lies in the future and
        // TimeFormat.isWithinRange rejects the pair; it shows TimeFormat.timeDiff's value.
        if (now < endTime && !TimeFormat.isWithinRange(startCalendar, endCalendar)) {
            TimeFormat.timeDiff(startCalendar, endCalendar).let {
                showTipsForRelent(it)
            }
        } else {
            // jump to station activity for getting result.
            navigateToReturnStation()
        }
    }

    /**
     * The continue button goes through relent, which prepares the early return before the picker
     * opens; the cancel button only closes the dialog. The number fills the placeholder of the
     * hint string.
     */
    private fun showTipsForRelent(minus: Int) {
        CommonAlertDialog.Builder(context)
            .setMessage(getString(R.string.br_od_hint_relent_early, minus))
            .setNegativeButton(R.string.br_continue_return) { dialog, _ ->
                relent()
                dialog.dismiss()
            }
            .setPositiveButton(R.string.br_cancel_return) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Takes only the first location fix and gives up after 15 seconds; a timeout shows the
     * network-error toast. The fix is delivered on the main thread before swap builds its request.
     */
    private fun requestLocation(swapType: SwapType, stationId: String) {
        disposables.add(locationMgr().observeLocation()
            .take(1)
            .timeout(15L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ location ->
                swap(swapType, BrLocation(location.latitude, location.longitude), stationId)
            }, { showNetworkError(it) }))
    }

    /**
     * Shows navigation options for the pickup station; without a context, fragment manager or
     * loaded vehicle id nothing is shown.
     */
    private fun showNavigationOptDialog(station: BrStation) {
        val context = context ?: return
        val fragmentManager = fragmentManager ?: return
        val vehicleId = orderDetail?.vehicleId ?: return
        BrNavOptHelper.show(context, fragmentManager, true, object : BrNavOptHelper.PushPoiParamProvider {
            override fun getStation(): BrStation = station

            override fun getVehicleId(): String = vehicleId
        })
    }

    /**
     * Entry point for both pickup and return swaps: both location permissions are requested before
     * any fix is read, and a denial shows the settings dialog instead.
     */
    private fun beginSwap(action: SwapType, stationId: String) {
        NPermissions.of(context)
            .permissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))
            .request(object : IPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, interrupted: Boolean) {
                    requestLocation(action, stationId)
                }

                override fun onDenied(permissions: MutableList<String>, showRequestReason: Boolean) {
                    showDenyPermissionDialog(getString(R.string.br_location_permission_need))
                }
            })
    }

    private fun locationMgr(): INioLocationManager {
        return locationMgrDelegate.value
    }

    /**
     * Confirms before cancelling; the message differs for an order already marked PAID, and only
     * the confirm button calls cancel.
     */
    private fun cancelOrder() {
        context?.let {
            CommonAlertDialog.Builder(it)
                .setMessage(if (BrPaymentStatus.PAID == orderDetail?.paymentStatus) R.string.br_cancel_order_paid_tip else R.string.br_cancel_order_tip)
                .setNegativeButton(R.string.cancel) { _, _ -> }
                .setPositiveButton(R.string.confirm) { _, _ ->
                    cancel()
                }
                .create()
                .show()
        }
    }

    /**
     * One dialog is created lazily and reused. Showing it again while it is visible does nothing,
     * and a single hide closes it however many calls asked for it, so overlapping requests share
     * one dialog.
     */
    private fun showLoading(visible: Boolean) {
        if (visible) {
            if (progressDialog == null) {
                progressDialog = NioProgressDialog(context)
            }
            if (progressDialog?.isShowing != true) {
                progressDialog?.show()
            }
        } else {
            if (null != progressDialog && progressDialog?.isShowing == true) {
                progressDialog?.dismiss()
            }
        }
    }

    /**
     * The confirm button opens this app's details page in system settings, where the permission
     * can be granted by hand.
     */
    private fun showDenyPermissionDialog(permission: String) {
        context?.let {
            CommonAlertDialog.Builder(it)
                .setMessage(permission)
                .setNegativeButton({ _, _ -> })
                .setPositiveButton { _, _ ->
                    startActivity(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", it.packageName, null))
                    )
                }
                .create()
                .show()
        }
    }

    /**
     * Every failure passed here shows the same check-network toast; the throwable's details are
     * not shown.
     */
    private fun showNetworkError(throwable: Throwable) {
        Toast.makeText(context, R.string.br_check_network, Toast.LENGTH_LONG).show()
    }


    /**
     * Uses the server's message when it is non-empty, otherwise a generic unknown-error text.
     */
    private fun showServiceError(exception: NServiceException) {
        exception.errorMessage()?.takeIf { it.isNotEmpty() }?.let {
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
        } ?: Toast.makeText(context, R.string.br_unknown_error, Toast.LENGTH_LONG).show()
    }


    /**
     * Sends a BatteryRentClick event whose action_name is the given label; skipped when the
     * fragment has no context.
     */
    private fun trackBatteryRentClickEvent(actionName: String) {
        context?.let {
            val source = HashMap<String, String>()
            source["action_name"] = actionName
            BrAnalytics.track(it, "BatteryRentClick", source)
        }
    }

    /**
     * The argument is sent as module_name, while action_name is always the order detail page
     * label.
     */
    private fun trackKeyPageView(actionName: String) {
        context?.let {
            val source = HashMap<String, String>()
            source["action_name"] = getString(R.string.br_page_order_detail_event)
            source["module_name"] = actionName
            BrAnalytics.track(it, "KeyPageView", source)
        }
    }

}

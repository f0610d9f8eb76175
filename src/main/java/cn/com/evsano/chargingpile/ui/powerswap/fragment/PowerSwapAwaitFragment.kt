/*
 * Drives the power-swap queue waiting screen. It reads a PowerSwapOrderDetail (or, failing that,
 * an order id) from the arguments, copies its fields into PowerSwapAwaitViewModel LiveData, and
 * observes that LiveData to fill two queue rows and menu entries. When the observed order becomes
 * finished, failed, cancelled, swapping or complete, it stops the view model's polling and opens
 * PowerSwapOrderDetailActivity. It also shows a queue reminder tooltip that an RxJava timer hides
 * after five seconds, loads poster banners into a RecyclerView, and offers a one-time notice for
 * swap version 2, remembered in shared preferences. onCreateView must run before anything else,
 * since binding and viewModel are lateinit and assigned there.
 */
package cn.com.evsano.chargingpile.ui.powerswap.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.evsano.chargingmap.Result
import cn.com.evsano.chargingmap.view.common.ChargingMapCustomFragmentDialog
import cn.com.evsano.chargingpile.data.model.BannerActivityModel
import cn.com.evsano.chargingpile.data.model.PowerSwapOrderDetail
import cn.com.evsano.chargingpile.data.model.PowerSwapVersion
import cn.com.evsano.chargingpile.ui.BannerAdapter
import cn.com.evsano.chargingpile.ui.ChargingPileBaseFragment
import cn.com.evsano.chargingpile.ui.common.ChargingPileCommonDialog
import cn.com.evsano.chargingpile.ui.common.ViewTooltip
import cn.com.evsano.chargingpile.ui.powerswap.PowerSwapOrderDetailActivity
import cn.com.evsano.chargingpile.utils.PersistenceManager
import cn.com.evsano.chargingpile.utils.SharedPreferencesUtil
import cn.com.evsano.chargingpile.viewmodel.PowerSwapAwaitViewModel
import cn.com.evsano.map.R
import cn.com.evsano.map.databinding.FragmentPowerAwaitBinding
import cn.com.evsano.map.databinding.IconTitleInfoArrowViewBinding
import cn.com.evsano.map.databinding.PopbottomnoticeandcanclelayoutBinding
import cn.com.evsano.map.databinding.PowerSwapAwaitHelpLayoutBinding
import cn.com.evsano.powerposters.repository.PosterRequest
import cn.com.evsano.powerposters.viewmodel.PostersViewModel

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

/**
 * 换电流程-排队等待界面
 */
class PowerSwapAwaitFragment : ChargingPileBaseFragment() {

    /**
     * Built in initChargingBanner once posters load successfully; stays null when there is no
     * order detail or no successful result.
     */
    private var bannerAdapter: BannerAdapter? = null

    /**
     * Assigned only in showSwapVersionNotice; closed by the notice's close button and in
     * onDestroy.
     */
    var newSwapTooltip: ViewTooltip.TooltipView? = null
        private set

    /**
     * The reminder tooltip currently on screen; refreshQueueReminder replaces it and
     * hideQueueTooltip removes it.
     */
    private var queueTooltip: ViewTooltip.TooltipView? = null

    /**
     * Builder anchored under swapVehicleId, created once in onViewCreated; refreshQueueReminder
     * reuses it each time with the help layout as its content.
     */
    private var tooltip: ViewTooltip? = null
    private lateinit var binding: FragmentPowerAwaitBinding
    /**
     * Inflated with no parent, so its root is only placed on screen as the queue tooltip's custom
     * view.
     */
    private var helpLayoutBinding: PowerSwapAwaitHelpLayoutBinding? = null

    private lateinit var viewModel: PowerSwapAwaitViewModel

    private lateinit var persistenceManager: PersistenceManager

    private var orderDetail: PowerSwapOrderDetail? = null
    /**
     * Set either from the argument detail or from the "key_power_swap_order_id" argument;
     * navigateToOrderDetail reads it and throws UninitializedPropertyAccessException if neither
     * path set it.
     */
    private lateinit var orderId: String

    /**
     * Holds the pending five-second auto-hide timer started by startTimer.
     */
    private var timerDisposable: Disposable? = null
    private var waitingNumber: String = "00"

    private var commonDialog: ChargingPileCommonDialog? = null

    /**
     * Makes showSwapVersionNotice decide only once per fragment instance, on the first detail
     * whose version is known.
     */
    private var newSwapNoticeShown = false

    companion object {
        /**
         * Stores the detail under the key that loadOrderData reads back, so the detail must be
         * Serializable.
         */
        fun newInstance(data: PowerSwapOrderDetail): PowerSwapAwaitFragment {
            val fragment = PowerSwapAwaitFragment()
            val bundle = Bundle()
            bundle.putSerializable("key_power_swap_order_detail", data)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * onPause and onDestroy make the same call, so stopPolling can run several times during one
     * teardown.
     */
    override fun onStop() {
        super.onStop()
        stopViewModelPolling()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_power_await
    }

    /**
     * Assigns the lateinit binding and viewModel; setting lifecycleOwner lets layout expressions
     * bound to viewModel LiveData update while the fragment is active.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // 使用DataBinding实例化Layout
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        helpLayoutBinding = DataBindingUtil.inflate<PowerSwapAwaitHelpLayoutBinding>(LayoutInflater.from(context), R.layout.power_swap_await_help_layout, null, false)

        //关联ViewModel
        viewModel = ViewModelProviders.of(this).get(PowerSwapAwaitViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }


    /**
     * loadOrderData must precede loadChargingBanner, which needs orderDetail.swapId. It also sets
     * viewModel.orderDetail before its observers exist. LiveData hands the latest value to a new
     * observer once started, so an order already in a final state navigates away as soon as the
     * fragment starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no context, persistenceManager stays uninitialized.
        context?.let {
            persistenceManager = PersistenceManager(it)
        }

        tooltip = createTooltip()

        loadOrderData()
        observeViewModel()
        loadChargingBanner()
        initOnClickListeners()
        initMenu(binding.serviceView,binding.helpView)
    }

    private fun initOnClickListeners() {
        binding.stopAsyncImageView.setOnClickListener(OrderClickListener(this))
        binding.swapHelpInfo.setOnClickListener(HelpInfoClickListener(this))
        // Opens the "说明" dialog only when queueDesc carries cutSwapingLineReminderDialog text; a
        // null fragmentManager skips it.
        helpLayoutBinding?.queueTitleExplain?.setOnClickListener {
            fragmentManager?.let {
                if (viewModel.queueDesc.value?.cutSwapingLineReminderDialog != null) {
                    val content = createReminderView(viewModel.queueDesc.value?.cutSwapingLineReminderDialog)
                    showExplanationDialog(it, content, "说明")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Takes focus away from the banner list and gives it to notLayout, then scrolls
        // aboutRentFirstLayout to the top, so the screen reopens at its start.
        binding.recyclerView?.isFocusableInTouchMode = false
        binding.notLayout?.isFocusableInTouchMode = true
        binding.notLayout?.requestFocus()
        binding.aboutRentFirstLayout?.scrollTo(0, 0)
        // Pushes the order id into the view model on every resume, but only once loadOrderData has
        // set it.
        if (::orderId.isInitialized) {
            Log.d("isInitialized", "onResume")
            viewModel.orderId = orderId
        }
    }

    private fun createTooltip(): ViewTooltip {
        // Dark, rounded tooltip below the first row's plate number; neither autoHide nor
        // clickToHide is on, so only remove() or close() dismisses it.
        return ViewTooltip.on(this, binding.swapVehicleId)
                .position(ViewTooltip.Position.BOTTOM)
                .autoHide(false, 0L)
                .color(Color.parseColor("#040B29"))
                .corner(15)
                .clickToHide(false)
                .distanceWithView(0)
    }

    private fun loadOrderData() {
        // Shows userQueuePositionOneUpLayout for true and hides it for false; a null value leaves
        // it unchanged.
        viewModel.isGangUpStation.observe(this, Observer<Boolean>{
            it?.let {
                var view = binding.userQueuePositionOneUpLayout
                if (it){
                    view.visibility = View.VISIBLE
                }else{
                    view.visibility = View.GONE
                }
            }
        })
        try {
            val arguments = arguments
            // Any failure here (no arguments, missing id) is swallowed, leaving
            // orderDetail null and orderId possibly uninitialized; onResume guards orderId with
            // isInitialized for that reason.
            orderDetail = arguments!!.getSerializable("key_power_swap_order_detail") as? PowerSwapOrderDetail
            orderDetail?.apply {
                this@PowerSwapAwaitFragment.orderId = this.orderId
                viewModel.swapNumber.value = swapNumber
                waitingCount?.let {
                    // A count of 3 becomes "3人"; a null count leaves waitingCount untouched.
                    viewModel.waitingCount.value = "${waitingCount}人"
                }
                // Falls back to "--" when the description is null.
                viewModel.targetBatteryCapSeries.value = targetBatteryCapSeriesDesc ?: "--"
                viewModel.swapName.value = swapName
                viewModel.orderDetail.value = this
            }

            if (orderDetail == null) {
                // Runs only when the arguments held no usable detail; the detail-only fields above
                // then stay unset.
                orderId = arguments!!.getString("key_power_swap_order_id")
            }
        } catch (e: Exception) {
        }
    }

    private fun observeViewModel() {
        viewModel.waitingCount.observe(this, Observer<String?> {
        })

        // Fills the first queue row. A null or false swapOpertorNumber hides the "mine" icon.
        viewModel.firstUserQueue.observe(this, Observer<PowerSwapOrderDetail.NormalQueue> {
            it?.run {
                try {
                    this.swapOpertorNumber?.let {
                        if (it) {
                            binding.firstMineIcon.visibility = View.VISIBLE
                        } else {
                            binding.firstMineIcon.visibility = View.GONE
                        }
                    } ?: run {
                        binding.firstMineIcon.visibility = View.GONE
                    }

                    swapNumber?.run {
                        binding.swapNo
                                .text = if (this.length == 1) "0$this" else this
                    }

                    // Only an explicit true shows the state label; null hides it like false.
                    if (this.recoveredFromKickedOff == true) {
                        val visible = binding.swapNoState
                        visible.visibility = View.VISIBLE
                    } else {
                        val visible = binding.swapNoState
                        visible.visibility = View.GONE
                    }
                    plateNumber?.run {
                        binding.swapVehicleId
                                .text = this
                    }

                    if (isReverseSwap) {
                        binding.firstReverseIcon.visibility = View.VISIBLE
                    } else {
                        binding.firstReverseIcon.visibility = View.GONE
                    }
                } catch (e: Exception) {
                }

            }

        })

        viewModel.secondUserQueue.observe(this, Observer<PowerSwapOrderDetail.NormalQueue> {
            it?.run {
                try {
                    this.swapOpertorNumber?.let {
                        if (it) {
                            binding.scondMineIcon.visibility = View.VISIBLE
                        } else {
                            binding.scondMineIcon.visibility = View.GONE
                        }
                    } ?: run {
                        binding.scondMineIcon.visibility = View.GONE
                    }

                    swapNumber?.run {
                        binding.scondSwapNo
                                .text = if (this.length == 1) "0$this" else this
                    }
                    if (this.recoveredFromKickedOff == true) {
                        val visible = binding.scondSwapNoState
                        visible.visibility = View.VISIBLE
                    } else {
                        val visible = binding.scondSwapNoState
                        visible.visibility = View.GONE
                    }
                    plateNumber?.run {
                        binding.scondSwapVehicleId
                                .text = this
                    }

                    if (isReverseSwap) {
                        binding.secondReverseIcon.visibility = View.VISIBLE
                    } else {
                        binding.secondReverseIcon.visibility = View.GONE
                    }
                } catch (e: Exception) {
                }

            }

        })

        // Navigates on any of five states. Every emission that matches triggers
        // navigateToOrderDetail.
        viewModel.orderDetail.observe(this, object : Observer<PowerSwapOrderDetail?> {
            fun onDetailChanged(detail: PowerSwapOrderDetail?) {
                detail?.run {
                    if (detail.isFinish || detail.isFailure || detail.isCancel
                            || detail.isSwaping || detail.isComplete) {
                        navigateToOrderDetail(detail)
                    }
                }
            }

            override fun onChanged(t: PowerSwapOrderDetail?) {
                onDetailChanged(t)
            }
        })

        // Each new queue description redraws the reminder tooltip and restarts its five-second
        // timer.
        viewModel.queueDesc.observe(this, Observer {
            it?.run {
                refreshQueueReminder(it)
            }
        })

    }

    private fun loadChargingBanner() {
        // Banners load only when the arguments held a detail. The request uses the "power_swap"
        // type, the station's swapId and 3.
        orderDetail?.let {
            val request: PosterRequest = PosterRequest("power_swap", it.swapId, 3)
            var posterViewModel = PostersViewModel.of(this);
            posterViewModel.loadPosters(request).observe(this, ChargingBannerObserver(this))
        }

    }

    /**
     * Ignores every result except Result.Success. The cast checks only that data is a List, not
     * the type of its elements.
     */
    private inner class ChargingBannerObserver(private val fragment: PowerSwapAwaitFragment) : Observer<Any?>{
        override fun onChanged(slices: Any?) {
            if (slices is Result.Success<*>) {
                @Suppress("UNCHECKED_CAST")
                (slices.data as? List<BannerActivityModel>)?.let { fragment.initChargingBanner(it) }
            }
        }

    }

    /** Holds the fragment for the banner list's click handler (BannerItemClickHandler). */
    class InitChargingBannerLambda1(val fragment: PowerSwapAwaitFragment)

    /**
     * Replaces the adapter and layout manager on each successful load, with the list laid out
     * vertically.
     */
    private fun initChargingBanner(banners: List<BannerActivityModel>) {
        banners.let {
            bannerAdapter = BannerAdapter(it)
            bannerAdapter?.itemClickListener = BannerItemClickHandler(InitChargingBannerLambda1(this))
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = bannerAdapter
        }
    }

    /**
     * Copies orderId into the detail and stops polling before launching the activity, so no
     * further updates arrive for this screen.
     */
    private fun navigateToOrderDetail(detail: PowerSwapOrderDetail) {
        detail.setOrder_id(orderId)
        stopViewModelPolling()
        PowerSwapOrderDetailActivity.start(context, detail)
    }

    private fun stopViewModelPolling() {
        viewModel.stopPolling()
    }

    private fun dismissCommonDialogIfShowing() {
        commonDialog?.apply {
            if (this.isShowing) {
                this.dismiss()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        stopViewModelPolling()
    }

    override fun onBackClick(unused: View?) {
        // Throws if the fragment is no longer attached to an activity.
        activity!!.finish()
    }

    /**
     * Any exception while building or showing the dialog is swallowed, so nothing appears.
     */
    fun showExplanationDialog(fragmentManager: FragmentManager, queueHintContent :View?,title: String) {
        try {
            ChargingMapCustomFragmentDialog.newBuilder(fragmentManager).setContentView(queueHintContent).setTitle(title).show()
        } catch (e: Exception) {
        }

    }

     /**
      * Returns a 14sp grey TextView, left empty for a null title; it returns null only if building
      * the view throws.
      */
     fun createReminderView(queue_explainTitle: String?): TextView? {
        try {
            val hintContent = TextView(context)
            queue_explainTitle?.let {
                hintContent.text = queue_explainTitle
            }
            hintContent.textSize = 14f
            hintContent.setTextColor(Color.parseColor("#9B9DA9"))
            return hintContent
        } catch (e: Exception) {
        }

        return null
    }

    /**
     * Configures the rules and help menu entries and clears the rules entry's info text. It then
     * observes orderDetail a second time, only to drive the version notice.
     */
    private fun initMenu(serviceBinding: IconTitleInfoArrowViewBinding?, helpBinding: IconTitleInfoArrowViewBinding?) {
        serviceBinding?.icon?.setImageResource(R.drawable.rules_icon)
        serviceBinding?.title?.text = "换电规则"
        serviceBinding?.info?.text = ""
        serviceBinding?.root?.setOnClickListener(MenuRulesClickListener(this))
        helpBinding?.icon?.setImageResource(R.drawable.charging_help_icon)
        helpBinding?.title?.text = "换电帮助"
        helpBinding?.root?.setOnClickListener(MenuHelpClickListener(this))
        viewModel.orderDetail.observe(this,MenuObserver(this,helpBinding,serviceBinding))
    }

    private inner class MenuObserver(private val fragment: PowerSwapAwaitFragment,
                                     private val helpBinding: IconTitleInfoArrowViewBinding?,
                                     private val serviceBinding: IconTitleInfoArrowViewBinding?) : Observer<PowerSwapOrderDetail?> {
        override fun onChanged(detail: PowerSwapOrderDetail?) {
            detail?.let {
                fragment.showNewSwapNotice(it)
            }
        }
    }

    private inner class OrderClickListener(private val fragment: PowerSwapAwaitFragment) : View.OnClickListener {
        override fun onClick(view: View) {
        }
    }

    /**
     * Tapping the help info hides the queue tooltip early and cancels its timer.
     */
    private inner class HelpInfoClickListener(private val fragment: PowerSwapAwaitFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            fragment.hideQueueTooltip()
        }
    }

    /**
     * Closes the version notice and stores true in the preference, so showSwapVersionNotice never
     * shows it again on this device.
     */
    private inner class NewSwapNoticeClickListener(private val fragment: PowerSwapAwaitFragment) : View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            fragment.apply {
                newSwapTooltip?.close()
                SharedPreferencesUtil.newSwapNoticePreference(context).put(true)
            }
            // Reports the click to the Sensors Analytics SDK; the menu listeners below do only
            // this.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)

        }

    }

    private inner class MenuRulesClickListener(private val fragment: PowerSwapAwaitFragment) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)

        }

    }

    private inner class MenuHelpClickListener(private val fragment: PowerSwapAwaitFragment) : View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }


    private fun showNewSwapNotice(detail: PowerSwapOrderDetail) {
        showSwapVersionNotice(detail)
    }



    /**
     * The flag is set before the version is checked. A first known version other than 2, or an
     * already-stored preference, therefore ends the decision for this instance. Example: the first
     * detail is Version2 with the preference false, so the notice shows; a later Version2 detail
     * does nothing.
     */
    private fun showSwapVersionNotice(detail: PowerSwapOrderDetail) {

        if (newSwapNoticeShown || detail.swapVersion == PowerSwapVersion.VersionUnKnow) {
            return
        }
        newSwapNoticeShown = true

        // show once only when 2.0, also check whether show before.
        if (detail.swapVersion == PowerSwapVersion.Version2 &&
                !(SharedPreferencesUtil.newSwapNoticePreference(context).get(false) as Boolean)) {
            val popupBinding = DataBindingUtil.inflate<PopbottomnoticeandcanclelayoutBinding>(LayoutInflater.from(context), R.layout.popbottomnoticeandcanclelayout, null, false)
            popupBinding.closeImage.setOnClickListener(NewSwapNoticeClickListener(this))
            // Anchored under the help menu's info view, with the inflated popup as content; it
            // stays until closed.
            newSwapTooltip = ViewTooltip.on(this, binding.helpView?.info)
                    .position(ViewTooltip.Position.BOTTOM)
                    .autoHide(false, 0L)
                    .color(Color.parseColor("#040B29"))
                    .customView(popupBinding.root)
                    .corner(10)
                    .clickToHide(false)
                    .distanceWithView(0)
                    .show()
        }
    }

    /**
     * Closes both tooltips, cancels the timer, dismisses the common dialog and stops polling.
     */
    override fun onDestroy() {
        super.onDestroy()
        tooltip?.close()
        newSwapTooltip?.close()
        hideQueueTooltip()
        dismissCommonDialogIfShowing()
        stopViewModelPolling()
    }

    private fun cancelTimer() {
        // Besides disposing the timer, this hides swapHelpInfo every time, including when
        // startTimer calls it. Disposing an already-disposed Disposable does nothing in RxJava.
        binding.swapHelpInfo.visibility = View.GONE
        if (timerDisposable != null) {
            timerDisposable?.dispose()
        }
    }

    fun startTimer() {
        try {
            cancelTimer()
            // Emits once after 5000 ms on the main thread; both the success and error consumers
            // hide the queue tooltip.
            timerDisposable = Observable.timer(5000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(TimerConsumer(this), TimerErrorConsumer(this))
        } catch (e: Exception) {
        }

    }

    private inner class TimerConsumer(private val fragment: PowerSwapAwaitFragment) : Consumer<Long> {
        override fun accept(t: Long) {
            fragment.hideQueueTooltip()
        }
    }

    private inner class TimerErrorConsumer(private val fragment: PowerSwapAwaitFragment) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            fragment.hideQueueTooltip()
        }
    }

    private inner class KickedDialogClickListener(private val fragment: PowerSwapAwaitFragment) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            fragment.dismissCommonDialogIfShowing()
        }

    }

    private fun createKickedDialog(tip: String?): ChargingPileCommonDialog {
        val dialog = ChargingPileCommonDialog.Builder(context).setMessage(tip).setPositiveButton(R.string.charging_pile_i_know, KickedDialogClickListener(this)).create()
        dialog.show()
        return dialog
    }


    /**
     * Cancels the timer first, so an explicit hide also stops a pending auto-hide.
     */
    fun hideQueueTooltip() {
        cancelTimer()
        queueTooltip?.remove()
    }

    private fun refreshQueueReminder(pullDesc: PowerSwapOrderDetail.QueueDesc) {
        try {
            // Removes the previous tooltip before showing the new text, so at most one reminder is
            // visible; any exception is swallowed and no timer starts.
            queueTooltip?.remove()

            helpLayoutBinding?.queueHintContent?.text = pullDesc.cutSwapingLineReminder
            queueTooltip = tooltip
                    ?.customView(helpLayoutBinding?.root)
                    ?.show()

            startTimer()
        } catch (e: Exception) {
        }

    }

    override fun onDetach() {
        super.onDetach()
    }

}

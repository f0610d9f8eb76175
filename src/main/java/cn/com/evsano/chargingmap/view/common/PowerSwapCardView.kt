/*
 * Shows one power-swap station as a draggable card. setPowerSwap keeps the PowerSwapInfo in
 * powerSwapInfo and fills the bound layout: the queue and battery numbers, tags, tips, usage
 * chart, battery grid and the swap button's state. Taps are handled here (navigation dialog,
 * dialing staff, notice expansion) or passed to the Listener set through setListener, usually
 * together with resourceCardEvent for tracking. The drag layout's state decides the name's line
 * limit, which loading view is used and the card size written into resourceCardEvent. The binding
 * is created only outside edit mode, so methods that touch it need init to have run.
 */
package cn.com.evsano.chargingmap.view.common

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.evsano.chargingmap.adapter.ScrollTabAdapter
import cn.com.evsano.chargingmap.service.model.PowerCharger
import cn.com.evsano.chargingmap.view.PowerSwapFeeRuleActivity
import cn.com.evsano.chargingmap.statistics.ResourceCardEvent
import cn.com.evsano.chargingmap.ui.base.DataBindRecycleViewadapter
import cn.com.evsano.chargingmap.ui.common.DragUpDownLayout2
import cn.com.evsano.chargingmap.ui.fragment.CommonProblemCardViewModel
import cn.com.evsano.chargingpile.ChooseNaviDialog
import cn.com.evsano.chargingpile.data.model.NaviParaOption
import cn.com.evsano.chargingpile.data.model.PowerSwapInfo
import cn.com.evsano.chargingpile.data.model.PowerSwapInfo.Battery
import cn.com.evsano.chargingpile.data.model.PowerSwapInfo.BatteryInfo
import cn.com.evsano.chargingpile.data.model.PowerSwapInfo.ChartData
import cn.com.evsano.chargingpile.statistics.CsCardChatEntranceClickTrackAction
import cn.com.evsano.chargingpile.statistics.CsCardCollectionClickTrackAction
import cn.com.evsano.chargingpile.statistics.TrackActionTools
import cn.com.evsano.chargingpile.ui.common.ChargingPileTab
import cn.com.evsano.common.base.utils.DisplaysUtil
import cn.com.evsano.common.base.utils.ToastUtil
import cn.com.evsano.map.R
import cn.com.evsano.map.databinding.ChargingmapViewPowerswapCardBinding
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

class PowerSwapCardView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
  /**
   * Assigned only in the non-edit-mode branch of init; in a layout preview, reading it throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var binding: ChargingmapViewPowerswapCardBinding
  /**
   * The station passed to the last setPowerSwap; the favorite, staff-dialing and navigation
   * handlers read it later.
   */
  private var powerSwapInfo: PowerSwapInfo? = null
  private var listener: Listener? = null

  /**
   * Created in init, before initView wires the navigation button that shows it.
   */
  private lateinit var naviDialog: ChooseNaviDialog
  /**
   * Checked before dialing; requested from the hosting activity when missing.
   */
  private val permissions = arrayOf(Manifest.permission.CALL_PHONE)
  private var resourceId: String? = null
  /**
   * Passed to the listener and track actions; updateCardEventSize writes its cardSize whenever the
   * drag position changes.
   */
  private var resourceCardEvent: ResourceCardEvent? = null

  fun getResourceCardEvent(): ResourceCardEvent? = resourceCardEvent

  fun setResourceCardEvent(event: ResourceCardEvent?) {
    this.resourceCardEvent = event
  }

  // Set before init, so initView hands it to the tips view; the chat-group tip is the card's chat
  // entrance, a "more" tip carries the station's fee rules for their page.
  private val tipListonClickListenerCallBack = object : ResourceTipsView.OnClickListenerCallBack {
    override fun onClick(tip: PowerCharger.Tip?) {
      if (tip?.icon == PowerCharger.Tip.ICON_CHAT_GROUP) CsCardChatEntranceClickTrackAction(resourceCardEvent, context, context).track()
      if (tip?.icon == PowerCharger.Tip.ICON_MORE) PowerSwapFeeRuleActivity.start(context, tip)
    }
  }

  /**
   * The dialog and binding are created before initView, because initView registers click listeners
   * on the binding's views; the edit-mode branch inflates the same layout without a binding so a
   * preview can render it.
   */
  init {
    if (!isInEditMode) {
      naviDialog = ChooseNaviDialog(context)
      val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
      binding = DataBindingUtil.inflate(inflater, R.layout.chargingmap_view_powerswap_card, this, true)
      // If no context in the wrapper chain is a LifecycleOwner, the binding is left without one.
      findLifecycleOwner(this)?.let{
        binding.lifecycleOwner = it
      }
      initView()
    } else {
      inflate(context, R.layout.chargingmap_view_powerswap_card, this)
    }
  }

  /**
   * Callbacks for the card's host; onCardClosed, inherited from CloseCardListener, is called by
   * closeCard.
   */
  interface Listener : CloseCardListener {
    fun onDragExpend()
    fun onDragExpended()
    fun onDragShrink()
    fun onDragShrunk()
    fun onClickExpand()
    fun onClickShrink()
    fun reportFavorite(favorite: Boolean)
    fun onClickShare(isFavorite: Boolean)
    fun onRefreshData()
    fun onReport(resourceCardEvent: ResourceCardEvent?)
    fun onJumpScan(resourceCardEvent: ResourceCardEvent?)
    fun onClickTopImage(resourceCardEvent: ResourceCardEvent?)
    fun onClickImage(resourceCardEvent: ResourceCardEvent?)
    fun onClickedBrowseMoreOpeningHours()
    fun hideMap(resourceCardEvent: ResourceCardEvent?)
  }

  /**
   * 更新电池数量及其标题
   */
  private fun setbatteryNumber(powerSwap: PowerSwapInfo?) {
    // Missing counts fall back to "-1", and unparseable ones also become -1, so any negative
    // number means unknown.
    val batteryCount = powerSwap?.batteryInfo?.batteryCount ?: "-1"
    val batteryValidCount = powerSwap?.batteryInfo?.batteryValidCount ?: "-1"
    val count = batteryCount.toIntOrNull() ?: -1
    val validCount = batteryValidCount.toIntOrNull() ?: -1
    // Worked cases: valid "3" and total "10" show a big bold 3 plus a small "/10" under "可用电池";
    // valid unknown and total "10" show plain "10" under "电池总数"; valid "3" and total unknown show
    // "3/-"; both unknown show "-".
    val mtext =
      if (validCount >= 0) {
        val countText = if (count >= 0) count.toString() else "-"
        parseHtml("<big><b>$validCount</b></big><small><b>/$countText</b></small>")
      } else {
        null
      }
    val ctext = if (validCount < 0 && count >= 0) parseHtml(count.toString()) else mtext
    val text = if (count < 0 && validCount < 0) parseHtml("-") else ctext
    binding.tvBattery.text = if (count >= 0 && validCount < 0) "电池总数" else "可用电池"
    binding.batteryNumber.typeface = Typeface.DEFAULT
    binding.batteryNumber.text = text ?: SpannableString("-")
  }

  /**
   * Uses the flags overload of Html.fromHtml on API 24 and above and the single-argument form
   * below that; null input gives an empty span.
   */
  fun parseHtml(html: String?): Spanned {
    if (html == null) return SpannableString("")
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    } else {
      Html.fromHtml(html)
    }
  }

  /**
   * Follows baseContext through the ContextWrapper chain and returns the first context that is a
   * LifecycleOwner; it stops with null at the first context that is not a wrapper.
   */
  fun findLifecycleOwner(view: View): LifecycleOwner? {
    var context = view.context

    while (context is ContextWrapper) {
      if (context is LifecycleOwner) {
        return context
      }

      context = context.baseContext
    }

    return null
  }

  /**
   * The tab row is hidden when scrollTab is null or empty. Tapping tab pos takes that tab's
   * batteryCapLevel (0 when null) and refills the battery grid with batteryInfo.getBatteryInfoTab
   * for that level. Each call builds a new adapter.
   */
  private fun initBatteryInfoListTab(batteryInfo: BatteryInfo?) {
    val capList = batteryInfo?.scrollTab
    val visibility = if (capList.isNullOrEmpty()) View.GONE else View.VISIBLE
    binding.batteryInfoTab.visibility = visibility

    if (batteryInfo == null || capList == null) {
      return
    }

    binding.batteryInfoTab.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    val mAdapter = ScrollTabAdapter()
    mAdapter.setOnItemClickListener { pos ->
      val batteryCapLevel = capList[pos].batteryCapLevel ?: 0
      val newList = batteryInfo.getBatteryInfoTab(batteryCapLevel)
      updateBatteryInfoListView(newList, batteryInfo)
    }

    binding.batteryInfoTab.adapter = mAdapter
    mAdapter.setData(capList)
  }

  private fun updateTags(powerSwap: PowerSwapInfo?) {
    // Cleared first so that repeated setPowerSwap calls do not pile up tag views.
    binding.tagContainer.removeAllViews()
    powerSwap?.tags?.forEachIndexed { i, tag ->
      tag?.let {
        val tagView = ResourceTagView(context)
        tagView.setResourceTag(tag)
        binding.tagContainer.addView(tagView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

        // The margin is set after addView because addView assigns the layout params; tags at list
        // index 1 and above get a 6dp gap on their left.
        if (i != 0) {
          (tagView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin = DisplaysUtil.dp2px(context, 6f)
        }
      }
    }
  }

  /**
   * Fills a five-column grid with at most five batteries, which is one row: with 8 batteries, the
   * first 5 are shown. Each item uses the same battery object for both item arguments and the
   * battery item layout.
   */
  private fun updateBatteryInfoListView(batteryList: List<Battery>?, batteryInfo: BatteryInfo?) {
    val itemSpanCount = 5
    try{
      binding.batteryInfo.layoutManager = GridLayoutManager(context, itemSpanCount)
      val mAdapter = DataBindRecycleViewadapter()

      val viewItemBeans = batteryList?.map {battery ->
        BatteryItem(battery, battery, R.layout.chargingmap_view_powerswap_battery)
      }?.toMutableList()

      val list = if ((batteryList?.size ?: 0) > 5) {
        viewItemBeans?.take(5)?.toMutableList()
      } else {
        viewItemBeans
      }

      binding.batteryInfo.adapter = mAdapter
      mAdapter.updateList(list)

      // Counts the station's full batteryList rather than the list passed in, so the "more"
      // button, which asks the listener to expand the card, is wired only when that full list is
      // non-empty.
      val len = batteryInfo?.batteryList?.size ?: 0
      if (len <= 0) {
        return
      }

      binding.batteryMore.setOnClickListener {
        listener?.onClickExpand()
      }
    }catch (e:Exception){

    }
  }

  /**
   * With null the current drag state chooses: an expanded card uses the full loading view,
   * otherwise the full one is hidden and the half-height one animates. true and false force the
   * full or the half view.
   */
  fun setLoading(boolean: Boolean? = null) {
    binding.loadingContainer.visibility = View.VISIBLE
    if (boolean == null) {
      if (binding.dragLayout.isExpanded()) {
        binding.loading.visibility = View.VISIBLE
        binding.loading.showLoading()
      } else {
        binding.loading.visibility = View.GONE
        binding.halfLoading.showLoading()
      }
    } else if (boolean) {
      binding.loading.visibility = View.VISIBLE
      binding.loading.showLoading()
    } else {
      binding.loading.visibility = View.GONE
      binding.halfLoading.showLoading()
    }
  }

  /**
   * Uses the same choice of view as setLoading; a null or empty errorMsg is replaced by a default
   * retry message.
   */
  fun setLoadingState(boolean: Boolean? = null,errorMsg:String ?= "") {
    val msg = if(errorMsg.isNullOrEmpty()) {
      "加载失败，请稍后重试"
    }else {
      errorMsg
    }
    binding.loadingContainer.visibility = View.VISIBLE
    if (boolean == null) {
      if (binding.dragLayout.isExpanded()) {
        binding.loading.showError(msg)
      } else {
        binding.halfLoading.showError(msg)
      }
    } else if (boolean) {
      binding.loading.showError(msg)
    } else {
      binding.halfLoading.showError(msg)
    }
  }


  /**
   * Hides the container and both views, and stops the full loading view's animation.
   */
  fun hideLoading() {
    binding.loadingContainer.visibility = View.GONE
    binding.loading.visibility = View.GONE
    binding.halfLoading.visibility = View.GONE
    binding.loading.stopLoading()
  }

  /**
   * The card is reset first; expansion is posted 50 ms later, so it runs after the reset on the
   * view's message queue instead of in the same call.
   */
  fun showPowerSwapCard(resourceId: String, expand: Boolean) {
    this.resourceId = resourceId
    visibility = View.VISIBLE
    binding.dragLayout.reset()
    postDelayed({
      if (expand) {
        binding.dragLayout.expand()
      }
    }, 50)
  }

  /**
   * Sets the name to one line when collapsed and three otherwise, and repeats that on every drag
   * position change along with the listener callback and the card-size update.
   */
  private fun initView() {
    binding.header.setOnClickListener {
      binding.dragLayout.collapse()
    }
    if (binding.dragLayout.isCollapsed()) {
      binding.powerSwapName.maxLines = 1
    } else {
      binding.powerSwapName.maxLines = 3
    }
    binding.dragLayout.setListener(object : DragUpDownLayout2.OnViewPositionChanged {

      override fun onViewPositionChanged(oldPosition: Int, newPosition: Int) {
        if (binding.dragLayout.isCollapsed()) {
          listener?.onDragShrunk()
          binding.powerSwapName.maxLines = 1
        } else {
          listener?.onDragExpended()
          binding.powerSwapName.maxLines = 3
        }
        updateCardEventSize()
      }
    })
    binding.swap.setOnClickListener {
      listener?.onJumpScan(resourceCardEvent)
    }

    // Opens the navigation dialog first, then reports the tap to the listener.
    binding.navigation.setOnClickListener {
      startNavigation()
      listener?.onReport(resourceCardEvent)
    }

    // Toggle: only on a collapsed card whose notice is already unlimited does it shrink to 3
    // scrollable lines; every other case, including any tap on an expanded card, makes it
    // unlimited.
    binding.noticeMore.setOnClickListener {
      if (binding.dragLayout.isCollapsed() && binding.noticeText.maxLines == Int.MAX_VALUE) {
        binding.noticeText.maxLines = 3
        binding.noticeText.isVerticalScrollBarEnabled = true
      } else {
        binding.noticeText.maxLines = Int.MAX_VALUE
        binding.noticeText.isVerticalScrollBarEnabled = false
      }
    }
    // Reports the current collected state; the icon changes only when the next setPowerSwap
    // supplies a new isCollected.
    binding.favorite.setOnClickListener {
      CsCardCollectionClickTrackAction(resourceCardEvent, context, context).track()
      listener?.reportFavorite(powerSwapInfo?.isCollected == true)
    }
    binding.contactStaff.setOnClickListener {
      contactPowerSwapStaff()
    }
    binding.refresh.setOnClickListener {
      listener?.onRefreshData()
    }
    // The share button hides itself on tap, and true is always passed as the favorite flag.
    binding.share.setOnClickListener {
      binding.share.visibility = View.GONE
      listener?.onClickShare(true)
    }
    binding.notice.setOnClickListener {
      listener?.onClickTopImage(resourceCardEvent)
    }
    // Both loading views retry through the same refresh callback.
    binding.loading.setRetryListener {
      listener?.onRefreshData()
    }
    binding.halfLoading.setRetryListener {
      listener?.onRefreshData()
    }
    binding.tipsView.setOnClickListenerCallBack(tipListonClickListenerCallBack)
    binding.tipsView.setListener(object : ResourceTipsView.Listener {
      override fun onBrowseMoreOpeningHours() {
        listener?.onClickedBrowseMoreOpeningHours()
      }
    })
  }

  /**
   * 根据卡片是否展开记录卡片尺寸
   */
  private fun updateCardEventSize() {
    // Expanded maps to "big"; every other drag state, the middle one included, maps to "small".
    val size = if (binding.dragLayout.isExpanded()) "big" else "small"
    resourceCardEvent?.cardSize = size
  }

  /**
   * Bar heights are percentages of a 0–100 axis, while the printed y labels run from 0 to the top
   * value. The top value is the largest data value, at least 4, raised to an even number: a
   * maximum of 7 gives 8, labels "0","4","8", and a scale of 12.5, so a value of 3 becomes a
   * height of 37 after truncation.
   */
  fun updateChart(chartList: List<ChartData>) {
    try {
      val listStr = mutableListOf<String>()
      val listInt = mutableListOf<Int>()
      val xAxisList = mutableListOf<String>()
      val yAxisList = listOf(0, 50, 100)
      //找出时间段里用电量最多的时间点
      val maxData = chartList.maxBy {
        it.value
      }
      //保证y轴最大值不低于4
      var maxNumber = if (maxData == null) 4 else if (maxData.value > 4) maxData.value else 4
      maxNumber = if (maxNumber % 2 != 0) maxNumber + 1 else maxNumber
      val yAxisList50 = listOf("0", (maxNumber / 2).toString(), maxNumber.toString())
      //根据百分比算出柱状图高度
      val margin: Double = 100.0 / maxNumber
      // A scale below or equal to 1 means the top value is 100 or more; then heights are rounded
      // up, and a rounded height above the maximum data value is lowered by one.
      if (margin > 1) {
        if (chartList.size > 0) {
          listInt.clear()
          for (data in chartList) {
            listInt.add((data.value * margin).toInt())
            xAxisList.add(data.time)
          }
        }
      } else {
        if (chartList.size > 0) {
          listInt.clear()
          for (data in chartList) {
            var value = Math.ceil(data.value * margin).toInt()
            if (value > maxData!!.value) {
              value -= 1
            }
            listInt.add(value)
            xAxisList.add(data.time)
          }
        }
      }
      //隔一点打印一个数据
      for (i in xAxisList.indices) {
        val value = xAxisList[i]
        if ((i + 1) % 2 != 0) {
          listStr.add(value)
        }
      }
      binding.barChart.setYAxisListText(yAxisList50)
      binding.barChart.setChartData(listInt, xAxisList, yAxisList, listStr)
      binding.barChart.refresh()
    } catch (e: Exception) {

    }
  }

  /**
   * Same wrapper walk as findLifecycleOwner, but it stops at an Activity, which the permission
   * request needs.
   */
  private fun findActivity(context: Context): Activity? {
    var ctx = context
    while (ctx is ContextWrapper) {
      if (ctx is Activity) {
        return ctx
      }
      ctx = (ctx as ContextWrapper).baseContext
    }
    return null
  }

  /**
   * Does nothing without station data or a staff phone number. Without CALL_PHONE it asks the
   * hosting activity and, once granted, calls itself again so the checks run anew.
   */
  private fun contactPowerSwapStaff() {
    val b = powerSwapInfo ?: return
    if (b.staff?.phone == null) {
      return
    }
    if (PermissionUtil.hasPermissions(context, permissions)) {
      val intent = Intent(
        Intent.ACTION_DIAL,
        Uri.parse("tel:" + powerSwapInfo?.staff?.phone + " ")
      )
      context.startActivity(intent)
    } else {
      val activity = findActivity(context) ?: return
      PermissionUtil.requestPermissions(
        activity,
        permissions,
        callback = { granted, _ ->
          if (granted) {
            contactPowerSwapStaff()
          }
        }
      )
    }
  }

  /**
   * The card is reset at once, and the host is told it is closed 300 ms later.
   */
  fun closeCard() {
    binding.dragLayout.reset()
    postDelayed({ listener?.onCardClosed() }, 300)
  }

  /**
   * The drag layout's middle stop position, read from its MIDDLE_TOP field.
   */
  val middleHeight: Int
    get() = binding.dragLayout.MIDDLE_TOP

  fun expandCard() {
    binding.dragLayout.expand()
  }

  fun collapseCard() {
    binding.dragLayout.collapse()
  }

  /**
   * The location string holds longitude first and latitude second: "116.40, 39.90" becomes
   * LatLng(39.90, 116.40). If either part is missing or not a number, the method returns without
   * showing the dialog or a toast.
   */
  private fun startNavigation() {
    if (naviDialog.hasMapApps(true)) {
      val para = NaviParaOption()
      val name = powerSwapInfo?.swap_detail?.name
      para.endName(name)
      para.mAddress = name
      val points = powerSwapInfo?.swap_detail?.location?.split(',')
      val lat = points?.getOrNull(1)?.trim()?.toDoubleOrNull() ?: return
      val lng = points.getOrNull(0)?.trim()?.toDoubleOrNull() ?: return
      para.endPoint(
        LatLng(lat, lng)
      )
      naviDialog.setNaviParaOption(para)
      naviDialog.show()
    } else {
      ToastUtil.showToast(context, R.string.missing_map_apps)
    }
  }

  fun setDragExpanded(expanded: Boolean) {
    binding.dragLayout.setExpanded(expanded)
  }

  /**
   * Fills the card in order: header texts, battery numbers, tags, notice, images, address, tips,
   * chart, battery views, favorite icon and swap button, then the common-problem card. An
   * exception in any step is caught, so the steps after it are skipped.
   */
  fun setPowerSwap(b: PowerSwapInfo?) {
    try {
      this.powerSwapInfo = b
      binding.setPowerSwapInfo(b)
      // A queue of 3 shows a big bold "3" with a small "人"; a null queue shows "-".
      val powerSwapCount = b?.waitInLine?.toString() ?: "-"
      val buiderMText =
        if (powerSwapCount == "-") {
          parseHtml("<small>-</small>")
        } else {
          parseHtml("<big><b>$powerSwapCount</b></big><small>人</small>")
        }


      binding.waitingCount.text = buiderMText
      binding.noticeText.text = b?.swap_detail?.notification
      setbatteryNumber(b)
      updateTags(b)
      val distanceStr =
        "距" + b?.swap_detail?.originPoi + " " + DistanceUtil.format(
            b?.swap_detail?.distanceToOrigin, "米", "公里"
        )
      binding.distanceDescription.text = distanceStr
      if (!TextUtils.isEmpty(b?.swap_detail?.notification)) {
        binding.notice.visibility = View.VISIBLE
      } else {
        binding.notice.visibility = View.GONE
      }

      if (!TextUtils.isEmpty(b?.swap_detail?.backgroundImage)) {
        binding.backgroundImage.loadImage(b?.swap_detail?.backgroundImage)
        binding.backgroundImage.visibility = View.VISIBLE
      } else {
        binding.backgroundImage.visibility = View.GONE
      }

      val imageList = b?.swap_detail?.imageList
      if (!imageList.isNullOrEmpty()) {
        binding.resourceImage.visibility = View.VISIBLE
        binding.resourceImage.setImageList(b?.swap_detail?.imageList)
      } else {
        binding.resourceImage.visibility = View.GONE
      }

      binding.address.text = b?.swap_detail?.address
      binding.guide.text = b?.swap_detail?.addressGuide
      if (!TextUtils.isEmpty(b?.swap_detail?.addressGuide)){
        binding.guide.visibility = View.VISIBLE
      }else {
        binding.guide.visibility = View.GONE
      }

      // Tips are ordered as the opening-hour tip (only when openingHour exists, flagged by whether
      // hoursList has entries), then the station's own tips with every ICON_MORE tip marked as
      // having more, then the chat-group tip when chatInfo exists.
      var list = mutableListOf<PowerCharger.Tip>()

      if (b?.swap_detail?.openingHour != null) {
        val hasOpeningHour = b.swap_detail?.openingHour?.hoursList?.isNotEmpty() ?: false
        list.add(
          PowerCharger.Tip(
            PowerCharger.Tip.ICON_OPENING_HOUR, b.swap_detail?.openingHour?.currentOpeningPeriodDesc, null, null, hasOpeningHour
          )
        )
      }
      b?.swap_detail?.tips?.forEach { tip ->
        if (tip != null && tip.icon == PowerCharger.Tip.ICON_MORE) {
          tip.setHasMore(true)
        }
      }
      b?.swap_detail?.tips?.let {
        list.addAll(it)
      }
      if (b?.chatInfo != null) {
        list.add(
          PowerCharger.Tip(
            PowerCharger.Tip.ICON_CHAT_GROUP, b.chatInfo?.customize?.groupDesc, b.chatInfo?.customize?.groupDesc, b.chatInfo?.customize?.groupUrl, true, "", b.chatInfo?.users
          )
        )
      }

      binding.tipsView.setTips(list, b?.swap_detail?.openingHour, null, null)
      //昨日 上周
      binding.chartTab.setTabTitles("昨日", "上周")
      val result = mutableListOf<ChartData>()
      val lastWeekResult = mutableListOf<ChartData>()
      // Each hourly entry yields one point for yesterday and one for last week; the first point of
      // each is labeled as "this time" instead of by its hourKey.
      b?.dailyUsageStatisticList?.forEachIndexed { index, dailyUsageStatisticList ->
        val yestodayChartData = ChartData("", 0)
        val lastWeekChartData = ChartData("", 0)
        var timeText =if(index == 0) "昨日此时" else dailyUsageStatisticList.hourKey ?: ""
        yestodayChartData.setTime(timeText)
        yestodayChartData.setValue(dailyUsageStatisticList.hourValue)
        var lastWeekTimeText =if(index == 0) "上周此时" else dailyUsageStatisticList.hourKey ?: ""
        lastWeekChartData.setTime(lastWeekTimeText)
        lastWeekChartData.setValue(dailyUsageStatisticList.lastWeekHourValue)
        result.add(yestodayChartData)
        lastWeekResult.add(lastWeekChartData)
      }
      // Tab 0 draws yesterday and tab 1 last week; an empty series shows the empty-chart view
      // instead.
      binding.chartTab.setListener(object : ChargingPileTab.Listener {
        override fun onTabSelected(index: Int) {
          if (index == 0) {
            if (result.size <= 0) {
              showEmptyChart()
            } else {
              showChart()
              updateChart(result)
            }
          } else if (index == 1) {
            if (lastWeekResult.size > 0) {
              showChart()
              updateChart(lastWeekResult)
            } else {
              showEmptyChart()
            }
          }
        }
      })
      // Draws yesterday's data at once without touching the chart or empty-view visibility.
      updateChart(result)

      val batteryInfo = b?.batteryInfo
      initBatteryInfoListTab(batteryInfo)

      // The grid starts with the first capacity level in batteryCapLevelSortList when one exists,
      // otherwise with the station's whole battery list.
      val capList = b?.batteryInfo?.batteryCapLevelSortList
      if (!capList.isNullOrEmpty()) {
        val firstBcapType = capList[0]
        val level = batteryInfo?.getBatteryInfoTab(firstBcapType.batteryCapLevel ?: 0)
        updateBatteryInfoListView(level, b?.batteryInfo)
      } else {
        val batteryList = b?.batteryInfo?.batteryList
        updateBatteryInfoListView(batteryList, b?.batteryInfo)
      }

      if (b?.isCollected == true) {
        binding.favorite.setImageResource(R.drawable.chargingmap_favorite)
      } else {
        binding.favorite.setImageResource(R.drawable.chargingmap_not_favorite)
      }

      //不可扫码时显示原因并禁用换电按钮
      val isScannable = b?.swap_detail?.isScannable
      if (isScannable != true) {
        binding.unscanableReason.visibility = View.VISIBLE
        binding.unscanableReason.text = b?.swap_detail?.unscannableDesc
        binding.swap.isEnabled = false
      } else {
        val opening = b?.swap_detail?.opening
        if (opening == true) {
          binding.swap.isEnabled = true
          binding.unscanableReason.visibility = View.GONE
        } else {
          //图标置灰时禁用换电按钮
          val isGrayOpening = b?.swap_detail?.let {
            it.closeIconGray
          } ?: false
          if (isGrayOpening) {
            binding.unscanableReason.visibility = View.VISIBLE
            binding.unscanableReason.text = b?.swap_detail?.closeDesc
            binding.swap.isEnabled = false
          } else {
            binding.unscanableReason.visibility = View.VISIBLE
            binding.unscanableReason.text = b?.swap_detail?.closeDesc
            binding.swap.isEnabled = true
          }
        }
      }

      //显示常见问题卡片并传入埋点参数
      if (context !is ViewModelStoreOwner) return
      val owner = context as FragmentActivity
      val commonProblemCardViewModel = CommonProblemCardViewModel.get(owner)
      commonProblemCardViewModel.showCard.setValue(true)
      val map = TrackActionTools.getTrackParams(context, this)
      commonProblemCardViewModel.setTrackParams(map)
    } catch (e: Exception) {

    }
  }

  /**
   * Every callback uses a safe call, so passing null stops all notifications.
   */
  fun setListener(listener: Listener?) {
    this.listener = listener
  }

  /**
   * Hides the chart and its info row and shows the empty state; showChart below does the reverse.
   */
  fun showEmptyChart() {
    binding.chartInfo.visibility = View.GONE
    binding.chart.visibility = View.GONE
    binding.charEmpty.visibility = View.VISIBLE
  }

  fun showChart(){
    binding.chartInfo.visibility = View.VISIBLE
    binding.chart.visibility = View.VISIBLE
    binding.charEmpty.visibility = View.GONE
  }

}

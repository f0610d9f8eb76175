/*
 * Loads what desktop widgets display and keeps the last result for click tracking.
 * loadDataForWidgets shows loading and runs WidgetPreCheckService, then looks up the vehicle list
 * entry for the vehicle id that passed. loadWidgetData then fetches from AppWidgetAPI and pushes
 * either the status and merged tips or an error to every widget. A key per widget set blocks
 * overlapping refreshes of that set until its request finishes, and reportWidgetClick later reads
 * the stored vehicle item and WidgetData.
 */
package com.calrario.app.widget.service

import android.annotation.SuppressLint
import android.content.Context

import cn.com.valrenia.calrario.kit.vehiclelist.VehicleListItem
import cn.com.valrenia.calrario.kit.vehiclelist.VehicleListManagerClient
import cn.com.valrenia.calrario.kit.vehiclelist.VehicleListServices
import cn.com.valrenia.calrario.kit.vehiclestatus.api.WTIEntry

import com.alibaba.android.arouter.launcher.ARouter
import com.calrario.app.widget.WidgetAlarmUpdateTrigger
import com.calrario.app.widget.api.AppWidgetAPI
import com.calrario.app.widget.facade.IWidgetDisplay
import com.calrario.app.widget.model.WidgetData
import com.calrario.app.widget.view.vehicleStatusLabel
import com.calrario.statistics.DefaultEventTracker
import com.calrario.vehiclestatus.VehicleBasicStatus

import retrofit.nio.NNetwork
import retrofit.nio.rx2.filterResult
import retrofit.nio.rx2.ioMain
import retrofit.nio.rx2.wrapBaseModel

import timber.log.Timber

/**
 * 加载WIDGET 依赖数据
 */
object WidgetDataRepository {
    private val vehicleListServices = ARouter.getInstance().build("/icar/vehicle_list_services").navigation() as VehicleListServices
    private val vehicleListManagerClient: VehicleListManagerClient = vehicleListServices.vehicleListManagerClient

    /**
     * Keys from generateIdFor for refreshes still in flight; a key is removed only through
     * internalFinish in loadDataForWidgets.
     */
    private val runningRefreshIds: MutableSet<String> = HashSet()

    // 获取widgetData时读取
    private var vehicleListItem: VehicleListItem? = null

    // 上报WIDGET点击时读取
    private var widgetData: WidgetData? = null

    /**
     * Widgets whose toString values are "b" and "a" give the key "a-b" whatever order the set
     * iterates in.
     */
    private fun generateIdFor(widgets: Set<IWidgetDisplay>): String {
        // 一样widget的排序不稳定，排序之后生成统一id，不然会重复刷新widget
        return widgets.map { it.toString() }.sortedBy { it }.joinToString("-")
    }

    /**
     * 将WidgetData WTI数据，combine成一个列表并排序
     */
    private fun makeWTITip(data: WidgetData): List<WTIEntry> {
        val vestat = VehicleBasicStatus(data.status, data.order)
        // Without a displayable vehicle state no tips are shown, even when the response carries
        // WTI entries.
        if (!vestat.canShowState) return emptyList()

        val items = wtiTipsFor(VehicleBasicStatus(data.status, data.order))

        // Computed tips come first, with the response entries appended after them; if there are no
        // computed tips, the response entries are used alone. sortedBy is stable, so equal
        // priorities keep this order, and lower values come first.
        val totalItems =
            if (items.isNotEmpty()) {
                mutableListOf<WTIEntry>().apply {
                    addAll(items)
                    data.wtiEntries?.let {
                        addAll(it)
                    }
                }
            } else {
                data.wtiEntries ?: emptyList()
            }

        return totalItems.sortedBy { it.priority }
    }

    /**
     * 拉取WidgetData数据，然后显示到widgets中
     */
    @SuppressLint("CheckResult")
    private fun loadWidgetData(vehicleId: String, widgets: Set<IWidgetDisplay>, finish: (() -> Unit)?) {
        // Read into a local before the request, so the model type shown belongs to the vehicle
        // chosen when this load started even if another refresh replaces the field meanwhile.
        val item = vehicleListItem
        // doFinally calls finish after either success or error, which is what clears the refresh
        // key.
        NNetwork.getDefault().create(AppWidgetAPI::class.java)
            .fetchWidgetData(vehicleId)
            .compose(wrapBaseModel())
            .compose(ioMain())
            .compose(filterResult(false))
            .doFinally { finish?.invoke() }
            .subscribe(
                { data ->
                    widgetData = data
                    val status = VehicleBasicStatus(data.status, data.order)
                    val tips = makeWTITip(data)
                    widgets.forEach { widget ->
                        widget.showVehicleStatus(null, item?.modelType, status)
                        // Tips are pushed only when the response has check-in info; otherwise
                        // showWtiTips is not called for this load.
                        data.checkInInfo?.let { info -> widget.showWtiTips(tips, info) }
                    }
                },
                { _ ->
                    widgets.forEach { widget -> widget.showError() }
                }
            )
    }

    /**
     * 刷新widgets数据
     */
    fun loadDataForWidgets(context: Context, widgets: Set<IWidgetDisplay>, finish: (() -> Unit)? = null) {
        // An empty set means no widget is left to refresh, so the alarm is force-stopped instead
        // of left firing.
        if (widgets.isEmpty()) {
            Timber.tag("APP_WIDGET").d("enabled widgets is empty, cancel this refresh")
            WidgetAlarmUpdateTrigger.stopAlarm(context, true)
            return
        }

        val id = generateIdFor(widgets)

        // A repeat call for a set that is already loading is dropped without calling finish.
        if (runningRefreshIds.contains(id)) {
            Timber.tag("APP_WIDGET").d("Has same refresh, cancel this refresh ($runningRefreshIds)")
            return
        }
        runningRefreshIds.add(id)
        widgets.forEach {
            it.showLoading()
        }
        // Both the request's doFinally and onFail call this, freeing the key and running the
        // caller's finish.
        val internalFinish: () -> Unit = {
            runningRefreshIds.remove(id)
            finish?.invoke()
        }
        // vehicleListItem becomes null when the id is not in the cached vehicle list, and the
        // model type shown is then null.
        WidgetPreCheckService(
            onPass = { vehicleId ->
                vehicleListItem = vehicleListManagerClient.vehicleList.firstOrNull { it.vehicleProfile.vehicleId == vehicleId }
                loadWidgetData(vehicleId, widgets, internalFinish)
            },
            onFail = {
                widgets.forEach { widget -> widget.showError() }
                internalFinish()
            }
        ).start()
    }

    /**
     * 点击WIDGET，需要上送打点
     */
    fun reportWidgetClick(formWidget: String, linkURL: String) {
        // Nothing is tracked until a load has succeeded, since widgetData is set only in the
        // success path.
        widgetData?.let { data ->
            val eventLabels: MutableMap<String, String> = linkedMapOf()
            // The prefix match ignores case, and links matching neither prefix get no click_url
            // label.
            if (linkURL.startsWith("nio://tab/my", true)) {
                eventLabels["click_url"] = "\u6211\u7684"
            } else if (linkURL.startsWith("nio://tab/vehicle", true)) {
                eventLabels["click_url"] = "\u7231\u8f66"
            }
            eventLabels["widget_type"] = formWidget
            val item = vehicleListItem
            item?.vehicleProfile?.vehicleId?.let { eventLabels["vehicle_id"] = it }
            item?.modelType?.let { eventLabels["model_type"] = it }
            item?.vehicleProfile?.grantType?.let { eventLabels["grant_type"] = it }
            data.checkInInfo?.let { eventLabels["is_checkin"] = (if (it.checkedIn) "true" else "false") }
            VehicleBasicStatus(data.status, data.order).vehicleStatusLabel()?.let { eventLabels["vehicle_status"] = it }
            // The info level uses the raw response entries, not the merged and sorted list from
            // makeWTITip.
            val tipViewData = WidgetTipService.getTipViewData(data.wtiEntries ?: emptyList())
            tipViewData?.level?.label?.let { eventLabels["info_level"] = it }
            DefaultEventTracker.trackEvent("WidgetClick", eventLabels)
        }
    }
}

/*
 * Draws the B-size home widget behind IWidgetDisplay. Every call edits one shared RemoteViews and
 * then pushes the whole set to all AppWidgetProviderB ids, so earlier settings stay until they are
 * overwritten. create yields an instance only while such a widget exists. Placeholder and error
 * show the empty layout with different tap targets, showVehicleStatus switches to the content
 * layout, and showWtiTips draws a tip. showLoading and hideContent swap the refresh icon and the
 * loading bar.
 */
package com.calrario.app.widget.view

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.RemoteViews
import cn.com.valrenia.calrario.kit.vehiclestatus.api.WTIEntry
import com.calrario.R
import com.calrario.app.widget.AppWidgetProviderB
import com.calrario.app.widget.WidgetAlarmReceiver
import com.calrario.app.widget.buildPageIntent
import com.calrario.app.widget.facade.IWidgetDisplay
import com.calrario.app.widget.model.CheckInInfo
import com.calrario.app.widget.model.TipLevel
import com.calrario.app.widget.model.WTITipViewData
import com.calrario.app.widget.service.WidgetTipService
import com.calrario.vehiclestatus.VehicleBasicStatus
import com.calrario.vehiclestatus.bean.SocStatus

/**
 * With a null manager, every method changes the views but never shows them.
 */
class WidgetBViewWrapper(
        private val context: Context,
        private val appWidgetManager: AppWidgetManager?,
        private val appWidgetIds: IntArray?,
        private val remoteViews: RemoteViews
) : IWidgetDisplay {

    companion object {
        /**
         * Returns null when there is no manager, when no B widget is placed, or when
         * getAppWidgetIds throws, since runCatching maps the exception to null.
         */
        fun create(context: Context): WidgetBViewWrapper? {
            val manager: AppWidgetManager = AppWidgetManager.getInstance(context)
                    ?: return null
            val componentName = ComponentName(context, AppWidgetProviderB::class.java)
            val remoteViews = RemoteViews(context.packageName, R.layout.appwidget_layout_b)
            return runCatching {
                val appWidgetIds = manager.getAppWidgetIds(componentName)
                if (appWidgetIds.isEmpty()) return@runCatching null
                WidgetBViewWrapper(context, manager, appWidgetIds, remoteViews)
            }.getOrNull()
        }
    }

    private fun updateSoc(socStatus: SocStatus?) {
        // socFloat is a percentage scaled to 0..1 for the bitmap: 56.0 gives 0.56, and socInt 56
        // is printed as "56". A null status or value gives 0 and "--".
        val percent = socStatus?.socFloat?.div(100f) ?: 0f
        val text = socStatus?.socInt?.toInt()?.toString() ?: "--"
        val bitmap = BitmapForWidgetGenerator.generate(context, percent, text)
        remoteViews.setImageViewBitmap(R.id.soc_image, bitmap)
        appWidgetManager?.updateAppWidget(appWidgetIds, remoteViews)
    }

    private fun showEmptyState(destination: String) {
        showEmptyLayout()
        bindRefreshClick()

        // One intent with request code 0 serves both views, so tapping the text or the background
        // opens the given destination tagged "B".
        val pendingIntent = PendingIntent.getActivity(context, 0, buildPageIntent(destination, "B"), 0)
        remoteViews.setOnClickPendingIntent(R.id.empty_tip_text, pendingIntent)
        remoteViews.setOnClickPendingIntent(R.id.empty_bg_view, pendingIntent)
        remoteViews.setTextViewText(R.id.empty_tip_text, context.getText(R.string.app_widget_begin_the_journey_of_nio))
        appWidgetManager?.updateAppWidget(appWidgetIds, remoteViews)
    }

    /**
     * A WidgetTipService tip wins, and a null list counts as empty. Otherwise check-in decides: no
     * info gives null, checkedIn false gives the not-checked-in tip, and days 5 gives a checked-in
     * tip with 5 and two false flags.
     */
    private fun buildTipData(wtiList: List<WTIEntry>?, checkInInfo: CheckInInfo?): WTITipViewData? {
        val tipData = WidgetTipService.getTipViewData(wtiList ?: emptyList())
        if (tipData != null) return tipData

        return when {
            checkInInfo == null -> null
            !checkInInfo.checkedIn -> WTITipViewData("未签到", null, TipLevel.Tip, "nio://tab/my")
            else -> WTITipViewData("已签到${checkInInfo.days}天", null, TipLevel.Tip, "nio://tab/my", false, false)
        }
    }

    /**
     * This only stages the click; the refresh broadcast to WidgetAlarmReceiver reaches the widget
     * with the next updateAppWidget.
     */
    private fun bindRefreshClick() = with(remoteViews) {
        val refreshIntent = Intent(context, WidgetAlarmReceiver::class.java).apply {
            action = "com.nio.widget.action_REFRESH_CLICK_ACTION"
        }
        val refreshPendingIntent = PendingIntent.getBroadcast(context, 0, refreshIntent, 0)
        setOnClickPendingIntent(R.id.refresh_icon, refreshPendingIntent)
    }

    /**
     * Keeps widget_content_view INVISIBLE, still holding its space, under the visible empty
     * background; showContentLayout removes the background instead.
     */
    private fun showEmptyLayout() = with(remoteViews) {
        setViewVisibility(R.id.empty_content_view, View.GONE)
        setViewVisibility(R.id.widget_content_view, View.INVISIBLE)
        setViewVisibility(R.id.empty_bg_view, View.VISIBLE)
    }

    private fun showContentLayout() = with(remoteViews) {
        setViewVisibility(R.id.empty_content_view, View.GONE)
        setViewVisibility(R.id.widget_content_view, View.VISIBLE)
        setViewVisibility(R.id.empty_bg_view, View.GONE)
    }

    override fun showPlaceholder() {
        showEmptyState("nio://tab/vehicle")
    }

    override fun showVehicleStatus(vid: String?, name: String?, status: VehicleBasicStatus?) {
        // The click is bound first, yet a null status or detail returns without pushing, so the
        // widget keeps its previous look.
        bindRefreshClick()
        if (status == null || status.detail == null) return

        showContentLayout()

        remoteViews.setTextViewText(R.id.name_text, name)
        remoteViews.setTextViewText(R.id.status_text, status.statusText())
        remoteViews.setOnClickPendingIntent(
                R.id.widget_content_view,
                PendingIntent.getActivity(context, 0, buildPageIntent("nio://tab/vehicle", "B"), 0)
        )

        updateSoc(status.soc)
        appWidgetManager?.updateAppWidget(appWidgetIds, remoteViews)
    }

    override fun showWtiTips(wtiList: List<WTIEntry>?, checkInInfo: CheckInInfo?) {
        val tipData = buildTipData(wtiList, checkInInfo)
        TipViewWrapper.showTip(context, remoteViews, tipData, Color.parseColor("#15232F"), R.drawable.widget_b_tip_view_background, "B")
        appWidgetManager?.updateAppWidget(appWidgetIds, remoteViews)
    }

    override fun showError() {
        showEmptyState("nio://tab/my")
    }

    override fun showLoading() {
        // hideContent undoes this swap; until it runs, the refresh icon stays hidden.
        remoteViews.setViewVisibility(R.id.refresh_icon, View.GONE)
        remoteViews.setViewVisibility(R.id.loading_bar, View.VISIBLE)
        appWidgetManager?.updateAppWidget(appWidgetIds, remoteViews)
    }

    override fun hideContent() {
        remoteViews.setViewVisibility(R.id.refresh_icon, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.loading_bar, View.GONE)
        appWidgetManager?.updateAppWidget(appWidgetIds, remoteViews)
    }

    override fun toString(): String {
        return this::class.java.simpleName
    }
}

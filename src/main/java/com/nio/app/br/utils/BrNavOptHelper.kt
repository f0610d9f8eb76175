/*
 * Offers the ways to reach a station in a bottom list dialog and carries out the one chosen. show
 * builds the entry texts and hands them, with the provider, to NavOptDialogClickListener.
 * sendToMyCar posts the station's name and coordinates for the provider's vehicle and toasts the
 * outcome. Each map entry fills a URI pattern through open. The provider is asked for the station
 * only when an action runs.
 */
package com.nio.app.br.utils

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import cn.com.evsano.base.widget.SelectedBottomListDialog
import cn.com.evsano.common.base.utils.ResUtil
import com.nio.app.br.R
import com.nio.app.br.api.BrApi
import com.nio.app.br.api.done
import com.nio.app.br.bean.response.BrStation
import retrofit.nio.rx2.ioMain

/** The way to a station: sent to the car's navigation, or opened in a map app. */
object BrNavOptHelper {

    interface PushPoiParamProvider {
        fun getStation(): BrStation
        fun getVehicleId(): String
    }

    /** The chooser; "send to my car" only where [showSendToCar]. */
    fun show(context: Context, fragmentManager: FragmentManager, showSendToCar: Boolean, paramProvider: PushPoiParamProvider) {
        // Entry order sets the indexes: with showSendToCar the first map app is index 1, and
        // without it index 0, so every map index shifts by one.
        val items = ArrayList<String>()
        if (showSendToCar) items.add(ResUtil.getString(context, R.string.br_sent_to_my_car))
        items.add(ResUtil.getString(context, R.string.br_bai_du_map))
        items.add(ResUtil.getString(context, R.string.br_gao_de_map))
        items.add(ResUtil.getString(context, R.string.br_tencent_map))
        val listener = NavOptDialogClickListener(items, context, paramProvider)
        // The click lambda must refer to the dialog before build returns it; lateinit lets the
        // lambda capture the variable, which is set by the time any click arrives.
        lateinit var dialog: SelectedBottomListDialog
        dialog = SelectedBottomListDialog.SelectedBottomListDialogBuilder.builder()
            .setItems(items)
            .setOnItemClickListener { _, index -> listener.onItemClick(dialog, index) }
            .build()
        dialog.show(fragmentManager, "BrNavOptDialog")
    }

    @SuppressLint("CheckResult")
    fun sendToMyCar(context: Context, paramProvider: PushPoiParamProvider) {
        val station = paramProvider.getStation()
        // The three callbacks are next, error and complete: only completion toasts success, and
        // any error toasts the unknown-error text.
        BrApi.get().sendPoi(paramProvider.getVehicleId(), station.name, station.lat, station.lon).done().ioMain()
            .subscribe({}, { Toast.makeText(context, R.string.br_unknown_error, Toast.LENGTH_LONG).show() },
                { Toast.makeText(context, R.string.br_sent_to_my_car_done, Toast.LENGTH_LONG).show() })
    }

    fun navigateByBaiduMap(context: Context, paramProvider: PushPoiParamProvider) =
        open(context, paramProvider, "baidumap://map/direction?destination=name:%s|latlng:%s,%s")

    fun navigateByGaodeMap(context: Context, paramProvider: PushPoiParamProvider) =
        open(context, paramProvider, "androidamap://route?dname=%s&dlat=%s&dlon=%s")

    fun navigateByTencentMap(context: Context, paramProvider: PushPoiParamProvider) =
        open(context, paramProvider, "qqmap://map/routeplan?type=drive&to=%s&tocoord=%s,%s")

    /** The map app, or a note that it is not installed. */
    private fun open(context: Context, paramProvider: PushPoiParamProvider, pattern: String) {
        val station = paramProvider.getStation()
        try {
            // The pattern's three %s take the station name, the latitude and the longitude, in
            // that order.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(pattern.format(station.name, station.lat, station.lon))))
        } catch (e: ActivityNotFoundException) {
            // When no app handles the URI, a toast replaces the crash that startActivity would
            // cause.
            Toast.makeText(context, R.string.br_map_not_installed, Toast.LENGTH_LONG).show()
        }
    }
}

/*
 * Fetches the filter configuration from PEApi with an empty parameter map. It reports the list on
 * success, or asks the listener to refresh what it holds on any error. The configuration and the
 * user's choices are stored as JSON strings in one private SharedPreferences file under two keys.
 * Each value is written whole and read back with Gson.
 */
package cn.com.evsano.chargingmap.data

import android.content.Context
import cn.com.evsano.base.Rx2Helper
import cn.com.evsano.chargingmap.viewmodel.ResourceTypesToken
import cn.com.evsano.chargingpile.data.api.PEApi
import com.google.gson.Gson
import io.reactivex.disposables.Disposable

/**
 * The map's resource filter: its configuration asked of the service (the last one kept for when
 * the service cannot answer) and the choices the user made.
 */
object MapResourceFilterViewDataFactory {
    private const val PREFS = "chargingmap_filter"
    private const val KEY_CONFIG = "config"
    private const val KEY_SELECTED = "selected"

    interface OnMapResourceFilterConfigRequestListener {
        /** Shows what is held (no new configuration came). */
        fun refreshFilterView()

        fun onFilterDataLoaded(dates: MutableList<MapresourceFilterViewData>)
    }

    /**
     * The returned Disposable is the caller's to dispose; the listener stays referenced until
     * then.
     */
    fun requestFilterConfig(listener: OnMapResourceFilterConfigRequestListener): Disposable =
        PEApi.fetchFilterConfig(HashMap())
            .compose(Rx2Helper.handleResult())
            .compose(Rx2Helper.applySchedulers())
            .subscribe({ listener.onFilterDataLoaded(it.toMutableList()) }, { listener.refreshFilterView() })

    fun saveFilterData(data: MapresourceFilterViewData, context: Context) {
        // apply writes to disk in the background, while a read right after already sees the new
        // value.
        prefs(context).edit().putString(KEY_CONFIG, Gson().toJson(data)).apply()
    }

    /**
     * Null when nothing has been saved.
     */
    fun savedFilterData(context: Context): MapresourceFilterViewData? =
        prefs(context).getString(KEY_CONFIG, null)?.let { Gson().fromJson(it, MapresourceFilterViewData::class.java) }

    fun saveSelectedItems(context: Context, items: List<MapResourceFilterItemData>) {
        prefs(context).edit().putString(KEY_SELECTED, Gson().toJson(items)).apply()
    }

    /**
     * Nothing saved gives an empty list, and null entries in the stored list are dropped.
     */
    fun selectedItems(context: Context): List<MapResourceFilterItemData> =
        prefs(context).getString(KEY_SELECTED, null)?.let {
            // ResourceTypesToken supplies the generic list type that Gson needs to decode the
            // entries.
            Gson().fromJson<List<MapResourceFilterItemData?>?>(it, ResourceTypesToken().type)?.filterNotNull()
        } ?: emptyList()

    /**
     * MODE_PRIVATE keeps the file to this app.
     */
    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
}

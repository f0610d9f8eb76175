/*
 * Keeps the filter sheet's rows in memory for the whole process and stores the chosen ids as one
 * comma-joined string in a private preferences file. saveSelectedIds and getSelectedIds mirror
 * each other: [3, 7] is saved as "3,7" and read back as [3, 7].
 */
package com.nio.domobile.nioapp.myorders.feature.main.helper

import android.content.Context
import com.nio.domobile.nioapp.myorders.data.bean.FilterBean

/**
 * The filter sheet's rows, and the chosen filter ids kept in the preferences file spName.
 */
object MyOrderHelper {
    private const val KEY_IDS = "selected_filter_ids"
    private var filterList: List<FilterBean>? = null

    fun setFilterList(list: List<FilterBean>?) {
        filterList = list
    }

    fun getFilterList(): List<FilterBean>? = filterList

    fun getSelectedIds(context: Context, spName: String): ArrayList<Int> {
        val saved = context.getSharedPreferences(spName, Context.MODE_PRIVATE).getString(KEY_IDS, "") ?: ""
        // Pieces that do not parse as an Int, after trimming, are dropped rather than failing.
        return saved.split(",").mapNotNullTo(ArrayList()) { it.trim().toIntOrNull() }
    }

    fun saveSelectedIds(context: Context, spName: String, ids: List<Int>) {
        context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().putString(KEY_IDS, ids.joinToString(",")).apply()
    }
}

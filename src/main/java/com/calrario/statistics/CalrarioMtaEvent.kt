/*
 * Extension functions send a named event to NioStats on the NIO channel, the MTA channel or both.
 * Fragment and View versions pass the call on to the Context version. The Fragment versions do
 * nothing and return null when the fragment has no context. The vararg versions copy each pair
 * into a StatMap and only log failures. The map versions pass the map straight on.
 */
package com.calrario.statistics

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.calrario.vehicleProfile.VehicleProfileRepo
import com.nio.statistics.NioStats
import com.nio.statistics.StatMap
import timber.log.Timber

// region NIO stats event and trace
fun Fragment.onNioTraceEvent(key: String, vararg pairs: Pair<String, String>) =
    context?.let { it.onNioTraceEvent(key, *pairs) }

fun View.onNioAndMtaTraceEvent(key: String, vararg pairs: Pair<String, String>) =
    context.onNioAndMtaTraceEvent(key, *pairs)

fun Context.onNioTraceEvent(
    key: String,
    vararg pairs: Pair<String, String>
) {
    // Any exception from building the StatMap or tracking the event is logged at debug level and
    // never reaches the caller.
    try {
        val statMap = StatMap().apply {
            pairs.forEach { pair -> add(pair.first, pair.second) }
        }
        NioStats.trackNioEvent(this, key, statMap)
    } catch (ex: Exception) {
        Timber.d(ex)
    }
}

/**
 * There is no try here, so an exception from NioStats reaches the caller.
 */
fun Context.onNioTraceEvent(key: String, map: Map<String, Any>? = null) {
    NioStats.trackNioEvent(this, key, map)
}
// endregion

// region MTA
fun Fragment.onTraceEvent(key: String, vararg pairs: Pair<String, String>) =
    context?.let { it.onTraceEvent(key, *pairs) }

fun Context.onTraceEvent(key: String, vararg pairs: Pair<String, String>) {
    try {
        val statMap = StatMap().apply {
            pairs.forEach { pair -> add(pair.first, pair.second) }
        }

        NioStats.trackMtaEvent(this, key, statMap)

    } catch (ex: Exception) {
        Timber.d(ex)
    }
}

fun Context.onTraceEvent(key: String, map: Map<String, Any>?) {
    NioStats.trackMtaEvent(this, key, map)
}
// endregion

// region Both NIO and MTA
fun Fragment.onNioAndMtaTraceEvent(key: String, vararg pairs: Pair<String, String>) =
    context?.let { it.onNioAndMtaTraceEvent(key, *pairs) }

fun Context.onNioAndMtaTraceEvent(
    key: String, vararg pairs: Pair<String, String>
) {
    try {
        val statMap = StatMap().apply {
            pairs.forEach { pair -> add(pair.first, pair.second) }
        }

        NioStats.trackNioAndMtaEvent(this, key, statMap)
    } catch (ex: Exception) {
        Timber.d(ex)
    }
}

fun Context.onNioAndMtaTraceEvent(key: String, map: Map<String, Any>? = null) {
    NioStats.trackNioAndMtaEvent(this, key, map)
}
// endregion

fun String?.getVehicleProfileName(): String? = this?.let {
    // Yields null for a null id or for an id with no matching profile.
    VehicleProfileRepo.find(it)?.name
}

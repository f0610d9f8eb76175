package com.calrario.statistics

import android.content.Context

/** Sends one event to both trackers, with its fields as pairs. */
fun onNioAndMtaTraceEventPairs(context: Context, key: String, vararg pairs: Pair<String, String>) =
    context.onNioAndMtaTraceEvent(key, *pairs)

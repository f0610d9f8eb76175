package com.nio.app.otd.utils

import androidx.recyclerview.widget.RecyclerView

/** The order screens' list adapter base, the same as the order UI's (vomorderuisdk) BAdapter. */
open class BAdapter<VH : RecyclerView.ViewHolder> : com.nio.vomorderuisdk.feature.adapter.BAdapter<VH>()

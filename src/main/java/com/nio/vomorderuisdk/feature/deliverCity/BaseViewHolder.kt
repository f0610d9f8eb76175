/*
 * Row holder with a typed lookup, so callers get a child view without a cast.
 */
package com.nio.vomorderuisdk.feature.deliverCity

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row holder that looks its views up in the row.
 */
open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun <T : View> findViewById(id: Int): T = itemView.findViewById(id)
}

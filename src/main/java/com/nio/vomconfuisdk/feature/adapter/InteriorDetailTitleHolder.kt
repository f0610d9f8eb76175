/*
 * Holds one RecyclerView row and keeps its title text view, which is looked up by id once when the
 * holder is created.
 */
package com.nio.vomconfuisdk.feature.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nio.vomconfuisdk.nio.R

class InteriorDetailTitleHolder(view : View) : RecyclerView.ViewHolder(view) {
    val titleView: TextView = view.findViewById(R.id.tv_title)
}

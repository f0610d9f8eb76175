/*
 * Holds a thumbnail row's views: the thumbnail image and a divider view.
 */
package com.nio.media.videoclip

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

internal class VH(v: View) : RecyclerView.ViewHolder(v) {
    val thumbnail: ImageView = v.findViewById(R.id.iv)
    private val divider: View = v.findViewById(R.id.view)
}

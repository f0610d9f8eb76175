/*
 * Shows one bitmap per cell of a horizontal frame strip, with every cell the same width.
 */
package com.nio.media.videoclip

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The video's frames in a strip, each [itemWidth] pixels wide.
 */
internal class FrameAdapter(private val frames: List<Bitmap>, private val itemWidth: Int) : RecyclerView.Adapter<VH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.videoclip_frame_item, parent, false)
        // Overrides the inflated width so that each cell is exactly itemWidth; VideoCutBar maps
        // pixels to time as frame count times this width, so cells of any other width would shift
        // the cut.
        view.layoutParams.width = itemWidth
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.thumbnail.setImageBitmap(frames[position])
    }

    override fun getItemCount(): Int = frames.size
}

/*
 * Keeps the cut bar's two handles lined up with the frame strip as it scrolls horizontally. Each
 * handle is resized from the visible frames and the start and end cursors, and then the cut bar is
 * asked to update its range.
 */
package com.nio.media.videoclip.ui.view

import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class VideoCutBarScrollListener(
    private val cutBar: VideoCutBar
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Vertical-only or empty scroll events leave the handles as they are.
        if(dx == 0) return
        val leftLayoutParams =
            cutBar.getLeftHandle().layoutParams as FrameLayout.LayoutParams
        val rightLayoutParams =
            cutBar.getRightHandle().layoutParams as FrameLayout.LayoutParams
        val layoutManager = cutBar.rvFlame.layoutManager as LinearLayoutManager
        val leftPos = layoutManager.findFirstVisibleItemPosition()
        // When the first visible frame starts right of 0, the handle begins at that frame; e.g.
        // cursor x 100, frame x 40, itemWidth 50 and scale 0.5 give width 60 + 25 + 3dp and
        // marginStart 40.
        if (cutBar.rvFlame.getChildAt(0).x > 0) {
            leftLayoutParams.width = (cutBar.startCursor.x - cutBar.rvFlame
                .getChildAt(0).x).toInt() + (cutBar.itemWidth * cutBar.scale).toInt() + cutBar.dpToPx(3f)
            leftLayoutParams.marginStart = cutBar.rvFlame.getChildAt(0).x.toInt()
        } else {
            leftLayoutParams.width =
                cutBar.startCursor.x.toInt() + (cutBar.itemWidth * cutBar.scale).toInt() + cutBar.dpToPx(3f)
            leftLayoutParams.marginStart = 0
        }

        cutBar.getLeftHandle().layoutParams = leftLayoutParams
        //以下为右内滑
        val right: Int? = layoutManager.findViewByPosition(layoutManager.findLastVisibleItemPosition())?.x?.toInt()?.plus(cutBar.itemWidth.toInt())
        right?.apply {
            // The right edge of the last visible frame is capped at maxWidth before the handle
            // width is taken from it.
            if (right > cutBar.maxWidth) {
                rightLayoutParams.width =
                    cutBar.maxWidth - cutBar.endCursor.x.toInt() - (cutBar.itemWidth * cutBar.scale).toInt()
                rightLayoutParams.marginEnd = cutBar.maxWidth
            } else {
                rightLayoutParams.width =
                    right - cutBar.endCursor.x.toInt() - (cutBar.itemWidth * cutBar.scale).toInt()
                rightLayoutParams.marginEnd = right
            }
        }
        rightLayoutParams.marginStart =
            cutBar.endCursor.x.toInt() + (cutBar.itemWidth * cutBar.scale).toInt()
        cutBar.getRightHandle().layoutParams = rightLayoutParams

        cutBar.updateRangeStart()
        cutBar.updateRangeEnd()
    }
}

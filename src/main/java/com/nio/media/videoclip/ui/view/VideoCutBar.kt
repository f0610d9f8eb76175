/*
 * Maps pixel positions on a scrolling strip of video frames to times in the video. setFrames
 * stores the duration, the frame count and the frame width, which fix the strip's full width.
 * moveCursors then calls updateRangeStart and updateRangeEnd; these add the strip's scroll offset
 * to a cursor's x and scale the result to milliseconds. Each update writes into the one clip
 * object and passes it to onClipChanged.
 */
package com.nio.media.videoclip.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nio.media.videoclip.FrameAdapter

/**
 * The cut bar of a video clip: the video's frames in a strip that scrolls, a start and an end
 * cursor over it, and shades (left and right handles) over what lies outside the cut. The cut
 * ([clip], in milliseconds of the video) follows the cursors and the strip's scroll;
 * [VideoCutBarScrollListener] keeps the shades on the frames while they scroll.
 */
class VideoCutBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val rvFlame: RecyclerView = RecyclerView(context)
    val startCursor: View = View(context)
    val endCursor: View = View(context)
    private val leftHandle: View = View(context)
    private val rightHandle: View = View(context)

    /** A frame's width in pixels. */
    var itemWidth: Float = dpToPx(40f).toFloat()
        private set
    /** A cursor's width, as a part of a frame's width. */
    val scale: Float = 0.25f
    /** The bar's width once laid out. */
    var maxWidth: Int = 0
        private set
    /**
     * One mutable cut; onClipChanged gets this same object every time, not a copy.
     */
    val clip = ClipEntity()
    private var durationMs: Long = 0
    /**
     * Together with itemWidth these fix the time scale; both stay zero until setFrames, and until
     * then timeAt returns 0.
     */
    private var frameCount = 0
    var onClipChanged: ((ClipEntity) -> Unit)? = null

    init {
        rvFlame.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Children are added in drawing order: the strip at the bottom, the two shades over it and
        // the cursors on top.
        addView(rvFlame, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        leftHandle.setBackgroundColor(Color.argb(0x99, 0, 0, 0))
        rightHandle.setBackgroundColor(Color.argb(0x99, 0, 0, 0))
        // The shades start with zero width, and nothing in this class resizes them.
        addView(leftHandle, LayoutParams(0, LayoutParams.MATCH_PARENT))
        addView(rightHandle, LayoutParams(0, LayoutParams.MATCH_PARENT))
        startCursor.setBackgroundColor(Color.WHITE)
        endCursor.setBackgroundColor(Color.WHITE)
        // A cursor is a quarter of a frame wide: at density 2 the default 80 px frame gives a 20
        // px cursor.
        addView(startCursor, LayoutParams((itemWidth * scale).toInt(), LayoutParams.MATCH_PARENT))
        addView(endCursor, LayoutParams((itemWidth * scale).toInt(), LayoutParams.MATCH_PARENT))
        rvFlame.addOnScrollListener(VideoCutBarScrollListener(this))
    }

    fun getLeftHandle(): View = leftHandle

    fun getRightHandle(): View = rightHandle

    /**
     * Rounds to the nearest pixel: 10 dp at density 1.75 is 17.5, and adding 0.5 before truncation
     * gives 18.
     */
    fun dpToPx(dp: Float): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

    /** Shows the video's frames; the cut starts as the whole video. */
    fun setFrames(frames: List<Bitmap>, durationMs: Long, frameWidth: Int = itemWidth.toInt()) {
        this.durationMs = durationMs
        frameCount = frames.size
        itemWidth = frameWidth.toFloat()
        // The layout params are reassigned, which requests a new layout, so the new width takes
        // effect.
        startCursor.layoutParams = startCursor.layoutParams.apply { width = (itemWidth * scale).toInt() }
        endCursor.layoutParams = endCursor.layoutParams.apply { width = (itemWidth * scale).toInt() }
        rvFlame.adapter = FrameAdapter(frames, frameWidth)
        clip.start = 0f
        // onClipChanged is not called for this reset.
        clip.end = durationMs.toFloat()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // maxWidth stays 0 until the first layout.
        maxWidth = right - left
    }

    /** Puts the cursors at x (pixels from the bar's left edge) and recomputes the cut. */
    fun moveCursors(startX: Float, endX: Float) {
        startCursor.x = startX
        endCursor.x = endX
        // Each update calls onClipChanged, so a listener hears from one move twice, and only the
        // second call has both ends new.
        updateRangeStart()
        updateRangeEnd()
    }

    private fun contentWidth(): Float = itemWidth * frameCount

    private fun timeAt(x: Float): Float {
        val width = contentWidth()
        // With no frames or zero width there is no time scale, and returning 0 avoids a division
        // by zero.
        if (width <= 0f) return 0f
        // The scroll offset turns a screen x into a place on the whole strip, clamped to the
        // strip: 10 frames of 40 px make 400 px, and with 100 px scrolled and x at 50 the place is
        // 150; a 20000 ms video then gives 150 / 400 * 20000 = 7500 ms.
        val position = (rvFlame.computeHorizontalScrollOffset() + x).coerceIn(0f, width)
        return position / width * durationMs
    }

    /** The cut starts where the start cursor's right edge is over the frames. */
    fun updateRangeStart() {
        // Adds the cursor width, 10 px for a 40 px frame, so that the cut starts just past the
        // start cursor.
        clip.start = timeAt(startCursor.x + itemWidth * scale)
        onClipChanged?.invoke(clip)
    }

    /** The cut ends where the end cursor's left edge is over the frames. */
    fun updateRangeEnd() {
        // The end cursor's x is used as it is, with no width added.
        clip.end = timeAt(endCursor.x)
        onClipChanged?.invoke(clip)
    }
}

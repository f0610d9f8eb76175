/*
 * Draws a drawable divider under preference rows in the fragment's list and reserves matching
 * space below each such row. getItemOffsets and onDrawOver share one check, shouldDrawDivider,
 * which is driven by the holders' divider-allowed flags. Changing the drawable or the height
 * invalidates item decorations so offsets are recomputed. The inset and last-divider setters do
 * not invalidate, so their changes appear only at the next layout or redraw.
 */
package com.calrario.android.support.v7.preference

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.preference.PreferenceViewHolder
import androidx.recyclerview.widget.RecyclerView

internal class DividerDecoration(

	internal val fragment: KPreferenceFragmentCompat

) : RecyclerView.ItemDecoration() {

	private var divider: Drawable? = null
	private var dividerHeight: Int = 0
	private var leftInset: Int = 0
	private var rightInset: Int = 0
	private var showLastDivider: Boolean = true

	fun setDivider(drawable: Drawable?) {
		// A null drawable gives height 0, so no space is reserved; a later setDividerHeight call
		// overrides the intrinsic height.
		dividerHeight = drawable?.intrinsicHeight ?: 0
		divider = drawable
		fragment.getListView().invalidateItemDecorations()
	}

	fun setDividerHeight(dividerHeight: Int) {
		this.dividerHeight = dividerHeight
		fragment.getListView().invalidateItemDecorations()
	}

	fun setLeftInset(leftInset: Int) {
		this.leftInset = leftInset
	}

	fun setRightInset(rightInset: Int) {
		this.rightInset = rightInset
	}

	fun setShowLastDivider(showLastDivider: Boolean) {
		this.showLastDivider = showLastDivider
	}

	override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
		if (shouldDrawDivider(view, parent))
			outRect.bottom = dividerHeight
	}

	override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
		if (divider == null) return

		val childCount = parent.childCount
		val width = parent.width

		val left = leftInset
		val right = width - rightInset

		for (childViewIndex in 0 until childCount) {
			val view = parent.getChildAt(childViewIndex)

			if (shouldDrawDivider(view, parent)) {
				val top = view.y.toInt() + view.height
				val bottom = top + dividerHeight

				divider!!.setBounds(left, top, right, bottom)
				divider!!.draw(canvas)
			}
		}
	}

	/**
	 * The row's holder must allow a divider below. The next visible child's isDividerAllowedAbove
	 * then decides, and showLastDivider applies to the last child or when the next holder is not a
	 * PreferenceViewHolder.
	 */
	private fun shouldDrawDivider(view: View, parent: RecyclerView): Boolean {
		val holder = parent.getChildViewHolder(view)

		if (holder !is PreferenceViewHolder) return false
		if (!holder.isDividerAllowedBelow) return false

		var shouldDraw = showLastDivider

		val index = parent.indexOfChild(view)
		if (index < parent.childCount - 1) {
			val nextHolder = parent.getChildViewHolder(parent.getChildAt(index + 1))
			if (nextHolder is PreferenceViewHolder) {
				shouldDraw = nextHolder.isDividerAllowedAbove
			}
		}

		return shouldDraw
	}
}

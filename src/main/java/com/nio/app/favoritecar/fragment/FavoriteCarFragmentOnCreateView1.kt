/*
 * Scroll listener that shows or hides the fragment's floating block view, which may be null, by
 * scroll depth.
 */
package com.nio.app.favoritecar.fragment

import androidx.core.widget.NestedScrollView

internal class FavoriteCarFragmentOnCreateView1(private val fragment: FavoriteCarFragment) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Strictly greater: on a 1920-pixel-tall screen, scrollY 1921 shows the view and 1920
        // hides it.
        if (scrollY > fragment.resources.displayMetrics.heightPixels) {
            fragment.floatingBlockView?.show()
        } else {
            fragment.floatingBlockView?.hide()
        }
    }

}

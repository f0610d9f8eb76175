package cn.com.evsano.chargingpile

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import cn.com.evsano.base.BaseController
import cn.com.evsano.map.R

/**
 * The backgrounds of the charger-count markers, one by recommendation level, and of merged points.
 * Each read gives a new drawable, so markers don't share its state.
 */
object ItemMarker {
    val nioMarkerHighR: Drawable
        get() = drawable(R.drawable.item_marker_high)
    val nioMarkerGeneralR: Drawable
        get() = drawable(R.drawable.item_marker_general)
    val nioMarkerLowR: Drawable
        get() = drawable(R.drawable.item_marker_low)
    val nioMarkerMargeR: Drawable
        get() = drawable(R.drawable.item_marker_merge)

    private fun drawable(resId: Int): Drawable = ContextCompat.getDrawable(BaseController.getContext(), resId)!!
}

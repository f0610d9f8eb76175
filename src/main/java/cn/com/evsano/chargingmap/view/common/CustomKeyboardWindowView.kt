/*
 * Wraps the given keyboard view in a full-width, content-high popup that takes focus and closes on
 * outside touches.
 */
package cn.com.evsano.chargingmap.view.common

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/** The popup holding the plate keyboard (the view passed as anchor); a tap beside the keys goes to iOnClick. */
class CustomKeyboardWindowView(context: Context, anchor: View, iOnClick: IOnClick) : PopupWindow(context) {
    init {
        // the keyboard may still sit in the popup shown before
        (anchor.parent as? ViewGroup)?.removeView(anchor)
        // This moves the view into this popup, which is why it is detached from any old parent
        // first.
        contentView = anchor
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        // Only clicks the keyboard view handles itself, not ones its keys consume, reach iOnClick.
        anchor.setOnClickListener { iOnClick.onClick(it) }
    }
}

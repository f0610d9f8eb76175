/*
 * Builds a BDialog body in code and adds it to the base's contentContainer. The body is a white
 * vertical panel with a centred title, the content text, and a single cancel text that acts as a
 * button. Clicks on the cancel view go to a NoteDialogNegativeClickListener, which is given this
 * dialog and that view. The listener to run is kept in mNegativeListener and set through
 * setNegativeListener.
 */
package com.nio.vomorderuisdk.feature.dialog

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.nio.vomuicore.base.BDialog
import com.nio.vomuicore.view.picker.view.DialogBuilder

/**
 * A note with a title, its text and a cancel (negative) button; the cancel button hands its own
 * view to mNegativeListener.
 */
class NoteDialog(builder: DialogBuilder, title: CharSequence?, content: CharSequence?, negativeText: CharSequence?) : BDialog(builder) {
    @JvmField
    var mNegativeListener: View.OnClickListener? = null

    val tvTitle: TextView = TextView(context)
    val tvContent: TextView = TextView(context)
    val tvNegative: TextView = TextView(context)

    init {
        // 16dp in pixels; the cancel line uses half of this above and below.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.setBackgroundColor(0xFFFFFFFF.toInt())
        layout.setPadding(padding, padding, padding, padding)
        tvTitle.text = title
        tvTitle.textSize = 17f
        tvTitle.setTextColor(0xFF222222.toInt())
        tvTitle.gravity = Gravity.CENTER
        tvContent.text = content
        tvContent.setTextColor(0xFF555555.toInt())
        tvContent.setPadding(0, padding, 0, padding)
        tvNegative.text = negativeText
        tvNegative.gravity = Gravity.CENTER
        tvNegative.setTextColor(0xFF00A3B4.toInt())
        tvNegative.setPadding(0, padding / 2, 0, padding / 2)
        // Registered once, at construction, before any setNegativeListener call.
        tvNegative.setOnClickListener(NoteDialogNegativeClickListener(this, tvNegative))
        layout.addView(tvTitle)
        layout.addView(tvContent)
        layout.addView(tvNegative)
        contentContainer.addView(layout)
    }

    /**
     * Returns the dialog so calls can be chained right after construction.
     */
    fun setNegativeListener(listener: View.OnClickListener?): NoteDialog {
        mNegativeListener = listener
        return this
    }
}

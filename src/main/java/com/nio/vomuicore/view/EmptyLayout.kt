package com.nio.vomuicore.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/** A page's empty or error state: a centred label; hidden while the page has content. */
class EmptyLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    enum class Status { NO_DATA, NET_ERROR, LOADING }

    private val label = TextView(context).apply { gravity = Gravity.CENTER }

    var status: Status = Status.NO_DATA
        private set

    init {
        addView(label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setStatus(status: Status) {
        this.status = status
    }

    fun setLabel(text: String?) {
        label.text = text
    }

    fun getLabel(): CharSequence = label.text
}

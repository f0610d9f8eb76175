/*
 * Shows a centred label and stores a Status that the caller picks. Setting the status changes
 * neither the label nor the visibility, so callers set the text themselves. A tap runs the refresh
 * listener.
 */
package com.nio.vomuicore.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * A page's empty or error state: a centred label; hidden while the page has content. A tap asks the
 * page to load again (OnRefreshListener).
 */
class EmptyLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    enum class Status { NO_DATA, NET_ERROR, LOADING, NO_NETWORK }

    fun interface OnRefreshListener {
        fun onRefresh()
    }

    private val label = TextView(context).apply { gravity = Gravity.CENTER }

    var status: Status = Status.NO_DATA
        /**
         * The setter is private and renamed for the JVM so that it does not clash with the public
         * setStatus function below, through which callers change it.
         */
        @JvmName("assignStatus") private set

    init {
        addView(label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setStatus(status: Status) {
        this.status = status
    }

    fun setOnRefreshListener(listener: OnRefreshListener?) {
        // A null listener removes the click listener, so taps then do nothing.
        setOnClickListener(if (listener == null) null else OnClickListener { listener.onRefresh() })
    }

    fun setLabel(text: String?) {
        label.text = text
    }

    fun getLabel(): CharSequence = label.text
}

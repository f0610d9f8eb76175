/*
 * A full-frame overlay that centres a spinner and swallows taps; callers show and hide it with
 * startLoading and stopLoading, which only toggle visibility.
 */
package com.nio.pe.oss.mypowerhome.library.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * A spinner over the page while it loads; it takes the taps meant for the page below.
 */
class ChargingMapLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * This runs only when the view is inflated from a layout, so one built in code gets no spinner
     * or click listener.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // Setting any click listener makes the view clickable, so touches stop here instead of
        // reaching the views underneath.
        setOnClickListener(ChargingMapLoadingViewOnFinishInflate1())
    }

    fun startLoading() {
        visibility = VISIBLE
    }

    fun stopLoading() {
        visibility = GONE
    }
}

/*
 * Builds its two children in code, each filling its parent, so the refresh layout wraps the list
 * as its only child.
 */
package com.nio.vomuicore.view.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * A pull-to-refresh list: a RecyclerView inside a SwipeRefreshLayout.
 */
class MyRecyclerList @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val refreshLayout = SwipeRefreshLayout(context)
    val recyclerView = RecyclerView(context)

    init {
        // An id lets the RecyclerView save and restore its state, such as its scroll position.
        recyclerView.id = generateViewId()
        refreshLayout.addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(refreshLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}

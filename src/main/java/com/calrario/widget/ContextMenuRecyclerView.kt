/*
 * A RecyclerView that holds two flags, whether more pages may load and whether the finish state
 * shows in any case; each setter only stores its flag.
 */
package com.calrario.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** The preference list of the report pages; it loads no further pages and keeps its end state. */
class ContextMenuRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    private var loadMore = false
    private var showFinish = false

    fun setLoadMoreEnabled(enabled: Boolean) { loadMore = enabled }
    fun setShowFinishStateInAnyCase(show: Boolean) { showFinish = show }
}

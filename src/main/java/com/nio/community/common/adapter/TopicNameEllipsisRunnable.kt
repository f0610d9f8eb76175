/*
 * Inspects a topic row's laid-out name text and makes nameLast visible or invisible depending on
 * the text's final line.
 */
package com.nio.community.common.adapter

import android.view.View

// Shows the trailing name label only when the last line of the name is ellipsized.
class TopicNameEllipsisRunnable : Runnable {

    private val holder: TopicSearchAdapter.TopicsHolder

    constructor(holder: TopicSearchAdapter.TopicsHolder) {
        this.holder = holder
    }

    override fun run() {
        val nameText = holder.name
        val layout = nameText.layout
        // Before the first layout pass the layout is null, so the label keeps whatever visibility
        // it had.
        if (layout != null) {
            val lineCount = layout.lineCount
            if (lineCount > 0) {
                val ellipsisCount = layout.getEllipsisCount(lineCount - 1)
                if (ellipsisCount > 0) {
                    holder.nameLast.visibility = View.VISIBLE
                } else {
                    holder.nameLast.visibility = View.INVISIBLE
                }
            }
        }
    }
}

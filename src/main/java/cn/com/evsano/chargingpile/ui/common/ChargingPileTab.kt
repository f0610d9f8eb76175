/*
 * Builds one TextView per title, repaints every tab when the selection changes, and reports taps
 * to a single optional listener.
 */
package cn.com.evsano.chargingpile.ui.common

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/** A row of text tabs; the chosen one is dark and the listener hears its index. */
class ChargingPileTab @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface Listener {
        fun onTabSelected(index: Int)
    }

    private var listener: Listener? = null
    var selectedIndex = 0
        private set

    init {
        orientation = HORIZONTAL
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setTabTitles(vararg titles: String) {
        removeAllViews()
        // Horizontal padding is 10dp and vertical padding is half of that. At density 2 that is 20
        // px and 10 px.
        val pad = (10 * resources.displayMetrics.density).toInt()
        titles.forEachIndexed { index, title ->
            val tab = TextView(context)
            tab.text = title
            tab.gravity = Gravity.CENTER
            tab.setPadding(pad, pad / 2, pad, pad / 2)
            tab.setOnClickListener { select(index) }
            addView(tab)
        }
        // Rebuilding the tabs resets the selection to the first tab without calling the listener.
        selectedIndex = 0
        paint()
    }

    /**
     * The listener is called even when index is already selected. The index is not checked: one
     * that no tab has turns every tab grey and is still reported.
     */
    fun select(index: Int) {
        selectedIndex = index
        paint()
        listener?.onTabSelected(index)
    }

    private fun paint() {
        // Every child is cast to TextView, so only the tabs built here may be added to this
        // layout.
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).setTextColor(Color.parseColor(if (i == selectedIndex) "#363C54" else "#9A9CA4"))
        }
    }
}

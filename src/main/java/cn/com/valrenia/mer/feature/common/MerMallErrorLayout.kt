/*
 * Builds a vertical, centred error message and a retry text in code; tapping retry calls the one
 * listener that has been set, if any.
 */
package cn.com.valrenia.mer.feature.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import cn.com.valrenia.mer.R

/** The mall home's error page: a message and a retry text that calls the refresh listener. */
class MerMallErrorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnErrorRefreshListener {
        fun onErrorRefresh()
    }

    /**
     * Stays null until set, so taps before setOnErrorRefreshListener do nothing; a later call
     * replaces the earlier listener.
     */
    private var listener: OnErrorRefreshListener? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(TextView(context).apply { setText(R.string.mer_mall_error) })
        addView(TextView(context).apply {
            id = R.id.merErrorRetry
            setText(R.string.mer_mall_error_retry)
            // Padding in raw pixels, not dp: 24 above and 24 below.
            setPadding(0, 24, 0, 24)
            setOnClickListener { listener?.onErrorRefresh() }
        })
    }

    fun setOnErrorRefreshListener(listener: OnErrorRefreshListener) {
        this.listener = listener
    }
}

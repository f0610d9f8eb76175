/*
 * Switches a card's overlay between a centred progress ring and a centred message. showLoading and
 * showError each make the view visible with exactly one child shown, and hideLoading stops the
 * ring and hides the whole view. The lambda from setRetryListener runs when the message is tapped,
 * and errorText reads the message back only while it is shown.
 */
package cn.com.evsano.chargingmap.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import cn.com.evsano.common.base.views.loadingview.LoadingProgressBarView

/**
 * The loading state of a resource card: a turning ring while loading, or the error text, which
 * retries when tapped.
 */
class CardLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val progress = LoadingProgressBarView(context)
    private val message = TextView(context)
    private var retry: (() -> Unit)? = null

    init {
        // 32 dp in pixels, for example 96 at density 3.
        val size = (32 * resources.displayMetrics.density).toInt()
        addView(progress, LayoutParams(size, size, Gravity.CENTER))
        addView(message, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        message.visibility = View.GONE
        // Until setRetryListener is called, a tap does nothing.
        message.setOnClickListener { retry?.invoke() }
    }

    fun setRetryListener(listener: () -> Unit) {
        retry = listener
    }

    val errorText: CharSequence?
        get() = if (message.visibility == View.VISIBLE) message.text else null

    fun showLoading() {
        visibility = View.VISIBLE
        message.visibility = View.GONE
        progress.visibility = View.VISIBLE
        progress.startLoading()
    }

    fun showError(msg: String) {
        visibility = View.VISIBLE
        progress.stopLoading()
        progress.visibility = View.GONE
        message.text = msg
        message.visibility = View.VISIBLE
    }

    /**
     * Leaves the visibility of the view and its children unchanged.
     */
    fun stopLoading() {
        progress.stopLoading()
    }

    fun hideLoading() {
        stopLoading()
        visibility = View.GONE
    }
}

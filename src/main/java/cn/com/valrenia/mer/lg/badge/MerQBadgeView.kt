/*
 * Stores gravity and offsets and reapplies them as FrameLayout margins through place whenever one
 * changes or the badge is bound. The number setter updates text and visibility together. Exact
 * mode only changes how numbers above 99 are written.
 */
package cn.com.valrenia.mer.lg.badge

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView

/**
 * A red badge laid over its target in the target's FrameLayout parent: it shows the number (or
 * "99+" outside exact mode) and hides itself at 0.
 */
class MerQBadgeView(context: Context) : AppCompatTextView(context), MerLgBadge {

    private var target: View? = null
    private var badgeGravity = Gravity.TOP or Gravity.END
    private var exactMode = false
    /**
     * Gravity offsets in pixels, applied as the left and top margins.
     */
    private var offsetX = 0
    private var offsetY = 0

    /** The number shown; 0 hides the badge. */
    var badgeNumber: Int = 0
        private set

    init {
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.RED)
        }
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        setGravity(Gravity.CENTER)
        visibility = View.GONE
    }

    /**
     * dp values are converted to pixels and truncated: 2.5dp at density 3 is 7.5 px, which becomes
     * 7.
     */
    private fun px(value: Float, dp: Boolean): Int =
        if (dp) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt() else value.toInt()

    fun setBadgeNumber(number: Int): MerLgBadge {
        badgeNumber = number
        // Outside exact mode, 120 shows as "99+"; in exact mode it shows as "120"; 99 always shows
        // as is.
        text = if (!exactMode && number > 99) "99+" else number.toString()
        // Zero and negative numbers hide the badge.
        visibility = if (number > 0) View.VISIBLE else View.GONE
        return this
    }

    override fun setGravityOffset(x: Float, y: Float, dp: Boolean): MerLgBadge {
        offsetX = px(x, dp)
        offsetY = px(y, dp)
        place()
        return this
    }

    override fun setBadgePadding(value: Float, dp: Boolean): MerLgBadge {
        // Half the padding goes on each side: 8dp at density 2 is 16 px, so 8 px on the left and 8
        // px on the right.
        val p = px(value, dp) / 2
        setPadding(p, 0, p, 0)
        return this
    }

    override fun setBadgeGravity(gravityStyle: Int): MerLgBadge {
        badgeGravity = gravityStyle
        place()
        return this
    }

    override fun bindTarget(target: View): MerLgBadge {
        // Moves the badge out of any earlier parent into the target's parent; if the target has no
        // ViewGroup parent, the badge stays detached.
        this.target = target
        (parent as? ViewGroup)?.removeView(this)
        (target.parent as? ViewGroup)?.addView(this, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        place()
        return this
    }

    override fun setExactMode(exactMode: Boolean): MerLgBadge {
        this.exactMode = exactMode
        // Reapplies the stored number so the text switches between "99+" and the exact count.
        setBadgeNumber(badgeNumber)
        return this
    }

    override fun setBadgeOffset(x: Float, y: Float, dp: Boolean): MerLgBadge {
        translationX = px(x, dp).toFloat()
        // y is negated, so a positive y moves the badge up.
        translationY = -px(y, dp).toFloat()
        return this
    }

    override fun setBadgeTextColor(color: Int): MerLgBadge {
        setTextColor(color)
        return this
    }

    private fun place() {
        // Before bindTarget there are no FrameLayout params, so gravity and offsets set earlier
        // are only stored until binding.
        val params = layoutParams as? FrameLayout.LayoutParams ?: return
        params.gravity = badgeGravity
        params.leftMargin = offsetX
        params.topMargin = offsetY
        layoutParams = params
    }
}

/*
 * Builds a preconfigured badge by wrapping another MerLgBadge, a new MerQBadgeView unless one is
 * passed in, and setting it up once in init. That setup binds it to the target, centers it at the
 * top, turns exact mode off, sets fixed padding and offsets with the dp flag on, and makes the
 * text transparent. Every interface method forwards to the wrapped badge and returns its result,
 * so chained calls go on with what the wrapped badge returns, not with this wrapper.
 */
package cn.com.valrenia.mer.lg.badge

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View

class LgBadgeRedNumber24(context: Context, target: View, private val badgeView: MerLgBadge = MerQBadgeView(context)) : MerLgBadge {

    init {
        badgeView.bindTarget(target)
        badgeView.setBadgePadding(10f, true)
        badgeView.setBadgeGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        badgeView.setExactMode(false)
        badgeView.setGravityOffset(3f, 0.5f, true)
        badgeView.setBadgeOffset(14f, 18f, true)
        // With transparent text, any count set on the badge is drawn invisibly while the badge
        // itself stays in place.
        badgeView.setBadgeTextColor(Color.TRANSPARENT)
    }

    override fun setGravityOffset(x: Float, y: Float, dp: Boolean): MerLgBadge {
        return badgeView.setGravityOffset(x, y, dp)
    }

    override fun setBadgePadding(value: Float, dp: Boolean): MerLgBadge {
        return badgeView.setBadgePadding(value, dp)
    }

    override fun setBadgeGravity(gravityStyle: Int): MerLgBadge {
        return badgeView.setBadgeGravity(gravityStyle)
    }

    override fun bindTarget(target: View): MerLgBadge {
        return badgeView.bindTarget(target)
    }

    override fun setExactMode(exactMode: Boolean): MerLgBadge {
        return badgeView.setExactMode(exactMode)
    }

    override fun setBadgeOffset(x: Float, y: Float, dp: Boolean): MerLgBadge {
        return badgeView.setBadgeOffset(x, y, dp)
    }

    override fun setBadgeTextColor(color: Int): MerLgBadge {
        return badgeView.setBadgeTextColor(color)
    }
}

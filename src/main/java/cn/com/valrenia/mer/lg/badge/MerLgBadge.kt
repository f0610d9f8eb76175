/*
 * Chainable badge setup: every setter returns the badge, and each dp flag says whether a value is
 * in dp or in pixels.
 */
package cn.com.valrenia.mer.lg.badge

import android.view.View

/** A badge drawn over a target view; each setter returns the badge it changed. */
interface MerLgBadge {
    fun setGravityOffset(x: Float, y: Float, dp: Boolean): MerLgBadge
    fun setBadgePadding(value: Float, dp: Boolean): MerLgBadge
    fun setBadgeGravity(gravityStyle: Int): MerLgBadge
    fun bindTarget(target: View): MerLgBadge
    fun setExactMode(exactMode: Boolean): MerLgBadge
    fun setBadgeOffset(x: Float, y: Float, dp: Boolean): MerLgBadge
    fun setBadgeTextColor(color: Int): MerLgBadge
}

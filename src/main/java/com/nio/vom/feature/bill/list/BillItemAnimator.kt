/*
 * Customises RecyclerView's default animator for the bill list, so a changed row fades its old
 * view out. Each fading old holder is kept in changeAnimations, which isRunning and endAnimations
 * also read. The listener gets the animator, the holder pair, the animation and the view, so it
 * can finish the change and call dispatchFinishedWhenDone.
 */
package com.nio.vom.feature.bill.list

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * The bill list's animator: a changed row fades its old view out (see
 * BillItemChangeAnimatorListener) while the new one shows at once; adds, removes and moves are the
 * default ones.
 */
class BillItemAnimator : DefaultItemAnimator() {
    /**
     * Old holders whose fade is still running; while the list is not empty, isRunning reports
     * true.
     */
    @JvmField
    val changeAnimations = ArrayList<RecyclerView.ViewHolder?>()

    /**
     * Pairs the old and new holders for one change so the listener can report both.
     */
    class ChangeInfo(@JvmField val oldHolder: RecyclerView.ViewHolder, @JvmField val newHolder: RecyclerView.ViewHolder?)

    override fun animateChange(oldHolder: RecyclerView.ViewHolder, newHolder: RecyclerView.ViewHolder,
                               fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        // A change that reuses one holder has no separate old view to fade, so the default change
        // animation handles it.
        if (oldHolder === newHolder) {
            return super.animateChange(oldHolder, newHolder, fromX, fromY, toX, toY)
        }
        val view = oldHolder.itemView
        val animation = view.animate()
        changeAnimations.add(oldHolder)
        // The fade takes the animator's changeDuration and ends at alpha 0.
        animation.setDuration(changeDuration).alpha(0f)
            .setListener(BillItemChangeAnimatorListener(this, ChangeInfo(oldHolder, newHolder), animation, view)).start()
        // The new holder is marked finished here, before the fade ends, so it appears at once.
        dispatchChangeFinished(newHolder, false)
        // Returning true tells RecyclerView an animation is pending.
        return true
    }

    /**
     * Without the pending fades in this check, the list could treat all animations as done while
     * an old row is still fading.
     */
    override fun isRunning(): Boolean = super.isRunning() || changeAnimations.isNotEmpty()

    override fun endAnimations() {
        // Iterating over a copy keeps the loop valid even if the cancel callbacks change
        // changeAnimations.
        for (holder in ArrayList(changeAnimations)) holder?.itemView?.animate()?.cancel()
        super.endAnimations()
    }

    /** Tells the list all animations ended once the last one has. */
    fun dispatchFinishedWhenDone() {
        // Only the last animation to end dispatches; earlier ones see isRunning still true and do
        // nothing.
        if (!isRunning) dispatchAnimationsFinished()
    }
}

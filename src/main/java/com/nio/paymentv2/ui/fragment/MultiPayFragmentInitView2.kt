/*
 * Listens to global layouts of the page's root and turns each change of the visible window frame
 * into one keyboard-open or keyboard-closed step; the flag keeps a step from running again until
 * the state flips.
 */
package com.nio.paymentv2.ui.fragment

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches the multi-pay page's visible height: when the keyboard takes more than a quarter of the
 * screen the create-order text shows and the page moves up (KeyBoardVisableRunnable); when it
 * closes, the custom amount folds back and the page moves down.
 */
class MultiPayFragmentInitView2(val fragment: MultiPayFragment, private val root: View) :
    ViewTreeObserver.OnGlobalLayoutListener {
    private var keyboardShown = false

    override fun onGlobalLayout() {
        val frame = Rect()
        root.getWindowVisibleDisplayFrame(frame)
        val screenHeight = root.rootView.height
        // Height hidden below the visible frame: with a 2000 px root view and a frame bottom of
        // 1200, this is 800 px, above the 500 px threshold, so the keyboard counts as open.
        val keyboardHeight = screenHeight - frame.bottom
        if (screenHeight > 0 && keyboardHeight > screenHeight / 4) {
            if (!keyboardShown) {
                keyboardShown = true
                root.post(KeyBoardVisableRunnable(this, keyboardHeight))
            }
        } else if (keyboardShown) {
            keyboardShown = false
            fragment.getTextCreateOrder()?.visibility = View.GONE
            fragment.getAmountView()?.setKeyBordInVisible()
            fragment.adjustForKeyboard(0)
        }
    }
}

/*
 * Runnable that makes the owner fragment's create-order text visible and then adjusts its layout
 * for the given keyboard height.
 */
package com.nio.paymentv2.ui.fragment

import android.view.View

 class KeyBoardVisableRunnable(
    private val owner: MultiPayFragmentInitView2,
    private val height: Int
) :
    Runnable {
    override fun run() {
        owner.fragment.getTextCreateOrder()?.setVisibility(View.VISIBLE)
        owner.fragment.adjustForKeyboard(height)
    }
}

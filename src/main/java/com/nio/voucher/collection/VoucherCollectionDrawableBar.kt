/*
 * Tab indicator bar drawn from a drawable, whose width is a quarter of the int passed in, using
 * integer division: for 402 it returns 100.
 */
package com.nio.voucher.collection

import android.content.Context
import cn.com.evsano.common.base.widget.indicator.DrawableBar
import cn.com.evsano.common.base.widget.indicator.ScrollBar

class VoucherCollectionDrawableBar(
    private val activity: VoucherCollectionActivity,
    context: Context,
    resId: Int,
    gravity: ScrollBar.Gravity
) : DrawableBar(context, resId, gravity) {
    override fun getWidth(position: Int): Int {
        return position / 4
    }
}

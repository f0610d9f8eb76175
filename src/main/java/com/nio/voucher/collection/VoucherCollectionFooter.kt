/*
 * A centred text view showing the loading-more string, with 12 dp of padding above and below (36
 * px at density 3). It is set up in init, so each new instance is ready to use.
 */
package com.nio.voucher.collection

import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.nio.voucher.R

/** The voucher lists' footer while their next page loads. */
class VoucherCollectionFooter(context: Context) : AppCompatTextView(context) {
    init {
        gravity = Gravity.CENTER
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(0, padding, 0, padding)
        setText(R.string.voucher_collection_loading_more)
    }
}

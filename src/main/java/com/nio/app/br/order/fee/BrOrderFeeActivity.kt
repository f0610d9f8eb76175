/*
 * Stacks three money sections of an order in one scroll view, each fragment in its own frame.
 * start puts the order id under "order_id", and every fragment is given the intent's extras as its
 * arguments, so each one reads the id from there. The fragments are added only on a fresh launch.
 * After recreation, the fragment manager restores them into the same frame ids.
 */
package com.nio.app.br.order.fee

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import com.nio.app.br.order.invoice.BrInvoiceSubmittedFragment
import com.nio.app.br.order.relent.BrRelentFragment

/** An order's money (opened from the order detail's fee): the fee and its periods, the invoice, and renewing. */
class BrOrderFeeActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context, orderId: String) {
            // FLAG_ACTIVITY_NEW_TASK lets start be called with a context that is not an activity.
            context.startActivity(Intent(context, BrOrderFeeActivity::class.java).putExtra("order_id", orderId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ids are derived from android.R.id.content, so each container gets a distinct id that
        // stays the same on every creation, which restored fragments need to find their frames.
        val ids = intArrayOf(android.R.id.content + 1, android.R.id.content + 2, android.R.id.content + 3)
        setContentView(ScrollView(this).apply {
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                ids.forEach { addView(FrameLayout(context).apply { id = it }) }
            })
        })
        // Skipped on restore, because adding again would put a second copy of each fragment in its
        // frame. commitNow runs the transaction before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(ids[0], FeeDetailFragment().apply { arguments = intent.extras }, "FeeDetailFragment")
                .add(ids[1], BrInvoiceSubmittedFragment().apply { arguments = intent.extras }, "BrInvoiceSubmittedFragment")
                .add(ids[2], BrRelentFragment().apply { arguments = intent.extras }, "BrRelentFragment")
                .commitNow()
        }
    }
}

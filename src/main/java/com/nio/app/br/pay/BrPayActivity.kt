/*
 * A payment page started for a result, showing the pay order number and a pay button.
 * startForResult puts the number under "pay_order_no" and sends the result back to the given
 * fragment under its request code.
 */
package com.nio.app.br.pay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.nio.app.br.R

/**
 * Pays a pay order. The payment SDK is not rebuilt: "pay" is answered unpaid, so the page closes
 * with RESULT_CANCELED.
 */
class BrPayActivity : AppCompatActivity() {

    companion object {
        /**
         * payOrderNo may be null, and the page then shows an empty line.
         */
        fun startForResult(fragment: Fragment, payOrderNo: String?, requestCode: Int) {
            fragment.startActivityForResult(Intent(fragment.requireContext(), BrPayActivity::class.java).putExtra("pay_order_no", payOrderNo), requestCode)
        }
    }

    lateinit var payButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        payButton = Button(this).apply { setText(R.string.br_od_pay) }
        payButton.setOnClickListener {
            // The result must be set before finish for the caller's onActivityResult to receive
            // it.
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = intent.getStringExtra("pay_order_no") })
            addView(payButton)
        })
    }
}

/*
 * Keeps the receive button in step with the code field: only the after-change hook acts, and the
 * other two hooks are empty.
 */
package com.nio.voucher.collection

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.nio.voucher.R

/** The receive button is enabled while a code is entered. */
class NumberTextWatcher(private val fragment: ReceiveVoucherFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // A blank text such as "  " or a null one turns the button off; with no fragment view yet,
        // nothing changes.
        fragment.view?.findViewById<TextView>(R.id.tvReceiveBtn)?.isEnabled = !s.isNullOrBlank()
    }
}

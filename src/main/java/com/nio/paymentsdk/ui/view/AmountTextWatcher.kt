/*
 * Only afterTextChanged does work: it trims the typed text, hands the result to the amount view,
 * then tells the view's amount listener that the custom amount changed.
 */
package com.nio.paymentsdk.ui.view

import android.text.Editable
import android.text.TextWatcher

/**
 * Keeps the custom amount as typed: at most two decimals, no leading zeros, and passes it to the
 * amount view, which shows it and reads it into its amount.
 */
internal class AmountTextWatcher(private val view: NioPayAmountView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        var text = s?.toString() ?: ""
        val dot = text.indexOf('.')
        // Cuts everything past two decimals: "12.345" has its dot at 2 and three digits after it,
        // so it becomes "12.34".
        if (dot >= 0 && text.length - dot - 1 > 2) {
            text = text.substring(0, dot + 3)
        }
        if (text.startsWith(".")) {
            text = "0$text"
        }
        // Strips zeros in front of a digit: "007" becomes "7", while "0.5" and a lone "0" stay as
        // they are.
        while (text.length > 1 && text.startsWith("0") && text[1] != '.') {
            text = text.substring(1)
        }
        view.setDisplayText(text)
        view.amountChange?.onAmountChange(NioPayAmountView.BTN_CUSTOM_AMOUNT)
    }
}

/*
 * TextWatcher that re-aligns a content TextView after each edit: text that takes more than two
 * laid-out lines aligns to the start edge, and shorter text is centred.
 */
package com.nio.vomuicore.view.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.widget.TextView

internal class LineCountTextWatcher(private val tvContent: TextView) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
    override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        // 超过两行时靠起始边对齐，否则居中
        if (tvContent.lineCount > 2) {
            tvContent.gravity = Gravity.START
        } else {
            tvContent.gravity = Gravity.CENTER
        }
    }
}

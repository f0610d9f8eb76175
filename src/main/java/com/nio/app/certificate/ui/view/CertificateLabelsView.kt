/*
 * Builds one EditText per label in code and keeps the fields in a list for reading. The owner
 * calls setLabels with the labels and the values read for them, and registers a listener that
 * hears every edit. It then asks isReady and getValues to decide whether to commit and what to
 * commit.
 */
package com.nio.app.certificate.ui.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout

/** The fields read from a certificate (number, owner), each editable; ready once none is empty. */
class CertificateLabelsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface OnTextChangeListener {
        fun onTextChanged(s: String)
    }

    /**
     * Kept in the same order as the labels last given to setLabels.
     */
    private val fields = mutableListOf<EditText>()
    private var listener: OnTextChangeListener? = null

    init {
        orientation = VERTICAL
    }

    /** One field a label, holding the value read for it. */
    fun setLabels(labels: List<String>, values: List<String?>) {
        // Old fields are dropped, so a second result does not stack under the first.
        removeAllViews()
        fields.clear()
        labels.forEachIndexed { index, label ->
            val field = EditText(context)
            field.hint = label
            // A shorter values list or a null value leaves the field empty; this text is set
            // before the watcher is attached, so it fires no callback.
            field.setText(values.getOrNull(index))
            field.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // The listener gets only the edited field's text, not which field changed, so
                    // the whole state must be read through isReady.
                    listener?.onTextChanged(s.toString())
                }
            })
            fields.add(field)
            addView(field)
        }
    }

    fun setOnTextChangeListener(listener: OnTextChangeListener?) {
        this.listener = listener
    }

    val isReady: Boolean
        get() = fields.isNotEmpty() && fields.all { it.text.toString().trim().isNotEmpty() }

    fun getValues(): List<String> = fields.map { it.text.toString().trim() }
}

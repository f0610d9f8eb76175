/*
 * A compound row that inflates its own label, value and copy views into this LinearLayout. Setters
 * change the text, the colours and whether copying is offered, and the copy button puts the shown
 * value on the clipboard and confirms with a toast.
 */
package com.nio.vom.feature.child.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.nio.vom.R
import com.nio.vomuicore.utils.AppToast
import com.nio.vomuicore.utils.CommonUtils

/**
 * One "label: value" row; a cloneable row shows a copy action that puts the value on the
 * clipboard.
 */
class LabelValueCopyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val labelView: TextView
    private val valueView: TextView
    private val copyView: TextView

    init {
        // attachToRoot is true, so the layout's views become children of this view and
        // findViewById below can reach them.
        LayoutInflater.from(context).inflate(R.layout.vom_view_label_value_copy, this, true)
        labelView = findViewById(R.id.tv_label)
        valueView = findViewById(R.id.tv_value)
        copyView = findViewById(R.id.tv_copy)
        copyView.setOnClickListener {
            // Reads the value at click time, so whatever the last setValue put there is what gets
            // copied.
            CommonUtils.copyToClipboard(valueView.text.toString(), context)
            AppToast.show(context.getString(R.string.app_bill_order_copy_success))
        }
    }

    fun setLabel(label: String?) {
        labelView.text = label
    }

    fun setValue(value: String?) {
        valueView.text = value
    }

    fun setLabelColor(colorRes: Int) {
        // Takes a colour resource id, not a colour int, and resolves it against this view's
        // context.
        labelView.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    fun setValueColor(colorRes: Int) {
        valueView.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    fun setCloneable(cloneable: Boolean) {
        // GONE also frees the copy button's space, so the value can use the full width.
        copyView.visibility = if (cloneable) View.VISIBLE else View.GONE
    }
}

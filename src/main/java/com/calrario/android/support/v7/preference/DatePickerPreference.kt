/*
 * A dialog preference that holds its value as a string and also carries a hint and a start time,
 * all read from XML attributes in the constructor. onSetInitialValue replaces the text with either
 * g(text) or the default value's string. On bind, the hint and text are copied onto the
 * arrowWidget view when it is a TextView. setText passes the new text to f(), calls d() only when
 * k() gives a different result after the update, and always ends with j().
 */
package com.calrario.android.support.v7.preference

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceViewHolder
import com.calrario.R
import com.calrario.android.support.v4.content.res.TypedArrayUtils

class DatePickerPreference
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.calrarioDatePickerPreferenceStyle,
    defStyleRes: Int = 0
) : OCRDialogPreference(
    context, attrs, defStyleAttr, defStyleRes
) {


    private var hint: String? = null

    private var text: String? = null

    private val startTimeInMillis: Long

    override fun onGetDefaultValue(
        a: TypedArray,
        index: Int
    ): Any? {
        return a.getString(index)
    }

    init {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.DatePickerPreference,
            defStyleAttr,
            defStyleRes
        )

        setHint(
            TypedArrayUtils.getString(
                a,
                R.styleable.DatePickerPreference_arrowHint,
                R.styleable.DatePickerPreference_android_hint
            )
        )

        setText(
            TypedArrayUtils.getString(
                a,
                R.styleable.DatePickerPreference_arrowText,
                R.styleable.DatePickerPreference_android_text
            )
        )

        // When the attribute is absent, the start time is the clock reading taken while this
        // preference is being constructed. The value is read as a float and then converted to
        // Long.
        startTimeInMillis = a.getFloat(
            R.styleable.DatePickerPreference_startTimeInMillis,
            System.currentTimeMillis().toFloat()
        ).toLong()

        // Recycling comes after all three attributes are read, because the TypedArray must not be
        // touched once it is recycled.
        a.recycle()
    }

    // A widget that is not a TextView is ignored, so such a layout shows neither the hint nor the
    // text.
    private fun updateTextView(view: View) {
        if (view is TextView) {
            with(view) {
                setHint(this@DatePickerPreference.hint)
                setText(this@DatePickerPreference.text)
            }
        }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        updateTextView(
            holder.findViewById(R.id.arrowWidget)
        )
    }

    fun setHint(hint: String?) {
        this.hint = hint
        j()
    }

    // When restorePersistedValue is true, the current text is passed through g() and the result
    // becomes the new text; otherwise the default value's string is used. Both paths go through
    // setText.
    override fun onSetInitialValue(restorePersistedValue: Boolean, defaultValue: Any?) {
        setText(
            if (restorePersistedValue)
                g(text)
            else
                defaultValue.toString()
        )
    }

    // k() is sampled before and after the text is stored and handed to f(). d() receives the new
    // result only when the two samples differ, for example false before and true after.
    fun setText(text: String?) {
        val wasBlocking = k()

        this.text = text

        f(text)

        val isBlocking = k()
        if (isBlocking != wasBlocking) {
            d(isBlocking)
        }

        j()
    }

    fun getText(): String? {
        return text
    }

    fun getStartTimeInMillis(): Long {
        return startTimeInMillis
    }

}

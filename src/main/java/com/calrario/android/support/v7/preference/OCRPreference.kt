package com.calrario.android.support.v7.preference

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference

/** A row of the licence (OCR) form: the base of its inline rows, such as [KEditTextPreference]. */
open class OCRPreference(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : Preference(context, attrs, defStyleAttr, defStyleRes)

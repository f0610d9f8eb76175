package com.calrario.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** A shared user's info block; what it shows is laid out by the row that holds it. */
class UserInfoItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs)

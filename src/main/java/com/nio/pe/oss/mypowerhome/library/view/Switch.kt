package com.nio.pe.oss.mypowerhome.library.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * The home-charger pages' switch.
 */
class Switch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SwitchCompat(context, attrs)

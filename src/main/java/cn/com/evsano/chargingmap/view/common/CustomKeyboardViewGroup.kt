package cn.com.evsano.chargingmap.view.common

import android.content.Context
import android.util.AttributeSet
import android.widget.GridLayout

/** The plate keyboard: the province keys in rows (the column count comes from its layout). */
class CustomKeyboardViewGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GridLayout(context, attrs)

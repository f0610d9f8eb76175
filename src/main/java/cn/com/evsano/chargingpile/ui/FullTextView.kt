package cn.com.evsano.chargingpile.ui

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

/** A text view that shows its whole text (the picker's map labels). */
class FullTextView(context: Context) : AppCompatTextView(context)

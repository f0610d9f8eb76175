/*
 * A small 10 sp label whose text, text colour and 1 px border all come from a ResourceTag, with
 * corners of 2 dp radius.
 */
package cn.com.evsano.chargingmap.view.common

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.TextView
import cn.com.evsano.chargingmap.service.model.ResourceTag

/** One tag of a resource card: its text in its colour, in a thin frame of that colour. */
class ResourceTagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs) {

    init {
        textSize = 10f
        val pad = (4 * resources.displayMetrics.density).toInt()
        // The vertical padding is a quarter of the horizontal, for example 12 px and 3 px at
        // density 3.
        setPadding(pad, pad / 4, pad, pad / 4)
    }

    fun setResourceTag(tag: ResourceTag) {
        text = tag.text
        // A missing or unparsable colour falls back to the fixed default instead of throwing.
        val color = try {
            Color.parseColor(tag.color ?: "#00B3BE")
        } catch (e: IllegalArgumentException) {
            Color.parseColor("#00B3BE")
        }
        setTextColor(color)
        val frame = GradientDrawable()
        frame.setStroke(1, color)
        frame.cornerRadius = 2 * resources.displayMetrics.density
        background = frame
    }
}

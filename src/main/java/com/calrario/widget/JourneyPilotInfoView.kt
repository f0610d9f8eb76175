/*
 * Shows one text line per mileage kind, with the chosen kind first, and links the view to the
 * purchase page only for the not-purchased kind.
 */
package com.calrario.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import cn.com.evsano.link.DeepLinkManager

/** The pilot's mileage by kind; the highlighted kind leads, and "not purchased" links to the purchase page. */
class JourneyPilotInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    /** One kind as a segment of the bar (start and end as fractions) and its mileage. */
    data class Data(val start: Float, val end: Float, val mileage: Double)

    enum class DisplayType(val label: String) { NP("NP"), NOP("NOP"), NOT_USED("未使用"), NOT_PURCHASED("未购买") }

    fun show(data: List<Data>, type: DisplayType, purchaseUrl: String?) {
        // Data is matched to kinds by position in enum order, and zip stops at the shorter list;
        // Data(0.25, 0.75, 12.34) becomes "NP 12.3 km (50%)", with the share truncated to a whole
        // percent.
        val lines = DisplayType.values().zip(data).map { (t, d) -> "${t.label} %.1f km (%d%%)".format(d.mileage, ((d.end - d.start) * 100).toInt()) }
        text = (listOf(lines[type.ordinal]) + lines.filterIndexed { i, _ -> i != type.ordinal }).joinToString("\n")
        setOnClickListener(if (type == DisplayType.NOT_PURCHASED && purchaseUrl != null) OnClickListener { DeepLinkManager.open(context, purchaseUrl) } else null)
    }
}

/*
 * Both generate overloads build the same label view in code, with no layout file, from the
 * resource's name; @JvmStatic lets Java callers use them as static methods.
 */
package cn.com.evsano.chargingmap.requestmanager

import android.content.Context
import android.view.View
import android.widget.TextView
import cn.com.evsano.chargingmap.service.model.AroundResource
import cn.com.evsano.chargingmap.service.model.RecommendResource

/** The info window above a tapped map resource: its name on a white label. */
object MapInfoViewGenerator {
    @JvmStatic
    fun generate(power: AroundResource.Power, context: Context): View = label(context, power.name)

    @JvmStatic
    fun generate(recommend: RecommendResource, context: Context): View = label(context, recommend.name)

    private fun label(context: Context, text: String?): View {
        val view = TextView(context)
        // 8 dp padding on the sides and half that above and below; at density 3 that is 24 and 12
        // px.
        val pad = (8 * context.resources.displayMetrics.density).toInt()
        view.setPadding(pad, pad / 2, pad, pad / 2)
        view.setBackgroundColor(0xFFFFFFFF.toInt())
        view.setTextColor(0xFF222222.toInt())
        // A null name shows an empty label.
        view.text = text
        return view
    }
}

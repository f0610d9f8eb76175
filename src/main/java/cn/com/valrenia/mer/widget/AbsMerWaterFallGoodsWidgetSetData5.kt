/*
 * Click listener for one goods item: it records the click through the widget's trackClick, then
 * opens the item's deep link only when the link is set.
 */
package cn.com.valrenia.mer.widget

import android.view.View
import cn.com.valrenia.mer.data.bean.common.GoodsData
import cn.com.evsano.link.DeepLinkManager

internal class AbsMerWaterFallGoodsWidgetSetData5(private var widget: AbsMerWaterFallGoodsWidget,private var data: GoodsData): View.OnClickListener{
        override fun onClick(view: View?) {
            AbsMerWaterFallGoodsWidget.trackClick(widget, data)
            if (data.link != null) {
                DeepLinkManager.open(widget.context, data.link)
            }
        }
}

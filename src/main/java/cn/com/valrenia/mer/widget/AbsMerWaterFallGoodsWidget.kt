/*
 * Rebuilds one inflated card per goods item on each setData. Each card's click listener is given
 * the widget and its item. The static trackClick sends a click event built from the tracking
 * fields the home stamped on that item.
 */
package cn.com.valrenia.mer.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import cn.com.valrenia.mer.R
import cn.com.valrenia.mer.data.bean.common.GoodsData
import cn.com.valrenia.mer.statis.StatisticsUtil
import com.nio.statistics.NioStats
import com.nio.statistics.StatMap

/**
 * The goods waterfall of the mall home: one card per goods (name and price); a tap is tracked and
 * opens the goods' link.
 */
open class AbsMerWaterFallGoodsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    fun setData(goods: List<GoodsData>) {
        // Old cards are removed first, so a new list replaces the old one.
        removeAllViews()
        for (data in goods) {
            val card = LayoutInflater.from(context).inflate(R.layout.mer_mall_goods_item, this, false)
            card.findViewById<TextView>(R.id.tvGoodsName).text = data.name
            card.findViewById<TextView>(R.id.tvGoodsPrice).text = data.price
            // Each card's listener receives this widget and its own goods item.
            card.setOnClickListener(AbsMerWaterFallGoodsWidgetSetData5(this, data))
            addView(card)
        }
    }

    companion object {
        /** 埋点: the goods card's click, ranks 1-based. */
        @JvmStatic
        fun trackClick(widget: AbsMerWaterFallGoodsWidget, data: GoodsData) {
            // The rank fields add one to the 0-based position and index, so the fifth goods of the
            // third component reports mkt_rank 3 and mkt_in_rank 5, and null stays null; the
            // in-type is always the goods detail label.
            StatMap().also { statMap ->
                statMap
                    .add("page", data.tabBean?.title)
                    .add("page_code", data.tabBean?.pageCode)
                    .add("store", "PT003")
                    .add("mkt_type", data.serverData?.type)
                    .add("mkt_title", data.serverData?.title)
                    .add("mkt_rank", data.position?.plus(1))
                    .add("mkt_in_type", StatisticsUtil.getTypeStr("goods_detail"))
                    .add("mkt_in_id", data.spuId)
                    .add("mkt_in_title", data.name)
                    .add("mkt_in_rank", data.itemIndex?.plus(1))
                    .add("mkt_in_number", data.totalNum)
            }.also {
                // The filled map is sent as MallMktClick with the widget's context.
                NioStats.trackEvent(widget.context, "MallMktClick", it)
            }
        }
    }
}

/*
 * Supplies a list of BannerData items to a numbered-indicator pager, one full-size, center-cropped
 * image per page. The base adapter takes the list, calls createIndicatorViewHolder to build each
 * page, and calls onBindViewHolder to fill it. Binding loads the picture over a placeholder and
 * sets a click that first sends a MallMktClick event and then opens the item's link.
 */
package cn.com.valrenia.mer.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cn.com.valrenia.mer.R
import cn.com.valrenia.mer.data.bean.common.BannerData
import cn.com.valrenia.mer.lg.engine.impl.MerGlideEngine
import cn.com.valrenia.mer.lg.indicator.MerLgViewPagerNumIndicator
import cn.com.valrenia.mer.statis.StatisticsUtil
import cn.com.evsano.link.DeepLinkManager
import com.nio.statistics.NioStats
import com.nio.statistics.StatMap

/**
 * banner适配器
 * @param context
 * @param dataList
 */
class BannerAdapter(val context: Context, dataList : List<BannerData>) : MerLgViewPagerNumIndicator.BaseIndicatorAdapter<BannerAdapter.BannerIndicatorViewHolder, BannerData>(dataList){

    class BannerIndicatorViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView){
        /**
         * The cast only holds because createIndicatorViewHolder passes a bare ImageView as the
         * item view; any other root view would throw ClassCastException.
         */
        val imageView : ImageView = itemView as ImageView
    }

    override fun onBindViewHolder(holder: BannerAdapter.BannerIndicatorViewHolder, data: BannerData) {
        MerGlideEngine.loadImage(
            context,
            R.drawable.mer_lg_widget_core_picture_empty_375_563,
            holder.imageView,
            data.picUrl
        )
        // The listener is set on every bind, so it replaces the one left by the item this recycled
        // holder showed before.
        holder.imageView.setOnClickListener {
            trackClick(data)
            DeepLinkManager.open(context, data.linkUrl)
        }
    }

    override fun createIndicatorViewHolder(parent: ViewGroup, viewType: Int): BannerIndicatorViewHolder {
        val image = ImageView(context)
        image.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        // The placeholder is set at creation, so a page shows it even before its first bind.
        image.setImageResource(R.drawable.mer_lg_widget_core_picture_empty_375_563)
        return BannerIndicatorViewHolder(image)
    }

    /**
     * 埋点
     */

    private fun trackClick(data: BannerData) {
        // Positions are zero-based and reported one-based: position 0 is sent as mkt_rank 1, and a
        // null position stays null. A null link type or URL becomes an empty string before
        // StatisticsUtil maps it.
        StatMap().also { statMap ->
            statMap
                .add("page",data.tabBean?.title)
                .add("page_code",data.tabBean?.pageCode)
                .add("store","PT003")
                .add("mkt_type",data.serverData?.type)
                .add("mkt_title",data.serverData?.title)
                .add("mkt_rank",data.position?.plus(1 ))
                .add("mkt_in_type",StatisticsUtil.getTypeStr(data.linkType ?: ""))
                .add("mkt_in_id",StatisticsUtil.getIdStr(data.linkType ?: "",data.linkUrl ?: ""))
                .add("mkt_in_rank",data.itemIndex?.plus(1))
                .add("mkt_in_number",data.totalNum)
        }.also {
            NioStats.trackEvent(context,"MallMktClick",it)
        }
    }

}

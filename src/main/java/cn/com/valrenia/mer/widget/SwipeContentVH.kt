/*
 * Recycler view holder for one swipe content card. bind fills the main image, a badge image and
 * the title, then makes the whole item open its link after sending a MallMktClick event tagged as
 * an article.
 */
package cn.com.valrenia.mer.widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.valrenia.mer.R
import cn.com.valrenia.mer.data.bean.common.SwipeContentData
import cn.com.valrenia.mer.lg.engine.impl.MerGlideEngine
import cn.com.evsano.link.DeepLinkManager
import com.nio.statistics.NioStats
import com.nio.statistics.StatMap

class SwipeContentVH(view: View) : RecyclerView.ViewHolder(view) {

    private val imageView: ImageView = view.findViewById(R.id.ivContent)
    private val textView: TextView = view.findViewById(R.id.tvContent)
    private val badgeImageView: ImageView = view.findViewById(R.id.ivBurl)

    fun bind(item: SwipeContentData) {
        // Stores the bound item on the view's tag, replacing the previous item's tag when the
        // holder is reused.
        itemView.tag = item
        MerGlideEngine.loadImage(
            itemView.context,
            R.drawable.mer_lg_widget_core_picture_empty_335,
            imageView,
            item.headImage
        )

        // The badge loads from headImage, the same URL as the main image, but goes through
        // loadFitImage with a different placeholder.
        MerGlideEngine.loadFitImage(
            itemView.context,
            R.drawable.mer_lg_widget_core_picture_empty_143_50,
            badgeImageView,
            item.headImage
        )
        // A null title skips the assignment, and the text view keeps whatever text it held before.
        item.title?.let {
            textView.text = it
        }
        itemView.setOnClickListener {
            trackClick(item)
            // Here it is the clicked item view, so its context is used to open the link.
            DeepLinkManager.open(it.context, item.link)
        }
    }

    /**
     * 埋点
     */

    private fun trackClick(data: SwipeContentData) {
        StatMap().also { statMap ->
            statMap
                .add("page", data.tabBean?.title)
                .add("page_code", data.tabBean?.pageCode)
                .add("store", "PT003")
                .add("mkt_type",data.serverData?.type)
                .add("mkt_title",data.serverData?.title)
                .add("mkt_rank", data.position?.plus(1))
                .add("mkt_in_type","文章")
                .add("mkt_in_id", data.pgcId)
                .add("mkt_in_title", data.title)
                .add("mkt_in_rank", data.itemIndex?.plus(1))
                .add("mkt_in_number", data.totalNum)

        }.also {
            NioStats.trackEvent(itemView.context, "MallMktClick", it)
        }
    }

}

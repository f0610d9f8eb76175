/*
 * Shows one operational image that opens its link on click after sending a MallMktClick event. The
 * layout is inflated once in init. setData loads the picture over a placeholder and replaces the
 * click listener, so calling it again rebinds the same view to new data.
 */
package cn.com.valrenia.mer.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.com.valrenia.mer.R
import cn.com.valrenia.mer.data.bean.common.OperationalData
import cn.com.valrenia.mer.lg.engine.impl.MerGlideEngine
import cn.com.valrenia.mer.statis.StatisticsUtil
import cn.com.evsano.link.DeepLinkManager
import com.nio.statistics.NioStats
import com.nio.statistics.StatMap

class MerMallOperationalImageWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context,attrs,defStyleAttr){

    private val imageView: ImageView

    init {
        val view = inflate(context, R.layout.mer_mall_operational_view, this)
        // This must run in init, because imageView is a non-null val that setData relies on.
        imageView = view.findViewById(R.id.imgViewOperational)
    }

        fun setData(data: OperationalData) {
            MerGlideEngine.loadImage(
                context,
                R.drawable.mer_lg_widget_core_picture_empty_375,
                imageView,
                data.picUrl
            )

            imageView.setOnClickListener {
                trackClick(data)
                DeepLinkManager.open(context, data.linkUrl)
            }
        }

    /**
     * 埋点
     */

    private fun trackClick(data: OperationalData) {
        // The target type is fixed as a collection page. A missing link type falls back to
        // collection_page when building the id, and a missing URL becomes an empty string.
        StatMap().also { statMap ->
            statMap
                .add("page",data.tabBean?.title)
                .add("page_code", data.tabBean?.pageCode)
                .add("store","PT003")
                .add("mkt_type",data.serverData?.type)
                .add("mkt_title",data.serverData?.title)
                .add("mkt_rank",data.position?.plus(1))
                .add("mkt_in_type","合辑页")
                .add("mkt_in_id",StatisticsUtil.getIdStr(data.linkType ?: "collection_page",data.linkUrl?:""))
                .add("mkt_in_rank",data.itemIndex?.plus(1))
                .add("mkt_in_number",data.totalNum)
        }.also {
            NioStats.trackEvent(context,"MallMktClick",it)
        }
    }

}

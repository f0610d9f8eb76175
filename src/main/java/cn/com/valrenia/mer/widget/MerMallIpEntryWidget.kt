/*
 * Shows up to four image entries from an IpEnterBean; each entry opens its link on click after
 * sending a MallMktClick event. setData first resets all four images, then binds the list items to
 * the slots in order. The third and fourth slots sit in groupTwo, which is shown only when the
 * list has at least three items. Items past the fourth are ignored.
 */
package cn.com.valrenia.mer.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import cn.com.valrenia.mer.R
import cn.com.valrenia.mer.data.bean.common.IpEntryData
import cn.com.valrenia.mer.data.bean.ui.IpEnterBean
import cn.com.valrenia.mer.lg.engine.impl.MerGlideEngine
import cn.com.valrenia.mer.statis.StatisticsUtil
import cn.com.evsano.link.DeepLinkManager
import com.nio.statistics.NioStats
import com.nio.statistics.StatMap

class MerMallIpEntryWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val tab1View: ImageView
    private val tab2View: ImageView
    private val tab3View: ImageView
    private val tab4View: ImageView
    private val groupTwo: Group

    init {
        val view = inflate(context, R.layout.mer_mall_ip_entry_view, this)
        tab1View = view.findViewById(R.id.ivTab1)
        tab2View = view.findViewById(R.id.ivTab2)
        tab3View = view.findViewById(R.id.ivTab3)
        tab4View = view.findViewById(R.id.ivTab4)
        groupTwo = view.findViewById(R.id.groupTwo)

    }



    private fun bindItem(data: IpEntryData, imageView: ImageView) {
        MerGlideEngine.loadImage(
            context,
            R.drawable.mer_lg_widget_core_picture_empty_143_50,
            imageView,
            data.picUrl
        )

        imageView.setOnClickListener {
            trackClick(data)
            DeepLinkManager.open(context, data.linkUrl)
        }
    }

    fun setData(bean: IpEnterBean) {
        // The reset runs first so that slots the new list doesn't fill keep no image or click from
        // an earlier bean; with a null list nothing else changes, and groupTwo keeps its prior
        // visibility.
        clearViews(arrayOf(tab1View, tab2View, tab3View, tab4View))
        val ipEntryData = bean.ipData
        if (ipEntryData != null) {
            if (ipEntryData.size > 0) {
                bindItem(ipEntryData[0], tab1View)
            }
            if (ipEntryData.size > 1) {
                bindItem(ipEntryData[1], tab2View)
            }
            // Example: with three items, slots 1 to 3 are bound and the group is shown; with two
            // items, the group is hidden and slots 3 and 4 stay cleared.
            if (ipEntryData.size > 2) {
                groupTwo.visibility = View.VISIBLE
                bindItem(ipEntryData[2], tab3View)
                if (ipEntryData.size > 3) {
                    bindItem(ipEntryData[3], tab4View)
                }
            } else {
                groupTwo.visibility = View.GONE
            }

        }
    }

    private fun clearViews(views: Array<ImageView>) {
        views.forEach {
            // Resource id 0 leaves the view with no drawable.
            it.setImageResource(0)
            // An empty listener replaces the old item's action, so a click on a cleared slot does
            // nothing, though the view stays clickable.
            it.setOnClickListener { }
        }
    }

    /**
     * 埋点
     */

    private fun trackClick(data: IpEntryData) {
        // The target type is fixed here for every entry, unlike BannerAdapter, which derives it
        // from the link type. A missing link type falls back to sub_brand_page for the id lookup,
        // and ranks are sent one-based.
        StatMap().also { statMap ->
            statMap
                .add("page", data.tabBean?.title)
                .add("page_code", data.tabBean?.pageCode)
                .add("store", "PT003")
                .add("mkt_type", data.serverData?.type)
                .add("mkt_title", data.serverData?.title)
                .add("mkt_rank", data.position?.plus(1))
                .add("mkt_in_type","IP子品牌页")
                .add(
                    "mkt_in_id",
                    StatisticsUtil.getIdStr(data.linkType ?: "sub_brand_page", data.linkUrl ?: "")
                )
                .add("mkt_in_rank", data.itemIndex?.plus(1))
                .add("mkt_in_number", data.totalNum)
        }.also {
            NioStats.trackEvent(context, "MallMktClick", it)
        }
    }

}

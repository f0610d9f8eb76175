/*
 * Turns a mall link into the page-type label and the id that click events report.
 */
package cn.com.valrenia.mer.statis

import android.net.Uri

/** What the mall's click tracking reports of a link: the kind of page and the id it opens. */
object StatisticsUtil {

    /**
     * Known link types map to fixed Chinese labels; any other type is reported unchanged.
     */
    fun getTypeStr(linkType: String): String = when (linkType) {
        "goods_detail" -> "商品详情页"
        "collection_page" -> "合辑页"
        "sub_brand_page" -> "IP子品牌页"
        "article" -> "文章"
        "h5" -> "H5页面"
        else -> linkType
    }

    /** The link's "id" parameter, or else its last path segment; a web page reports its address. */
    fun getIdStr(linkType: String, linkUrl: String): String {
        if (linkType == "h5" || linkUrl.isEmpty()) return linkUrl
        val uri = Uri.parse(linkUrl)
        return uri.getQueryParameter("id") ?: uri.lastPathSegment ?: linkUrl
    }
}

/*
 * Defines the type and title that every mall home component shares, with one subclass per
 * component type whose data holds the items the home lays out.
 */
package cn.com.valrenia.mer.data.bean.server

import androidx.annotation.Keep

/**
 * A mall home component as the server sends it; type names the component and picks its class.
 */
@Keep
open class ComponentServerBase {
    var type: String? = null
    var title: String? = null
}

@Keep
class OperationalComponentServer : ComponentServerBase() {
    /**
     * A single picture object, not a list; the home adds no widget for it when it is null.
     */
    var data: cn.com.valrenia.mer.data.bean.common.OperationalData? = null
}

@Keep
class WaterFallCollapsibleServer : ComponentServerBase() {
    /** The goods of the waterfall; null when the component JSON has no data field. */
    var data: ArrayList<cn.com.valrenia.mer.data.bean.common.GoodsData>? = null
}

@Keep
class BannerServer : ComponentServerBase() {
    var data: ArrayList<cn.com.valrenia.mer.data.bean.common.BannerData>? = null
}

@Keep
class IPEntryServer : ComponentServerBase() {
    var data: ArrayList<cn.com.valrenia.mer.data.bean.common.IpEntryData>? = null
}

/**
 * Carries only type and title, so the home shows nothing but the title header for this component
 * and the three types below.
 */
@Keep
class SmallHorizontalSlideServer : ComponentServerBase()

@Keep
class ArticleSquareChartServer : ComponentServerBase()

@Keep
class SingleLineGoodServer : ComponentServerBase()

@Keep
class ChocolateSeriesServer : ComponentServerBase()

/** The payload sent when the mall is closed. */
@Keep
class CloseMallServer {
    /**
     * Not a component: the home shows this notice's content in place of its components.
     */
    var title: String? = null
    var content: String? = null
}

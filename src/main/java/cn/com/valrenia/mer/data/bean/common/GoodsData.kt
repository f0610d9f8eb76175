/*
 * Goods card data: name and price fill the card's two texts, and spuId is reported as the clicked
 * item's id.
 */
package cn.com.valrenia.mer.data.bean.common

import androidx.annotation.Keep
import cn.com.valrenia.mer.data.bean.ui.ComponentData

/** A goods card of the waterfall component: its id, name, price and picture, and the link it opens. */
@Keep
class GoodsData : ComponentData() {
    var spuId: String? = null
    var name: String? = null
    var price: String? = null
    var image: String? = null
    var link: String? = null
}

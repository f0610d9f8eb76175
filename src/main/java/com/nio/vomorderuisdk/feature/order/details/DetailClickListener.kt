/*
 * Takes the link from the promotion bean and passes it, with the context, to DeepLinkManager.open.
 */
package com.nio.vomorderuisdk.feature.order.details

import android.content.Context
import android.view.View
import cn.com.evsano.link.DeepLinkManager
import com.nio.vomorderuisdk.domain.bean.SalesPromotionBean

/** Opens the promotions' detail link, when there is one. */
internal class DetailClickListener(private val context: Context, private val bean: SalesPromotionBean?) : View.OnClickListener {
    override fun onClick(view: View) {
        val link = bean?.link
        // A null bean, a null link and an empty link all make the click do nothing.
        if (!link.isNullOrEmpty()) {
            DeepLinkManager.open(context, link)
        }
    }
}

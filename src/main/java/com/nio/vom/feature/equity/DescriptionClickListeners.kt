/*
 * Two click listeners that open a benefit's description link through UIRouter, one for total-usage
 * beans and one for per-vehicle usage beans. They differ only in the bean type they hold. A null
 * bean or a null link makes the tap do nothing, and the item view supplies the context for the
 * route.
 */
package com.nio.vom.feature.equity

import android.view.View
import com.nio.vom.domian.bean.GetConsumerInfoListBean
import com.nio.vomuicore.router.UIRouter

/** Opens the benefit's description link. */
internal class TotalDetailsClickListener(private val itemView: EquityItemView,
                                         private val data: GetConsumerInfoListBean.TotalUseDetailsBean?) : View.OnClickListener {
    override fun onClick(v: View) {
        // The item view's context is used, so the route starts from the screen that holds the
        // card.
        data?.descriptionLink?.let { UIRouter.getInstance().openUri(itemView.context, it, null) }
    }
}

/** Opens the benefit's description link. */
internal class UseDetailsClickListener(private val itemView: EquityItemView,
                                       private val data: GetConsumerInfoListBean.UseDetailsBean?) : View.OnClickListener {
    override fun onClick(v: View) {
        data?.descriptionLink?.let { UIRouter.getInstance().openUri(itemView.context, it, null) }
    }
}

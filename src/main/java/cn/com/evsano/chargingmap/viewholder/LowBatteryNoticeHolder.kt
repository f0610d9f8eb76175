/*
 * Recycler view holder for a low-battery notice row. initViews looks up its three views once, and
 * each bind writes the notice text to both text views. It then shows either the description or the
 * no-recommendation layout, never both at once.
 */
package cn.com.evsano.chargingmap.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.com.evsano.common.base.adapter.BaseRecyclerViewHolder
import cn.com.evsano.common.base.storage.BaseData
import cn.com.evsano.map.R

class LowBatteryNoticeHolder(context: Context, layoutId: Int) : BaseRecyclerViewHolder<BaseData>(context, layoutId) {
    private var descriptionView: TextView? = null

    private var noRecommendLayout: ConstraintLayout? = null

    private var retryNoticeText: TextView? = null

    /**
     * The new holder receives this holder's viewType where the constructor takes a layout id.
     */
    override fun createHolder(): BaseRecyclerViewHolder<*> {
        return LowBatteryNoticeHolder(context, viewType)
    }

    override fun getLayoutId(): Int {
        return R.layout.chargingmap_low_battery_notice_item
    }

    override fun initViews() {
        descriptionView = itemView.findViewById(R.id.description)
        noRecommendLayout = itemView.findViewById(R.id.no_recommend_resource)
        retryNoticeText = itemView.findViewById(R.id.retry_notice_text)
    }

    /**
     * Data that is not a LowBatteryNotice leaves the views untouched, so they keep whatever the
     * previous bind set.
     */
    override fun bind(position: Int, data: BaseData, layoutPosition: Int, parent: ViewGroup) {
        if (data is LowBatteryNotice) {
            descriptionView?.text = data.noticeText()
            retryNoticeText?.text = data.noticeText()
            // Both text views get the same text, so whichever block showDescription makes visible
            // already shows the notice.
            if (data.showDescription()) {
                descriptionView?.visibility = View.VISIBLE
                noRecommendLayout?.visibility = View.GONE
            } else {
                descriptionView?.visibility = View.GONE
                noRecommendLayout?.visibility = View.VISIBLE
            }
        }
    }
}

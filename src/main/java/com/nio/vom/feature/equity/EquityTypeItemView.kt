/*
 * A vertical block for one service equity: a title above a wrapping flex row of EquityItemView
 * cards. upData fills both from a GetConsumerInfoListBean and attaches an UpDataClickListener that
 * is given the view, the bean, the vehicleId and the detailType.
 */
package com.nio.vom.feature.equity

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.nio.vom.R
import com.nio.vom.domian.bean.GetConsumerInfoListBean

/**
 * One service equity: its name, then a card per benefit with the owner's total usage. A tap
 * opens the benefit's usage for the vehicle (EquityDetailActivity).
 */
class EquityTypeItemView(context: Context) : LinearLayout(context) {
    private val title = TextView(context)
    private val items = FlexboxLayout(context)

    init {
        orientation = VERTICAL
        // The padding values are raw pixels, not dp, so the gap differs between screen densities.
        setPadding(0, 24, 0, 24)
        title.textSize = 16f
        title.setTextColor(resources.getColor(R.color.app_common_text_black))
        // WRAP lets cards flow onto a new line when the row is full instead of being squeezed.
        items.flexWrap = FlexWrap.WRAP
        addView(title)
        addView(items)
    }

    fun upData(consumerInfo: GetConsumerInfoListBean, vehicleId: String, detailType: Int) {
        title.text = consumerInfo.goodsName
        // Old cards are removed first, so rebinding this view does not stack cards.
        items.removeAllViews()
        consumerInfo.totalUseDetails?.forEach {
            items.addView(EquityItemView(context).apply { upData(it) })
        }
        setOnClickListener(UpDataClickListener(this, consumerInfo, vehicleId, detailType))
    }
}

/*
 * Compound layout that shows up to two consultant rows between two dividers. setData toggles the
 * dividers, then fills the delivery row from the first bean and the sales row from the second;
 * with fewer than two beans the delivery row is hidden and the sales row shows the only bean.
 */
package com.nio.app.favoritecar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.nio.vomorderuisdk.feature.order.details.model.cardetail.FellowBean
import com.nio.app.favoritecar.R

class FellowsBlockView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0): LinearLayout(context, attributeSet, defStyle) {

    private val topDivider: View
    private val bottomDivider: View

    private val deliveryConsultantView: FellowItemView
    private val salesConsultantView: FellowItemView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_fellows_block, this).run {
            topDivider = findViewById(R.id.topDivider)
            bottomDivider = findViewById(R.id.bottomDivider)

            deliveryConsultantView = findViewById(R.id.fivDeliveryConsultant)
            salesConsultantView = findViewById(R.id.fivSalesConsultant)
        }
    }

    fun setData(data: List<FellowBean>, visible: Boolean) {
        if(visible) {
            topDivider.visibility = View.VISIBLE
            bottomDivider.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the dividers' space in the layout, unlike GONE.
            topDivider.visibility = View.INVISIBLE
            bottomDivider.visibility = View.INVISIBLE
        }

        // Beans past index 1 are ignored.
        if(data.size > 1) {
            // Example: with two beans, data[0] fills the delivery row with false and data[1] fills
            // the sales row with true.
            deliveryConsultantView.setData(data[0], false)
            salesConsultantView.setData(data[1], true)
        } else {
            deliveryConsultantView.visibility = View.GONE
            // With an empty list the sales row is left as it was.
            if(data.isNotEmpty()) {
                salesConsultantView.setData(data[0], false)
            }
        }
    }
}

/*
 * Handles a tap on one row of the certificate-choosing list: it asks the adapter to select that
 * position, copies the row's new selected flag into the holder's binding, notifies the adapter's
 * optional selection listener, and redraws every row.
 */
package com.nio.app.certificate.ui.adapter

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class ChooseCertificateItemClickListener(
        private val adapter: ChooseCertificateListAdapter,
        private val holder: ChooseCertificateListAdapter.ViewHolder,
        private val position: Int
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        adapter.selectItem(position)
        // Read after selectItem so the binding shows the state that selectItem just produced.
        holder.binding.select =
                adapter.getItems()[position].selected
        adapter.onItemSelectListener?.onItemSelect()
        // A full redraw lets every other row reflect any selection change selectItem made.
        adapter.notifyDataSetChanged()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}

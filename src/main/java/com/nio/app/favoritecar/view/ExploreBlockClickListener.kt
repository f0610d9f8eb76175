/*
 * Click handler that shows a car-list dialog for an explore block, building it once from the
 * bean's cars and caching it on the view.
 */
package com.nio.app.favoritecar.view

import android.view.View

import com.nio.app.favoritecar.data.bean.ExploreMoreBlockBean
import com.nio.app.favoritecar.dialog.CarListDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ExploreBlockClickListener(private val view: ExploreBlockView, private val bean: ExploreMoreBlockBean) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // Because the dialog is kept on the view, later clicks reuse the first-built list, even
        // from another listener on the same view.
        if(view.dialog == null) {
            view.dialog = CarListDialog.create(bean.allCars)
        }
        view.dialog?.show(view.context)

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

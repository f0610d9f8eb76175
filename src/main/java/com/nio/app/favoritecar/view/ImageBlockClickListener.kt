/*
 * Click handler for an image block with two paths: more than one entry shows a test-drive dialog
 * built once and cached on the view, while a single entry opens its link directly and zero entries
 * open nothing. Tracking runs after either path.
 */
package com.nio.app.favoritecar.view

import android.view.View

import cn.com.evsano.link.DeepLinkManager

import com.nio.app.favoritecar.data.bean.LinkDataBean
import com.nio.app.favoritecar.data.bean.TestDriveListBlockBean
import com.nio.app.favoritecar.dialog.TestDriveDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ImageBlockClickListener(
    private val list: ArrayList<*>,
    private val view: ImageBlockView,
    private val bean: TestDriveListBlockBean
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        if (list.size > 1) {
            if (view.dialog == null) {
                // The dialog also takes the bean's header title and tips; since it is cached, a
                // later click shows the first list even if entries change.
                view.dialog = TestDriveDialog.create(list as ArrayList<Any>, bean.headerTitle, bean.tips)
            }
            view.dialog?.show(view.context)
        } else {
            // With one or zero entries the first element, if any, is read directly.
            // That entry must be a LinkDataBean or the cast fails.
            val link = (list.firstOrNull() as LinkDataBean?)?.link

            if (link != null) {
                DeepLinkManager.open(view.context, link)
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

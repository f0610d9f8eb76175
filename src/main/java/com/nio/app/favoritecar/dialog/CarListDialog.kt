/*
 * Lists the car titles in a plain AlertDialog, and tapping one opens that car's link through
 * DeepLinkManager. create turns a null list into an empty one.
 */
package com.nio.app.favoritecar.dialog

import android.app.AlertDialog
import android.content.Context
import cn.com.evsano.link.DeepLinkManager
import com.nio.app.favoritecar.data.bean.LinkDataBean

/** Every car to explore; a picked one opens its link. */
class CarListDialog private constructor(private val cars: List<LinkDataBean>) {

    companion object {
        fun create(cars: List<LinkDataBean>?) = CarListDialog(cars.orEmpty())
    }

    fun show(context: Context) {
        // The tapped index maps straight back into cars, because the titles come from the same
        // list in the same order.
        AlertDialog.Builder(context)
                .setItems(cars.map { it.title }.toTypedArray()) { _, which -> DeepLinkManager.open(context, cars[which].link) }
                .show()
    }
}

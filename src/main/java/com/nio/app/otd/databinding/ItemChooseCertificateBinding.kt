/*
 * Wraps a ChooseCertificateItemView so callers can push an item and a selected flag into it
 * through two properties.
 */
package com.nio.app.otd.databinding

import com.nio.app.certificate.data.bean.ChooseCertificateItem
import com.nio.app.certificate.ui.view.ChooseCertificateItemView

/** The binding of a choose-certificate row (written by hand: data binding is not served). */
class ItemChooseCertificateBinding(val root: ChooseCertificateItemView) {

    var item: ChooseCertificateItem? = null
        set(value) {
            field = value
            // A null item is stored, but the view keeps showing what it had.
            value?.let { root.setData(it) }
        }

    var select: Boolean = false
        set(value) {
            field = value
            // Pushed to the view on every assignment, even when the value is unchanged.
            root.setSelect(value)
        }
}

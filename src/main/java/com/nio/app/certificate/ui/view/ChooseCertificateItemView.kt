/*
 * Row view for choosing a certificate that inflates its layout into itself and shows a title, a
 * subtitle and a selection mark. setData fills all three from an item, while setSelect changes
 * only the mark, so selection can be toggled without rebinding the text.
 */
package com.nio.app.certificate.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.nio.app.certificate.data.bean.ChooseCertificateItem
import com.nio.app.otd.R

class ChooseCertificateItemView : RelativeLayout {

    private val tvTitle: TextView
    private val tvSubtitle: TextView
    private val ivSelect: ImageView

    constructor(context: Context) : super(context) {
        // Because this view is passed as the root, inflate attaches the layout's children to it
        // and returns it, so the lookups below search those children.
        val rootView = LayoutInflater.from(context).inflate(R.layout.item_choose_certificate, this)
        tvTitle = rootView.findViewById(R.id.tv_title)
        tvSubtitle = rootView.findViewById(R.id.tv_subtitle)
        ivSelect = rootView.findViewById(R.id.iv_select)
    }

    fun setData(data: ChooseCertificateItem) {
        tvTitle.text = data.title
        tvSubtitle.text = data.subtitle
        ivSelect.isSelected = data.selected
    }

    fun setSelect(select: Boolean) {
        ivSelect.isSelected = select

    }
}

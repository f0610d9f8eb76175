/*
 * Handles taps in a bottom list dialog of navigation options. The tapped row's text is compared
 * with localized option strings to choose a BrNavOptHelper action, which gets the context and the
 * parameter provider. The dialog is dismissed after a tap and on cancel.
 */
package com.nio.app.br.utils

import android.content.Context
import cn.com.evsano.base.widget.SelectedBottomListDialog
import cn.com.evsano.common.base.utils.ResUtil
import com.nio.app.br.R

class NavOptDialogClickListener(private val items: List<String>, private val context: Context, private val paramProvider: BrNavOptHelper.PushPoiParamProvider) : SelectedBottomListDialog.OnClickListener {
	
	override fun onItemClick(dialog: SelectedBottomListDialog, position: Int) {
		val text: String = items[position]
		// Rows are matched by their displayed text, so items must come from these same string
		// resources; text that matches nothing only dismisses the dialog.
		when {
			text == ResUtil.getString(context, R.string.br_sent_to_my_car) -> BrNavOptHelper.sendToMyCar(context, paramProvider)
			text == ResUtil.getString(context, R.string.br_bai_du_map) -> BrNavOptHelper.navigateByBaiduMap(context, paramProvider)
			text == ResUtil.getString(context, R.string.br_gao_de_map) -> BrNavOptHelper.navigateByGaodeMap(context, paramProvider)
			text == ResUtil.getString(context, R.string.br_tencent_map) -> BrNavOptHelper.navigateByTencentMap(context, paramProvider)
		}

		dialog.dismiss()
	}

	override fun onCancel(dialog: SelectedBottomListDialog) {
		dialog.dismiss()
	}
}

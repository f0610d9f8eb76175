/*
 * Click listeners of the filter dialog. A row tap toggles that bean's isChoosed flag and swaps its
 * check icon, and close only dismisses. Confirm rebuilds the dialog's id list from the filter rows
 * held by MyOrderHelper, saves the list, notifies the dialog's listener and dismisses.
 */
package com.nio.domobile.nioapp.myorders.feature.main.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.nio.domobile.nioapp.myorders.R
import com.nio.domobile.nioapp.myorders.data.bean.FilterBean
import com.nio.domobile.nioapp.myorders.feature.main.helper.MyOrderHelper

/**
 * A tap on a row flips its check.
 */
class ItemClickListener(private val dialog: FilterDialog, private val data: FilterBean, private val ivCheck: ImageView) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A null flag counts as unchecked, so the first tap checks the row.
        val chosen = data.isChoosed != true
        data.isChoosed = chosen
        ivCheck.setImageDrawable(dialog.context.getDrawable(if (chosen) R.mipmap.myorder_ic_checked else R.mipmap.myorder_ic_unchecked))
    }
}

class CloseClickListener(private val dialog: FilterDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}

/**
 * Keeps the checked rows' ids under the dialog's spName, tells clickListener and closes.
 */
class SureClickListener(private val dialog: FilterDialog, private val context: Context) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Cleared first so the list holds only this confirm's choices, not those from earlier
        // confirms.
        dialog.listId.clear()
        MyOrderHelper.getFilterList()?.forEach { bean ->
            val id = bean.id
            // A row without an id is skipped even when checked.
            if (id != null && bean.isChoosed == true) dialog.listId.add(id)
        }
        MyOrderHelper.saveSelectedIds(context, dialog.spName, dialog.listId)
        // Runs after saving, so the listener already sees the new ids in listId and in
        // preferences.
        dialog.clickListener?.onClick()
        dialog.dismiss()
    }
}

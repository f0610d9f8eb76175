/*
 * Shows a bottom-anchored, full-width dialog with a checkable row for each FilterBean. setData
 * stores the list in MyOrderHelper and reads the saved selected ids for spName. It then marks each
 * bean's isChoosed and inflates one row per bean. show() later repaints every check icon from the
 * helper's list and rebuilds listId. setData has to run before show(), because show() clears the
 * lateinit listId. Row clicks and the sure and close buttons are handled by separate listener
 * classes that receive this dialog.
 */
package com.nio.domobile.nioapp.myorders.feature.main.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.nio.domobile.nioapp.myorders.R
import com.nio.domobile.nioapp.myorders.data.bean.FilterBean
import com.nio.domobile.nioapp.myorders.feature.main.helper.MyOrderHelper

class FilterDialog : Dialog {
    lateinit var mContext: Context

    lateinit var view: View
    lateinit var spName: String
    lateinit var listId: ArrayList<Int>
    /**
     * The indexes here follow the list passed to setData. show() looks up icons by the same index
     * in MyOrderHelper.getFilterList(), so the two lists must stay in the same order.
     */
    private val checkImages: MutableList<ImageView> = arrayListOf()


    constructor(context: Context) : super(context, R.style.order_dialog_bottom_style) {
        init(context)

    }

    /**设置item View*/
    private fun initContentView(data: FilterBean): View {
        // The row is inflated with no parent, so its own layout params are not applied until it is
        // added to ll_content.
        val itemView: View = LayoutInflater.from(context).inflate(R.layout.myorder_choose_item, null, false)
        itemView.findViewById<TextView>(R.id.tv_content).text = data.name
        val ivCheck = itemView.findViewById<ImageView>(R.id.iv_check)
        checkImages.add(ivCheck)
        itemView.setOnClickListener(ItemClickListener(this, data, ivCheck))
        return itemView
    }

    fun init(context: Context) {
        this.mContext = context
        //设置点击边界和屏幕其他地方无法消失

        setCancelable(false)
        setCanceledOnTouchOutside(false)
        view = LayoutInflater.from(context).inflate(R.layout.myorder_dlg_choose, null, false)
        setContentView(view)

        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener(CloseClickListener(this))
        view.findViewById<TextView>(R.id.btn_sure).setOnClickListener(SureClickListener(this, context))


        val w = window
        // The window attributes are changed after setContentView. The dialog docks at the bottom,
        // spans the full width and wraps its content height.
        w?.let { window1 ->
            val lp = window1.attributes
            lp.gravity = Gravity.BOTTOM
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window1.attributes = lp
        }
    }

    var clickListener: ClickListener? = null


    interface ClickListener {
        fun onClick()
    }

    fun setData(allData: List<FilterBean>, spName: String) {
        MyOrderHelper.setFilterList(allData)
        this.spName = spName
        // listId holds the ids saved under spName. A bean is marked chosen only when its id
        // appears in this list, so a bean with a null id starts unchecked.
        listId = MyOrderHelper.getSelectedIds(mContext, spName)

        for (i in allData) {
            i.isChoosed = (listId.contains(i.id))
        }
        val llContent = view.findViewById<LinearLayout>(R.id.ll_content)

        // Each call appends rows and check icons. Nothing already in ll_content or checkImages is
        // removed.
        for (j in allData.indices) {
            val itemView = initContentView(allData[j])
            llContent.addView(itemView)
        }


    }

    override fun show() {
        super.show()
        // listId is rebuilt from the current isChoosed flags, not from the saved ids. Beans with a
        // null id are skipped, so their icon keeps its last state and their id is never listed.
        listId.clear()
        MyOrderHelper.getFilterList()?.forEachIndexed { index, filterBean ->
            filterBean.id?.let {
                if (filterBean.isChoosed == true) {
                    checkImages[index].setImageDrawable(context.getDrawable(R.mipmap.myorder_ic_checked))
                    listId.add(it)
                } else
                    checkImages[index].setImageDrawable(context.getDrawable(R.mipmap.myorder_ic_unchecked))

            }

        }


    }

}

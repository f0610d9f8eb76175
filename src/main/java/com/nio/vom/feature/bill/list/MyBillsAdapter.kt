/*
 * Turns a BillsModel page into adapter rows and binds them to views. toRows adds a shared TIP
 * marker before the bills, and getItemViewType checks for that marker by identity to pick the tip
 * layout or the bill layout. Taps on the tip are reported through doItemAction as Bundles, with a
 * key that tells the action apart.
 */
package com.nio.vom.feature.bill.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nio.vom.R
import com.nio.vom.domian.bean.BillItemBean
import com.nio.vomuicore.utils.StrUtil
import com.nio.vomuicore.view.recyclerview.adapter.AbsRecyclerViewAdapter

/**
 * Rows of the bill list: the auto-deduction tip first (when the page asks for it), then one row a
 * bill, with the month caption where the bill has one. The tip's action opens auto-deduction; its
 * close button dismisses it.
 */
class MyBillsAdapter(data: Any?) : AbsRecyclerViewAdapter<MyBillsAdapter.Holder, Any>() {

    init {
        // The constructor's data counts as the first page, so the tip can appear in it.
        setData(data, true)
    }

    override fun toRows(data: Any?, firstPage: Boolean): List<Any> {
        // Data that is not a BillsModel yields no rows rather than failing.
        val model = data as? BillsModel ?: return emptyList()
        val rows = ArrayList<Any>()
        // Only a first page gets the tip, so pages added later never repeat it; with the flag on
        // and bills null, the list holds the tip alone.
        if (firstPage && model.isShowAutoDeductionTip) rows.add(TIP)
        model.bills?.let { rows.addAll(it) }
        return rows
    }

    /**
     * TIP is one shared object compared by identity, so a bill bean can never be mistaken for it.
     */
    override fun getItemViewType(position: Int) = if (getItem(position) === TIP) TYPE_TIP else TYPE_BILL

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layout = if (viewType == TYPE_TIP) R.layout.vom_item_bill_tip else R.layout.vom_item_bill
        return Holder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        if (item is BillItemBean) {
            holder.text(R.id.tv_bill_date_desc).apply {
                text = item.billDateDesc
                // The caption shows only when the bean asks for it and the text is non-empty; GONE
                // removes its space, so rows without a month sit flush.
                visibility = if (item.isShowBillDateDesc && StrUtil.isNotEmpty(item.billDateDesc)) View.VISIBLE else View.GONE
            }
            holder.text(R.id.tv_bill_name).text = item.billName
            holder.text(R.id.tv_bill_amount).text = StrUtil.formatAmount(item.billAmount)
            holder.text(R.id.tv_bill_status).text = item.billPayStatusDesc
            holder.text(R.id.tv_bill_deadline).text = item.billPaymentDeadline
            // The bean brings its own click listener, so what a tap does is decided where the bean
            // was built.
            holder.itemView.setOnClickListener(item.click)
        } else {
            holder.text(R.id.tv_tip_action).setOnClickListener {
                // The receiver can recognise the auto-deduction action by the "AutoDeduction" key.
                doItemAction(Bundle().apply { putBoolean("AutoDeduction", true) })
            }
            holder.itemView.findViewById<View>(R.id.iv_tip_close).setOnClickListener {
                // The position is read when the tap happens, not at bind time, so it still matches
                // if rows shifted since binding.
                doItemAction(Bundle().apply { putInt("position", holder.adapterPosition) })
            }
        }
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looks the view up on each call; nothing is cached in the holder.
         */
        fun text(id: Int): TextView = itemView.findViewById(id)
    }

    companion object {
        private const val TYPE_TIP = 1
        private const val TYPE_BILL = 2
        /**
         * A plain Any instance used only as a marker row.
         */
        private val TIP = Any()
    }
}

/*
 * Rows are built in code as a horizontal LinearLayout, with a title taking the free width and a
 * confirm button at the end. Binding sets both texts from the CarTaskModel. It gives the button a
 * CarTaskConfirmClickListener holding the model, the adapter, the position and the holder. The
 * task list is fixed when the adapter is built.
 */
package com.nio.app.favoritecar.adapter

import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nio.vomorderuisdk.feature.order.details.CarTaskModel

/** The owner's tasks, each with its confirm button. */
class CarOwnerTaskAdapter(private val tasks: List<CarTaskModel>) : RecyclerView.Adapter<CarOwnerTaskAdapter.ViewHolder>() {

    class ViewHolder(itemView: LinearLayout) : RecyclerView.ViewHolder(itemView) {
        val titleView = TextView(itemView.context)
        val confirmView = Button(itemView.context)

        init {
            itemView.addView(titleView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            itemView.addView(confirmView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val row = LinearLayout(parent.context)
        // RecyclerView needs its own LayoutParams on a row; full width lets the title's weight
        // fill the line.
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(row)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = tasks[position]
        holder.titleView.text = model.title
        holder.confirmView.text = model.confirmText
        // A new listener on each bind, so a recycled row never keeps the model or position of the
        // row it showed before.
        holder.confirmView.setOnClickListener(CarTaskConfirmClickListener(model, this, position, holder))
    }

    override fun getItemCount() = tasks.size
}

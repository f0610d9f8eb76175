/*
 * Binds a flat list of heading rows and user or permission rows to a RecyclerView. setData
 * replaces the whole list and redraws it, and getItemViewType reads each row's itemType.
 * onCreateViewHolder builds a title holder for TYPE_TITLE and an item holder for any other type.
 * Title holders get the explain subject; item holders get the adapter and the user click callback,
 * and their switches report through a PermissionUpdater.
 */
package com.calrario.setup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calrario.R
import io.reactivex.subjects.PublishSubject

/** The rows of the shared-user lists: a heading and users or permissions. */
class AuthAdapter(
    private val authExplainSubject: PublishSubject<String>,
    private val onUserClick: (AuthItemModel) -> Unit = {}
) : RecyclerView.Adapter<BaseAuthViewHolder>() {

    // Changes made straight to this list do not show until the adapter is notified; setData does
    // both.
    val data = ArrayList<MultiItemEntity<*>>()

    fun setData(list: List<MultiItemEntity<*>>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int) = data[position].itemType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAuthViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_TITLE) AuthTitleViewHolder(parent, inflater, authExplainSubject)
        else AuthItemViewHolder(inflater.inflate(R.layout.item_vehicle_auth_item, parent, false), this, onUserClick)
    }

    override fun onBindViewHolder(holder: BaseAuthViewHolder, position: Int) = holder.bind(position, data[position])

    override fun getItemCount() = data.size
}

abstract class BaseAuthViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(position: Int, multiItemEntity: MultiItemEntity<*>)
}

/** A user row opens the user's options; a permission row's switch sets the permission. */
class AuthItemViewHolder(view: View, val adapter: AuthAdapter, private val onUserClick: (AuthItemModel) -> Unit) : BaseAuthViewHolder(view) {
    private val switch = view.findViewById<CompoundButton>(R.id.authItemSwitch)
    private val updater = PermissionUpdater(this)

    override fun bind(position: Int, multiItemEntity: MultiItemEntity<*>) {
        // The cast holds as long as every non-title row is an AuthItemModel, because only title
        // types get a different holder.
        val item = multiItemEntity as AuthItemModel
        itemView.findViewById<TextView>(R.id.title).text = item.title
        itemView.findViewById<TextView>(R.id.summary).text = item.summary
        // The listener is dropped before isChecked is set, so binding a recycled row does not send
        // the new state to the updater as if the user had flipped it.
        switch.setOnCheckedChangeListener(null)
        switch.visibility = if (item.permission == null) View.GONE else View.VISIBLE
        switch.isChecked = item.permission?.hasPermission == true
        switch.setOnCheckedChangeListener { _, checked -> updater.accept(checked) }
        // Only user rows, those without a permission, are clickable; permission rows clear any
        // click listener left from an earlier bind.
        itemView.setOnClickListener(if (item.permission == null) View.OnClickListener { onUserClick(item) } else null)
    }
}

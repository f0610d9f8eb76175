/*
 * Adapts a RecyclerView to rows of mixed types through data binding. Each BindViewDataHolder
 * carries its row data and a layout resource id that serves as the view type. onCreateViewHolder
 * inflates that layout, and onBindViewHolder passes the holder's binding to the item's own bind.
 * updateList swaps out the whole item set and redraws every row.
 */
package cn.com.evsano.chargingmap.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class DataBindRecycleViewadapter : RecyclerView.Adapter<DataBindRecycleViewadapter.DataBindViewHolder>() {

    /**
     * Type parameters are widened to Any so that rows with different data and binding types can
     * share one list.
     */
    val list by lazy {
        ArrayList<BindViewDataHolder<Any, ViewDataBinding>>()
    }

    fun createDataBindViewHolder(parent: ViewGroup, viewType: Int): DataBindViewHolder {
        // viewType is inflated as a layout id, so it must name a data-binding layout.
        val dataBinding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )
        return DataBindViewHolder(dataBinding)
    }

    fun bindDataViewHolder(holder: DataBindViewHolder, position: Int) {
        list[position].bind(holder.dataBinding, position)
        // Applies pending bindings at once so the row shows its data before it is measured.
        holder.dataBinding.executePendingBindings()
    }

    @Suppress("UNCHECKED_CAST")
    fun <D, B : ViewDataBinding> updateList(newList: List<BindViewDataHolder<D, B>>?) {
        list.clear()
        // A null list leaves the adapter empty.
        newList?.let { list += it as Collection<BindViewDataHolder<Any, ViewDataBinding>> }
        this.notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    override fun getItemViewType(position: Int) = list[position].viewType

    override fun onBindViewHolder(holder: DataBindViewHolder, position: Int) = bindDataViewHolder(holder, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = createDataBindViewHolder(parent, viewType)

    /**
     * 数据适配接口
     */
    interface BindViewDataHolderListener<T, B : ViewDataBinding> {
        fun bind(dataBinding: B, position: Int, data: T)
    }

    /**
     * 列表项的数据及其视图类型
     */
    abstract class BindViewDataHolder<D, B : ViewDataBinding>(
        val data: D,
        val viewType: Int
    ) : BindViewDataHolderListener<D, B> {

        /**
         * 实现[BindViewDataHolderListener] 的方法，方便使用
         */
        fun bind(dataBinding: B, position: Int) = bind(dataBinding, position, data)
    }

    /**
     * 封装DataBinding
     */
    open class DataBindViewHolder(val dataBinding: ViewDataBinding) : RecyclerView.ViewHolder(dataBinding.root)


}

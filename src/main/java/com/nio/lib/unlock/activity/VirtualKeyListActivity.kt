/*
 * Shows the virtual keys that VirtualKeyLogic loads in a RecyclerView, one row per key with its
 * key id, auth id and access info as JSON. onCreate initialises VirtualKeyLogic with the activity,
 * then fills the adapter from loadAllVirtualKeys. A row's delete button removes the key through
 * delete and then drops it from the adapter's list.
 */
package com.nio.lib.unlock.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nio.lib.core.utils.JsonUtils
import com.nio.lib.unlock.R
import com.nio.lib.unlock.tsp.VirtualKeyLogic
import com.nio.lib.unlock.tsp.data.VirtualKeyLoadData

/**
 * Debug list of the virtual keys kept on the phone: each key's ids and access info, with delete.
 */
class VirtualKeyListActivity : AppCompatActivity() {
    /**
     * Created with the activity, so the inner adapter can call delete on this instance.
     */
    val adapter = VirtualKeyListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_virtual_key_list)
        VirtualKeyLogic.get().init(this)
        val list = findViewById<RecyclerView>(R.id.rv_virtual_key_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        adapter.setData(VirtualKeyLogic.get().loadAllVirtualKeys())
    }

    /** Removes the key from the phone. */
    fun delete(keyId: String) {
        // Only removes the stored key; the click listener updates the shown list.
        VirtualKeyLogic.get().deleteVirtualKey(keyId)
    }

    inner class VirtualKeyListAdapter() : RecyclerView.Adapter<VirtualKeyListVH>() {
        var list = ArrayList<VirtualKeyLoadData>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VirtualKeyListVH {
            return VirtualKeyListVH(LayoutInflater.from(parent.context).inflate(R.layout.item_virtual_ley_list, parent, false))
        }

        override fun getItemCount(): Int {
            return list.size
        }

        fun addData(list: List<VirtualKeyLoadData>?) {
            if (list != null) {
                this.list.addAll(list)
            }
            // Notifies even when the input is null, so setData(null) still redraws an empty list.
            notifyDataSetChanged()
        }

        fun setData(list: List<VirtualKeyLoadData>?) {
            this.list.clear()
            addData(list)
        }

        override fun onBindViewHolder(holder: VirtualKeyListVH, position: Int) {
            val keyData = list[position]
            keyData.prepare()
            // Holders are reused, so the listener from an earlier row is cleared first; a row
            // without access info then gets no delete action.
            holder.btn_delete.setOnClickListener(null)
            val virtualKeyData = keyData.virtualKeyData
            if (virtualKeyData!=null && virtualKeyData.accessInfo != null) {
                holder.tv_content.text = "${list[position].keyId}===========\n" +
                        "${list[position].authId}\n" +
                        "${JsonUtils.toJSONString(keyData.virtualKeyData.accessInfo)}"
                holder.btn_delete.setOnClickListener(DeleteClickListener(position))
            }
        }

        inner class DeleteClickListener(val position:Int):View.OnClickListener{

            override fun onClick(view: View?) {
                delete(list[position].keyId)
                list.removeAt(position)
                // Rebinding every row gives each remaining row a listener with its new position
                // after the removal.
                notifyDataSetChanged()
            }
        }
    }
}

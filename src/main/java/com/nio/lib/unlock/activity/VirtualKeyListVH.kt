/*
 * Holds a virtual key row's text and delete button. Both are looked up once when the holder is
 * built, so binding a row does not search the view tree again.
 */
package com.nio.lib.unlock.activity

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nio.lib.unlock.R

/**
 * A row of the virtual key list: the key's text and its delete button.
 */
class VirtualKeyListVH(view: View) : RecyclerView.ViewHolder(view) {
    val tv_content: TextView = view.findViewById(R.id.tv_content)
    val btn_delete: Button = view.findViewById(R.id.btn_delete)
}

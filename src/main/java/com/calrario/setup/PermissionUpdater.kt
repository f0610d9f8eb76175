/*
 * Writes an accepted or denied result into the permission of the adapter item at the holder's
 * current position; items that are not AuthItemModel are ignored, and a null result throws.
 */
package com.calrario.setup

import com.calrario.auth.api.bean.Permission

import io.reactivex.functions.Consumer

class PermissionUpdater(private val holder: AuthItemViewHolder) : Consumer<Boolean> {

    @Throws(Exception::class)
    override fun accept(accepted: Boolean?) {
        updatePermission(accepted)
    }

    private fun updatePermission(accepted: Boolean?) {
        val obj: MultiItemEntity<*> = holder.adapter.data[holder.adapterPosition]
        val item = obj as? AuthItemModel
        item?.permission?.hasPermission = accepted!!
    }
}

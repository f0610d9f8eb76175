package com.nio.voucher.collection

import android.content.Context
import android.net.Uri
import android.os.Bundle
import cn.com.evsano.data.api.Callback
import cn.com.evsano.link.DeepLinkManager
import cn.com.evsano.user.app.share.ShareDataHelper
import com.nio.vomuicore.utils.context.App

/** Opens the voucher pages by their links, nio://<host><path>?... */
object VoucherRouter {

    private fun link(host: String, path: String, params: Map<String, Any?>): String {
        val builder = Uri.Builder().scheme("nio").authority(host).path(path)
        params.forEach { (key, value) -> builder.appendQueryParameter(key, value.toString()) }
        return builder.build().toString()
    }

    /** Lets the user pick a chat, then opens the page at host and path for it. */
    fun openShareChooseChat(context: Context, host: String, path: String, isComeFromChat: Boolean) {
        ShareDataHelper.request(context, object : Callback {
            override fun onSuccess(data: Any?) {
                // The chosen chat arrives as a Bundle holding id as a String and type as an Int.
                val chat = data as Bundle
                // The helper is cleared on both outcomes, and here before the link opens.
                ShareDataHelper.clear()
                DeepLinkManager.open(context, link(host, path, mapOf(
                    "conversation_target_id" to chat.getString("id"),
                    "conversation_type" to chat.getInt("type"),
                    "is_come_from_chat" to isComeFromChat)))
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
                ShareDataHelper.clear()
            }
        })
    }

    fun openVoucherDetail(id: String?, host: String, path: String, isVoucherList: Boolean, isComeFromChat: Boolean, send2CustomerServiceButNoSend: Boolean) {
        // Opened with the application context rather than a caller's context.
        DeepLinkManager.open(App.getContext(), link(host, path, mapOf(
            "id" to id,
            "is_voucher_list" to isVoucherList,
            "is_come_from_chat" to isComeFromChat,
            "send2_customer_service_but_no_send" to send2CustomerServiceButNoSend)))
    }
}

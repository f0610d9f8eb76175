/*
 * Connects voucher messages with the Tencent IM SDK. sendMsgWithCallBack wraps one send in an
 * Observable. changeTransferState writes a coupon's transfer state onto the stored voucher
 * messages that match it, then posts an event for the chats.
 */
package com.nio.voucher.collection

import cn.com.evsano.im.presentation.event.V2MessageEvent
import cn.com.evsano.im.presentation.model.UIMessage
import com.nio.imsdk.Message
import com.tencent.imsdk.v2.V2TIMElem
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import io.reactivex.Observable

object VoucherUtils {

    /** A voucher message's content: its kind and its fields (message_id, message_type, json_param). */
    class VoucherElem(val type: Message.MessageType, val data: Map<String, Any?>) : V2TIMElem()

    /**
     * Sends the message to the chat (conversation type 2 a group, else a person); the message sent
     * comes once, or the IM's refusal as the error.
     */
    fun sendMsgWithCallBack(targetId: String, conversationType: Int?, type: Message.MessageType, map: Map<String, Any?>): Observable<V2TIMMessage> =
        Observable.create { emitter ->
            val message = UIMessage(V2TIMManager.getInstance().createCustomMessage(VoucherElem(type, map)), null, 0, null)
            /**
             * A null conversation type sends to a one-to-one chat.
             */
            message.sendTo(conversationType ?: UIMessage.CONVERSATION_C2C, targetId, object : V2TIMSendCallback<V2TIMMessage> {
                override fun onSuccess(sent: V2TIMMessage) {
                    // onNext followed by onComplete, so subscribers see exactly one message.
                    emitter.onNext(sent)
                    emitter.onComplete()
                }

                override fun onError(code: Int, desc: String?) {
                    // tryOnError does nothing once the subscriber has left; the error's message is
                    // desc, even when desc is null.
                    emitter.tryOnError(RuntimeException(desc))
                }

                override fun onProgress(progress: Int) {
                }
            })
        }

    /**
     * Keeps a coupon's new transfer state on the voucher messages (of this device's chats) whose
     * message_id is the given one, and has open chats draw them again.
     */
    fun changeTransferState(messageId: String, state: String) {
        val im = V2TIMManager.getInstance()
        // Each conversation's history is fetched by its kind: a c2c conversation passes its id as
        // the first argument and a group as the second, with the other argument null. Only
        // messages whose VoucherElem has the same message_id get the state.
        im.conversationList.flatMap { (type, id) -> im.getHistoryMessageList(id.takeIf { type == "c2c" }, id.takeIf { type == "group" }) }
            .filter { (it.elem as? VoucherElem)?.data?.get("message_id") == messageId }
            .forEach { it.localCustomData = state }
        // Posted once, after all matches are updated, with null as the message.
        V2MessageEvent.getInstance().onNewMessage(null)
    }
}

/*
 * A plain holder that Gson fills by field name, so each field must match its JSON key exactly as
 * written.
 */
package com.nio.voucher.collection.model

/** A coupon handed over for sending in a chat: the transfer and the chat message it goes with. */
class CouponTransferBean {
    var id: String? = null
    var from_user_id: String? = null
    var from_user_recipient: String? = null
    var amount: String? = null
    var message_id: String? = null
}

/*
 * Web action registered as changeCouponState: it takes message_id from the query string of the
 * page URL and coupon_transfer_status from the JS parameters, and passes both to
 * VoucherUtils.changeTransferState. Any Throwable, such as a null parameter hitting !!, is caught
 * and printed.
 */
package com.nio.voucher.im

import android.net.Uri
import cn.com.evsano.annotation.WebAction
import cn.com.evsano.utils.WebviewJSInject
import cn.com.evsano.web.core.BaseWebAction
import cn.com.evsano.web.core.ReturnCallback
import com.nio.voucher.collection.VoucherUtils
import org.json.JSONObject

@WebAction(name = "changeCouponState")
class onChangeVoucherStateActionBase: BaseWebAction() {
    override fun onAction(inject: WebviewJSInject, parameter: JSONObject?, callBack: ReturnCallback?) {
        try {
            val uri:Uri = Uri.parse(inject.url)
            val message_id = uri.getQueryParameter("message_id")
            // optString yields an empty string when the key is missing, so an absent status is
            // handled by the empty check below instead of throwing.
            val status = parameter!!.optString("coupon_transfer_status")
            // Returns early unless message_id is non-empty and status is non-empty; else the chat
            // message message_id shows the coupon's new transfer state.
            if (message_id != null && (!message_id.isEmpty())){
                if(status.isNullOrEmpty()){
                    return
                }
            }else{
                return
            }
            VoucherUtils.changeTransferState(message_id, status)
        }catch (t:Throwable){
            t.printStackTrace()
        }

    }
}

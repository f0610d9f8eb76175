/*
 * Handles a successful code redemption for ReceiveVoucherFragment: it records success, empties the
 * code field and shows a toast.
 */
package com.nio.voucher.collection

import android.widget.EditText
import cn.com.evsano.base.model.BaseModel
import cn.com.evsano.common.base.utils.ToastUtil
import com.nio.voucher.R
import io.reactivex.functions.Consumer

class ReceiveResultConsumer(private val fragment: ReceiveVoucherFragment) : Consumer<BaseModel<Void>> {
    override fun accept(baseModel: BaseModel<Void>?) {
        // Set first, so finishWithResult still reports success even when the toast below is
        // skipped.
        fragment.setReceiveSuccess(true)
        // 清空当前的电子券码
        fragment.requireView().findViewById<EditText>(R.id.et_num).setText("")
        // 领取成功的toast
        if(fragment.context == null ){
            return
        }
        ToastUtil.showToast(fragment.context,R.string.voucher_receive_success)
    }
}

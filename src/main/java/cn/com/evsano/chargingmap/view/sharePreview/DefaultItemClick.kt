/*
 * Share callback that shows a toast for each share outcome: success, cancel or failure.
 */
package cn.com.evsano.chargingmap.view.sharePreview

import android.content.Context
import android.os.Bundle
import cn.com.evsano.pecommon.util.ToastUtil
import cn.com.evsano.share.iinterface.IShareCallback

/**
 * Describe:默认的回调
 */
class DefaultItemClick(private val preview: OrderlyChargingSharePreview) : IShareCallback {
    override fun onShareSuccess(type: String?, extras: Bundle?) {
        // The preview is cast to Context, so it must be a Context subclass or the cast throws;
        // type and extras are ignored in every callback.
        ToastUtil.show(preview as Context, "分享成功", 0)
    }

    override fun onShareCancel(type: String?, extras: Bundle?) {
        ToastUtil.show(preview as Context, "取消分享", 0)
    }

    override fun onShareFail(type: String?, extras: Bundle?) {
        ToastUtil.show(preview as Context, "分享失败", 0)
    }
}

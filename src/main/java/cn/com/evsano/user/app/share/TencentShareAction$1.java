/*
 * Handles the outcome of an asynchronous share request for TencentShareAction. On success it
 * chooses one of three send paths from flags on the value returned by access$1000: a picture
 * share, a card message, or a rich content message carrying a push setting. On failure it forwards
 * the error code and message to the callback from access$1100, if one is set. Both outcomes end
 * with ShareDataHelper.clear().
 */
package cn.com.evsano.user.app.share;

import android.os.Bundle;

import cn.com.evsano.common.base.utils.ResUtil;
import cn.com.evsano.data.api.Callback;
import cn.com.evsano.im.IMManager;
import cn.com.evsano.im.R;
import cn.com.evsano.im.message.RichContentMessage;
import cn.com.evsano.im.message.VoucherContentMessage;

import com.tencent.imsdk.v2.V2TIMManager;

class TencentShareAction$1 implements Callback {
    final TencentShareAction this$0;

    TencentShareAction$1(TencentShareAction tencentShareAction) {
        this.this$0 = tencentShareAction;
    }

    @Override
    public void onSuccess(Object data) {
        handleResult((Bundle) data);
    }

    public void handleResult(Bundle result) {
        RichContentMessage richContentMessage;
        // A null value from access$1000 takes the rich-message path, the same as a non-picture
        // value. The picture path runs only when the value is present and isSharePic() is true.
        if (TencentShareAction.access$1000(this.this$0) == null || !TencentShareAction.access$1000(this.this$0).isSharePic()) {
            if (TencentShareAction.access$1000(this.this$0) != null && TencentShareAction.access$1000(this.this$0).isCardMessage()) {
                TencentShareAction.access$1200(this.this$0, result);
            } else {
                // The push type stays 0 when result is null. Otherwise it is read from the
                // bundle's "type" int, and Bundle.getInt also yields 0 when that key is missing.
                int type = 0;
                RichContentMessage richContentMessage2 = new RichContentMessage(TencentShareAction.access$800(this.this$0), TencentShareAction.access$900(this.this$0), TencentShareAction.access$MethodP100(this.this$0), TencentShareAction.access$MethodP600(this.this$0));
                if (result != null) {
                    type = result.getInt("type");
                    richContentMessage = richContentMessage2;
                } else {
                    richContentMessage = richContentMessage2;
                }
                // Voucher or electronic-ticket content gets a different push description string.
                // Both strings embed the access$800 value.
                if (VoucherContentMessage.isVoucherOrElectronicTicket(TencentShareAction.access$MethodP600(this.this$0))) {
                    richContentMessage.pushSetting(type, V2TIMManager.getInstance().getLoginUser(), ResUtil.getString(IMManager.getContext(), R.string.chat_voucher_msg_push_desc, TencentShareAction.access$800(this.this$0)));
                } else {
                    richContentMessage.pushSetting(type, V2TIMManager.getInstance().getLoginUser(), ResUtil.getString(IMManager.getContext(), R.string.chat_rich_msg_push_desc, TencentShareAction.access$800(this.this$0)));
                }
                // The rich message is sent together with the original result bundle and the
                // access$1100 callback.
                TencentShareAction.access$400(this.this$0, result, richContentMessage, TencentShareAction.access$1100(this.this$0));
            }
        } else {
            TencentShareAction.access$MethodP000(this.this$0, result);
        }
        // This runs after every success branch, so the shared share data is reset whichever send
        // path was taken.
        ShareDataHelper.clear();
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        // The callback may be null. The failure is then dropped, and only the clear below still
        // runs.
        if (TencentShareAction.access$1100(this.this$0) != null) {
            TencentShareAction.access$1100(this.this$0).onFailure(errorCode, errorMsg);
        }
        ShareDataHelper.clear();
    }
}

/*
 * Resends queued messages one at a time on a handler. Each handled message takes the head of the
 * task's pending list and resends it to the task's session. On success the UIMessage is updated
 * from the sent message; on error a toast is shown. While messages remain, the next step is
 * scheduled after 100 ms; otherwise the task is quit.
 */
package cn.com.evsano.im.session.fragment;

import android.os.Handler;
import android.os.Message;

import cn.com.evsano.common.base.utils.ToastUtil;
import cn.com.evsano.im.R;
import cn.com.evsano.im.message.MessageFactory;
import cn.com.evsano.im.presentation.ImPresentation;
import cn.com.evsano.im.presentation.model.UIMessage;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import timber.log.Timber;

class MessageFragmentResendCallback implements Handler.Callback {

    final MessageFragment$ResendTask resendTask;

    MessageFragmentResendCallback(MessageFragment$ResendTask resendTask) {
        this.resendTask = resendTask;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // The pending list must hold at least one message, since remove(0) on an empty list throws
        // IndexOutOfBoundsException.
        UIMessage uiMessage = MessageFragment$ResendTask.getPendingMessages(resendTask).remove(0);
        MessageFactory.reSend(uiMessage, MessageFragment$ResendTask.getSessionId(resendTask), MessageFragment$ResendTask.getSessionType(resendTask), new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage iv2TIMMessage) {
                uiMessage.update(iv2TIMMessage);
            }

            @Override
            public void onError(int i, String s) {
                ToastUtil.show(ImPresentation.getContext(), ImPresentation.getContext().getString(R.string.retry_failed_toast_str));
                Timber.d("onError:resend msg err=" + i + " msg=" + s, new Object[0]);
            }

            @Override
            public void onProgress(int i) {
                Timber.d("progress " + i, new Object[0]);
            }
        });
        // The next resend is not held back for the previous one's callback. With three pending
        // messages, three handles run 100 ms apart and the task quits after the third.
        if (MessageFragment$ResendTask.getPendingMessages(resendTask).size() > 0) {
            MessageFragment$ResendTask.getHandler(resendTask).sendEmptyMessageDelayed(0, 100);
        } else {
            resendTask.quitSafely();
        }
        // Returning false lets the Handler's own handleMessage also run.
        return false;
    }
}

/*
 * Builds one merged-forward message from the selected chat messages and sends it to a target
 * conversation. It keeps only messages with status 2, collecting each raw message, a "nickname:
 * description" summary line and up to three senders for the title. With nothing kept it shows a
 * toast and stops; otherwise MessageFactory sends the merged message, with a toast on success and
 * a log on error.
 */
package cn.com.evsano.im.session.fragment;

import cn.com.evsano.common.base.utils.ToastUtil;
import cn.com.evsano.im.R;
import cn.com.evsano.im.message.MessageFactory;
import cn.com.evsano.im.presentation.ImPresentation;
import cn.com.evsano.im.presentation.model.UIMessage;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import timber.log.Timber;

class MessageFragmentMergeTask implements Callable<Boolean> {

    private final MessageFragment$9 outer;

    /**
     * Elements are cast to UIMessage in call, so any other element type throws ClassCastException.
     */
    final List selectedList;
    final int type;
    final String id;

    MessageFragmentMergeTask(MessageFragment$9 outer, List selectedList, int type, String id) {
        this.outer = outer;
        this.selectedList = selectedList;
        this.type = type;
        this.id = id;
    }

    @Override
    public Boolean call() throws Exception {
        LinkedList<String> summary = new LinkedList<>();
        LinkedList messages = new LinkedList<>();
        Map<String, UIMessage> participantUI = new HashMap<>();
        for (UIMessage message : (List<UIMessage>) selectedList) {
            // Only messages whose status() is 2 are merged; others are skipped without notice.
            if (message.status() == 2) {
                messages.add(message.getMessage());
                summary.add(message.getNickName() + ": " + message.getMsgDsc());
                // After three distinct senders are stored, new senders are ignored; a sender
                // already present is overwritten only while fewer than three are stored.
                if (participantUI.size() < 3) {
                    participantUI.put(message.getSender(), message);
                }
            }
        }
        // An empty result only shows a toast and still returns true.
        if (messages.size() == 0) {
            ToastUtil.show(ImPresentation.getContext(), ImPresentation.getContext().getString(R.string.message_merge_has_no_selected));
            return true;
        }
        String title;
        // Session type 2 uses a fixed title; any other type builds the title from sender names.
        if (2 == MessageFragment.getSessionType(outer.fragment)) {
            title = ImPresentation.getContext().getString(R.string.chat_merge_msg_group_title);
        } else {
            // The map is never empty here, because the first kept message is always stored. At
            // most two names are used, joined by "和": senders A and B give "A和B的聊天消息". HashMap
            // order, not selection order, decides which names come first.
            Object[] participants = participantUI.entrySet().toArray();
            title = ((Map.Entry<String, UIMessage>) participants[0]).getValue().getName();
            if (participants.length > 1) {
                title += "和" + ((Map.Entry<String, UIMessage>) participants[1]).getValue().getName();
            }
            title += "的聊天消息";
        }
        MessageFactory.mergeMessage(messages, title, summary, "[收到一条合并转发消息，请升级至最新版本后查看]")
                .sendTo(type, id, new V2TIMSendCallback<V2TIMMessage>() {

            @Override
            public void onSuccess(V2TIMMessage iv2TIMMessage) {
                ToastUtil.show(ImPresentation.getContext(), ImPresentation.getContext().getString(R.string.message_merge_success));
            }

            @Override
            public void onError(int i, String s) {
                Timber.d("forward error :%s,%s", i, s);
            }

            @Override
            public void onProgress(int i) {
                Timber.d("forward progress: %s", i);
            }

        });
        // Returns as soon as the send is started, so true does not mean the send succeeded.
        return true;
    }
}

/*
 * Handles taps on red-packet chat messages. A click event from the event bus leads to
 * loadRedPacketStatus, which records the message and fetches the packet status over HTTP.
 * handleStatusResponse, handleRedPacketMessage and handleStatus then store that status in the
 * message's local data. They open either the open-packet screen or the ranking page, and the
 * open-packet screen waits for a captcha when the server flags the packet as suspicious. Events
 * arrive only after registerEventBus. destroy unregisters the presenter, cancels requests and
 * drops the disposable container.
 */
package cn.com.evsano.redpacket;

import android.app.Activity;
import android.text.TextUtils;

import cn.com.evsano.base.BaseController;
import cn.com.evsano.base.model.BaseModel;
import cn.com.evsano.base.utils.ResUtils;
import cn.com.evsano.base.utils.ToastUtils;
import cn.com.evsano.data.api.rx2.RetryWithDelay;
import cn.com.evsano.im.config.ImPreferences;
import cn.com.evsano.im.message.TIMRedPacketMessage;
import cn.com.evsano.im.presentation.ImPresentation;
import cn.com.evsano.im.presentation.event.V2MessageEvent;
import cn.com.evsano.im.presentation.model.UIMessage;
import cn.com.evsano.redpacket.app.RedPacketStatusType;
import cn.com.evsano.redpacket.app.common.bean.RedPacketStatusBean;
import cn.com.evsano.redpacket.app.common.data.RedPacketIntentData;
import cn.com.evsano.redpacket.app.common.http.RPRequestErrorHelper;
import cn.com.evsano.redpacket.app.common.http.RedPacketHttpCore;
import cn.com.evsano.redpacket.app.event.RedPacketUpdateStasusEvent;
import cn.com.evsano.redpacket.app.event.TIMClickRedPacketEvent;
import cn.com.evsano.redpacket.app.ui.activity.RedPacketIMOpenDialogActivity;
import cn.com.evsano.redpacket.app.ui.activity.RedPacketRankActivity;
import cn.com.evsano.redpacket.captcha.Captcha;
import cn.com.evsano.redpacket.im.extra.RedPacketExtra;

import com.nio.datamodel.channel.ProfileBean;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMMessage;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RedPacketPresenter {

    private Activity activity;
    final Captcha captcha;

    /**
     * Minimum gap between permission requests: 1000 * 60 * 5 = 300000 ms, five minutes.
     */
    private static long requestIntervalMillis = 1000 * 60 * 5;

    private RedPacketPresenter$RedPacketMessageView messageView;

    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Messages whose status was requested. Status-update events search this set by message ID, and
     * nothing in this class removes entries.
     */
    private Set<UIMessage> pendingMessages = new HashSet<>();

    /**
     * Set just before a captcha starts, so the captcha callback can fetch them through the
     * accessors and carry on opening the packet.
     */
    private RedPacketIntentData pendingIntentData;
    private V2TIMMessage pendingMessage;

    public RedPacketPresenter(RedPacketPresenter$RedPacketMessageView messageView, Activity activity) {
        this.activity = activity;
        this.messageView = messageView;
        captcha = new Captcha(activity);
        // The captcha times out after 10000 ms.
        captcha.setTimeout(10000);
        captcha.setListener(new RedPacketPresenter$1(this));
        captcha.setEnabled(true);
    }

    // 以下静态方法供验证码回调 RedPacketPresenter$1 访问
    static void access$4400(RedPacketPresenter presenter, RedPacketIntentData data, V2TIMMessage message) {
        presenter.openRedPacketDialog(data, message);
    }

    static Activity access$5400(RedPacketPresenter presenter) {
        return presenter.activity;
    }

    static RedPacketIntentData access$5500(RedPacketPresenter presenter) {
        return presenter.pendingIntentData;
    }

    static V2TIMMessage access$5600(RedPacketPresenter presenter) {
        return presenter.pendingMessage;
    }

    /**
     * 请求红包权限
     */
    public void checkPermission() {
        long currentTime = System.currentTimeMillis();
        // For example, a last request 120000 ms ago gives 120000 < 300000, so the call returns
        // early. This method does not write the timestamp itself.
        long lastRequestTime = ImPreferences.LAST_REDPACKET_PERISSION_REQUEST_TIME.get();
        // 5分钟内不重复请求
        if (currentTime - lastRequestTime < requestIntervalMillis) {
            return;
        }
        RedPacketHttpCore.requestPermission().retryWhen(new RetryWithDelay(3)).subscribe(new RedPacketPresenter$2(this));
    }

    public void checkSecurity(UIMessage item) {
        cn.com.evsano.redpacket.security.SecurityManager.checkRisk(ImPresentation.getContext())
                .subscribe(new RedPacketPresenter$3(this, item));
    }

    public void attachStatus(String status, V2TIMMessage message) {
        if (message != null) {
            // The status is serialised into the message's local custom data. V2MessageEvent is
            // then signalled with no message.
            message.setLocalCustomData(new RedPacketExtra(status).toString());
            V2MessageEvent.getInstance().onNewMessage(null);
        }
    }

    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    public void loadRedPacketStatus(UIMessage message) {
        String redPacketId;
        if (message == null) {
            return;
        }

        // Added before the content type check, so messages that are not red packets are also kept.
        this.pendingMessages.add(message);
        V2TIMElem content = message.getContent();
        if (content != null && content instanceof TIMRedPacketMessage) {
            TIMRedPacketMessage redPacket = (TIMRedPacketMessage) content;
            redPacketId = redPacket.getRedPacketId();
        } else {
            return;
        }

        // The subscription joins disposables, so disposeRequests cancels it. Progress shows on
        // subscribe and is hidden on complete or error.
        RedPacketHttpCore.getRedPacketStatus(redPacketId).subscribe(new Observer<BaseModel<RedPacketStatusBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // disposables is null after destroy, so requests started later are not tracked.
                if (disposables != null) {
                    disposables.add(disposable);
                }
                if (messageView != null) {
                    messageView.showProgress();
                }
            }

            @Override
            public void onNext(BaseModel<RedPacketStatusBean> model) {
                handleStatusResponse(redPacketId, model, message);
            }

            @Override
            public void onError(Throwable e) {
                if (messageView != null) {
                    messageView.hiddenProgress();
                }
                String errTips = RPRequestErrorHelper.getErrorMessage(e, R.string.red_packet_status_get_fail);
                showStatusError(errTips);
            }

            @Override
            public void onComplete() {
                if (messageView != null) {
                    messageView.hiddenProgress();
                }
            }
        });
    }

    public void destroy() {
        EventBus.getDefault().unregister(this);
        disposeRequests();
        // From here on disposeRequests does nothing, and new subscriptions are not added to any
        // container.
        disposables = null;
    }

    public void disposeRequests() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    private void handleStatusResponse(String redPacketId, BaseModel<RedPacketStatusBean> model, UIMessage message) {
        // A missing body or data falls back to the generic status-failure text.
        if (model == null || model.data == null) {
            showStatusError("");
            return;
        }

        String headImage = "";
        String name = "";
        String actionUrl = "";
        String jumpText = "";
        String medalImageUrl = "";
        RedPacketStatusBean data = model.data;
        ProfileBean publisher = data.publisher;
        if (publisher != null) {
            headImage = publisher.head_image;
            name = publisher.name;
            if (publisher.medal != null) {
                medalImageUrl = publisher.medal.img_url;
            }
        }

        RedPacketStatusBean.TargetLinkBean targetLink = data.target_link;
        if (targetLink != null) {
            jumpText = targetLink.text;
            if (targetLink.link != null) {
                actionUrl = targetLink.link.nio;
            }
        }

        // A non-empty note replaces the headline.
        String headline = TextUtils.isEmpty(data.note) ? data.headline : data.note;
        handleRedPacketMessage(data, redPacketId, headImage, name, data.status, data.credit, model.message, headline, jumpText, actionUrl, data.sub_note, medalImageUrl, message);
    }

    private void handleRedPacketMessage(RedPacketStatusBean bean, String redPacketId, String headImage, String name, String status, int credit, String errorMessage, String headline, String jumpText, String jumpUrl, String subNote, String medalImageUrl, UIMessage message) {
        // An empty ID or status returns silently, with no toast.
        if (TextUtils.isEmpty(redPacketId) || TextUtils.isEmpty(status) || message == null) {
            return;
        }
        RedPacketIntentData intentData = new RedPacketIntentData();
        intentData.setRedPacketId(redPacketId)
                .setHeadImage(headImage)
                .setName(name)
                .setCredit(credit)
                .setHeadline(headline)
                .setJumpUrl(jumpUrl)
                .setJumpText(jumpText)
                .setSubNote(subNote)
                .setMedalUrl(medalImageUrl)
                .setStatus(status);
        // 群聊会话
        if (2 == message.getConversationType()) {
            intentData.setGroupId(message.getPeer());
        }
        attachStatus(status, message.getMessage());
        handleStatus(bean, redPacketId, status, message.getMessage(), intentData);
    }

    private void handleStatus(RedPacketStatusBean bean, String redPacketId, String status, V2TIMMessage message, RedPacketIntentData data) {
        // ACCEPTED and FINISHED open the packet. TIMEOUT, RUSHING and EXHAUSTED open the ranking
        // page. Any other type shows the failure toast.
        RedPacketStatusType type = RedPacketStatusType.fromValue(status);
        switch (type) {
            case ACCEPTED:
            case FINISHED:
                // For a suspicious packet, the data and message are saved and the captcha is reset
                // and restarted. Its tip shows the remaining attempts, and the dialog opens only
                // when the captcha callback calls access$4400.
                if (bean.is_suspicious) {
                    pendingIntentData = data;
                    pendingMessage = message;
                    captcha.setSceneId("YOUR_CAPTCHA_SCENE_ID");
                    captcha.reset();
                    captcha.start();
                    captcha.setTips(activity.getString(R.string.red_packet_captcha_surplus_tips, bean.surplus_times));
                } else {
                    openRedPacketDialog(data, message);
                }
                break;
            case TIMEOUT:
            case RUSHING:
            case EXHAUSTED:
                openRankPage(redPacketId, "im", (int) message.getTimestamp());
                break;
            default:
                showStatusError("");
                break;
        }
    }

    private void openRedPacketDialog(RedPacketIntentData data, V2TIMMessage message) {
        data.setMessageId(message.getMsgID());
        data.setSender(message.getSender());
        // Group or not is judged from the message's own group ID. That choice sets chat type 2 or
        // 1 and whether the group ID is overwritten.
        boolean isGroup = !TextUtils.isEmpty(message.getGroupID());
        if (isGroup) {
            data.setGroupId(message.getGroupID());
        }
        data.setTimestamp((int) message.getTimestamp());
        // 1: 单聊, 2: 群聊
        data.setChatType(isGroup ? 2 : 1);
        RedPacketIMOpenDialogActivity.start(BaseController.getContext(), data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRedPacketClickEvent(TIMClickRedPacketEvent event) {
        loadRedPacketStatus(event.getMessage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRedPacketCheckEvent(RedPacketUpdateStasusEvent event) {
        String status;
        // Only the pair status ACCEPTED with packetStatus FINISHED takes packetStatus. Every other
        // combination keeps event.status; for example, ACCEPTED with a different packetStatus
        // stays ACCEPTED.
        if (!RedPacketStatusType.ACCEPTED.getValue().equals(event.status)
                || !RedPacketStatusType.FINISHED.getValue().equals(event.packetStatus)) {
            status = event.status;
        } else {
            status = event.packetStatus;
        }

        String messageId = event.messageId;
        UIMessage result = null;
        // Linear search where the first match wins. TextUtils.equals treats two nulls as equal and
        // a single null as unequal.
        for (UIMessage message : pendingMessages) {
            if (TextUtils.equals(messageId, message.getMessage().getMsgID())) {
                result = message;
                break;
            }
        }

        // An event for a message that was never loaded is ignored.
        if (result != null) {
            attachStatus(status, result.getMessage());
        }
    }

    private void showStatusError(String errorMessage) {
        // An empty message is replaced by the default status-failure string before the toast.
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = ResUtils.getString(R.string.red_packet_status_get_fail);
        }
        showToast(errorMessage);
    }

    private void openRankPage(String redPacketId, String type, int timestamp) {
        RedPacketRankActivity.start(BaseController.getContext(), redPacketId, type, timestamp);
    }

    private void showToast(String message) {
        ToastUtils.showToast(BaseController.getContext(), message);
    }

}

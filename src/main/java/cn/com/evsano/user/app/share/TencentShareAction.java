/*
 * Sends one TencentShareData into a picked IM chat. share calls IMManager.ensureLogin, then hands
 * ShareDataHelper a TencentShareAction$1 built on this action and opens the picker. sendCard and
 * sendPicture both end in send, which answers the callback with the target Bundle on success or
 * with a code and message on failure. The codes used here are -1 when no chat was picked and -2
 * when preparing the picture fails; otherwise the IM's own error code is passed on.
 */
package cn.com.evsano.user.app.share;

import android.content.Context;
import android.os.Bundle;

import cn.com.evsano.common.base.utils.ResUtil;
import cn.com.evsano.data.api.Callback;
import cn.com.evsano.im.IMManager;
import cn.com.evsano.im.R;
import cn.com.evsano.im.message.RichContentMessage;
import cn.com.evsano.im.presentation.model.UIMessage;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Callable;

/**
 * Shares into a chat of the app's IM: the chat is picked (ShareDataHelper, answered to
 * TencentShareAction$1), then a link goes as a rich message (vouchers and tickets with their own
 * push line), a card as a card, a picture as a picture message (the file is first copied aside,
 * TencentShareAction$$Lambda$2). The callback hears the chat it went to, or the failure.
 */
public class TencentShareAction {
    private final Context context;
    private final TencentShareData data;
    private final Callback callback;

    public TencentShareAction(Context context, TencentShareData data, Callback callback) {
        this.context = context;
        this.data = data;
        this.callback = callback;
    }

    public void share() {
        IMManager.ensureLogin();
        ShareDataHelper.request(context, new TencentShareAction$1(this));
    }

    /**
     * Static package-private accessors: each forwards to one private field or method of the given
     * action, so code outside this class's body can use them.
     */
    static String access$800(TencentShareAction action) {
        return action.data.getTitle();
    }

    static String access$900(TencentShareAction action) {
        return action.data.getContent();
    }

    static String access$MethodP100(TencentShareAction action) {
        return action.getImageUrl();
    }

    static String access$MethodP600(TencentShareAction action) {
        return action.getLinkUrl();
    }

    static TencentShareData access$1000(TencentShareAction action) {
        return action.data;
    }

    static Callback access$1100(TencentShareAction action) {
        return action.callback;
    }

    static void access$1200(TencentShareAction action, Bundle target) {
        action.sendCard(target);
    }

    static void access$400(TencentShareAction action, Bundle target, UIMessage message, Callback callback) {
        action.send(target, message, callback);
    }

    static void access$MethodP000(TencentShareAction action, Bundle target) {
        action.sendPicture(target);
    }

    private String getImageUrl() {
        // Null becomes an empty string, so the card always receives a text value for the picture
        // and the link.
        return data.getImageUrl() == null ? "" : data.getImageUrl();
    }

    private String getLinkUrl() {
        return data.getUrl() == null ? "" : data.getUrl();
    }

    private void sendCard(Bundle target) {
        // A card carries the title, text, picture and link; a null title or text is passed on
        // unchanged.
        RichContentMessage card = RichContentMessage.card(data.getTitle(), data.getContent(), getImageUrl(), getLinkUrl());
        // The push line uses the chat kind picked, or 0 when none was picked, the logged-in user,
        // and the title filled into the push text. send still stops on a null target.
        card.pushSetting(target == null ? 0 : target.getInt("type"), V2TIMManager.getInstance().getLoginUser(),
                ResUtil.getString(IMManager.getContext(), R.string.chat_rich_msg_push_desc, data.getTitle()));
        send(target, card, callback);
    }

    /** The picture is copied aside off the main thread, then sent from the copy. */
    private void sendPicture(Bundle target) {
        // The unchecked cast is needed because TencentShareAction$$Lambda$2 is used as a raw
        // Callable; it is given this action and the source file.
        @SuppressWarnings("unchecked")
        Callable<Object> prepare = new TencentShareAction$$Lambda$2(this, new File(data.getPicturePath()));
        // The work runs on the io scheduler and its result is handled on the main thread. The
        // result arrives as Object, hence the cast to File before sending.
        Observable.fromCallable(prepare)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> send(target, new UIMessage(V2TIMManager.getInstance().createImageMessage(((File) file).getPath()), null, 0, null), callback),
                        error -> {
                            // A failed preparation is reported as -2 with the exception's message.
                            if (callback != null) {
                                callback.onFailure(-2, error.getMessage());
                            }
                        });
    }

    /** A copy of the picture in the app's cache, which stays while the IM sends it. */
    File prepareFile(File picture) {
        // The copy keeps the source file's name inside cache/share and replaces an older copy of
        // the same name, so sharing the same file again overwrites the earlier copy.
        File folder = new File(context.getCacheDir(), "share");
        File copy = new File(folder, picture.getName());
        try {
            Files.createDirectories(folder.toPath());
            Files.copy(picture.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            // The exception is wrapped as UncheckedIOException because the method declares no
            // checked exceptions.
            throw new UncheckedIOException(e);
        }
        return copy;
    }

    private void send(final Bundle target, UIMessage message, final Callback callback) {
        // No picked chat, meaning a null Bundle, fails with -1 before anything is sent.
        if (target == null) {
            if (callback != null) {
                callback.onFailure(-1, "no chat picked");
            }
            return;
        }
        // The Bundle's type and id, as built by the picker, decide where the message goes.
        message.sendTo(target.getInt("type"), target.getString("id"), new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage sent) {
                if (callback != null) {
                    // Success hands back the same target Bundle, so the caller learns which chat
                    // was used.
                    callback.onSuccess(target);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onFailure(code, desc);
                }
            }

            @Override
            public void onProgress(int progress) {
            }
        });
    }
}

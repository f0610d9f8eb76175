/*
 * Signs the live chat in with the app's user id and access token and keeps the result in one
 * static LoginInfo shared by all callers. login answers at once through the callback.
 * enterChatRoom reuses the stored sign-in only while it belongs to the current user; otherwise it
 * signs in again and hands the answer to LiveAccountManager$2 with the controller.
 */
package cn.com.evsano.live.account;

import android.text.TextUtils;

import cn.com.evsano.account.AccountManager;
import cn.com.evsano.live.chat.LiveChatController;
import cn.com.evsano.user.app.common.net.NioCallback;

import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * The live chat's sign-in: the chat room account is the app's account. A chat room is entered once
 * the sign-in succeeded; without a signed-in user it fails and the room stays closed.
 */
public class LiveAccountManager {
    private static LoginInfo loginInfo;

    public static LoginInfo getLoginInfo() {
        return loginInfo;
    }

    public static void login(NioCallback<LoginInfo> callback) {
        String account = AccountManager.getInstance().getUserId();
        String token = AccountManager.getInstance().getAccessToken();
        // A missing id or token clears the stored sign-in and fails with code 401, so a previous
        // user's sign-in is not kept.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(token)) {
            loginInfo = null;
            callback.onFailed(401, "not signed in");
            return;
        }
        loginInfo = new LoginInfo(account, token);
        callback.onSuccess(loginInfo);
    }

    /** Enters the controller's chat room, signing in first when needed. */
    public static void enterChatRoom(LiveChatController controller) {
        // A user switch, where the stored account differs from the current user id, forces a new
        // sign-in.
        if (loginInfo != null && TextUtils.equals(loginInfo.getAccount(), AccountManager.getInstance().getUserId())) {
            controller.enterRoom();
        } else {
            login(new LiveAccountManager$2(controller));
        }
    }
}

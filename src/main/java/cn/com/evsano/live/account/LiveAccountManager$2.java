/*
 * Callback for a login result that, on success, has the captured chat controller enter its room;
 * the LoginInfo it receives is not read.
 */
package cn.com.evsano.live.account;

import cn.com.evsano.live.chat.LiveChatController;
import cn.com.evsano.user.app.common.net.NioCallback;

import com.netease.nimlib.sdk.auth.LoginInfo;

final class LiveAccountManager$2 implements NioCallback<LoginInfo> {
    final LiveChatController controller;

    LiveAccountManager$2(LiveChatController liveChatController) {
        this.controller = liveChatController;
    }

    @Override
    public void onSuccess(LoginInfo o) {
        this.controller.enterRoom();
    }

    public void onFailed(int errorCode, String errorMsg) {
        // Login failures are ignored here
    }
}

/*
 * Runnable that captures one Oauth2AccessToken when built and, when run, hands it to the static
 * WeiboLoginHelper$1.handleToken.
 */
package cn.com.evsano.account.login.action.weibo;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

final class WeiboLoginHelper$1$$Lambda$0 implements Runnable {
    private final Oauth2AccessToken accessToken;

    WeiboLoginHelper$1$$Lambda$0(Oauth2AccessToken oauth2AccessToken) {
        this.accessToken = oauth2AccessToken;
    }

    @Override
    public void run() {
        WeiboLoginHelper$1.handleToken(this.accessToken);
    }
}

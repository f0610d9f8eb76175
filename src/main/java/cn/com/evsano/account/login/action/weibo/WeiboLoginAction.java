/*
 * Weibo login contract: start authorization, forward activity results, and supply an access token.
 */
package cn.com.evsano.account.login.action.weibo;

import android.content.Intent;

public interface WeiboLoginAction {
    void authorize();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void setAccessToken(String token);
}

/*
 * Implemented by WeiboLoginActionImpl$1, which turns a success into the account server's third
 * login.
 */
package cn.com.evsano.account.login.action.weibo;

/**
 * What a Weibo authorization ends in: the access token and the Weibo user, or a failure.
 */
public interface WeiboLoginHelper$ICallback {
    void onSuccess(String token, String uid);

    void onFailure(String message);
}

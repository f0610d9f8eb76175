/*
 * Receives one captcha outcome: cancel, reset, failure with an error, or success with a token and
 * validator.
 */
package cn.com.evsano.account.login.common.net;

interface CaptchaCallback {
    void onCancel();

    void onReset();

    void onFail(String error);

    void onSuccess(String token, String validator);
}

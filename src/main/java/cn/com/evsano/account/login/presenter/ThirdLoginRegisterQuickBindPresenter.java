/*
 * The contract for adding a phone to an account made by a third-party login. An SMS code is sent
 * first and bindPhone uses it, or quickBind uses a carrier token instead.
 */
package cn.com.evsano.account.login.presenter;

/**
 * An account made by a third-party login adds its phone: by the carrier's one-tap token or by an
 * SMS code. A number with an account logs that account in; a new one completes its profile.
 */
public interface ThirdLoginRegisterQuickBindPresenter {

    /** The login type: a third-party account adding its phone. */
    int LOGIN_TYPE_THIRD = 2;

    void loadPrivacyPolicy();

    void sendVerifyCode(String phone);

    void bindPhone(String phone, String code);

    /**
     * The token alone identifies the number; no phone or code is sent with it.
     */
    void quickBind(String token);

    /**
     * Disposes pending requests; call it when the screen goes away.
     */
    void release();

    /** The screen's side, as the first commit's $View file has it. */
    interface View extends cn.com.evsano.account.login.presenter.View {
    }
}

package cn.com.evsano.account.login.presenter;

import android.content.Intent;

/**
 * Presenter for the main login screen, attached to and detached from its view.
 */
public interface LoginMainPresenter {

    /** The login with the mobile number and an SMS code. */
    int LOGIN_TYPE_PHONE = 1;

    void onAttach();

    void onDetach();

    void onLoginTypeSelected(int loginType);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onPhoneNumberChanged(String phoneNumber);

    /** The SMS code was entered: log in with it. */
    void onVerifyCode(String code);

}

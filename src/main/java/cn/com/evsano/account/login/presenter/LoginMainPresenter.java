package cn.com.evsano.account.login.presenter;

import android.content.Intent;

/**
 * Presenter for the main login screen, attached to and detached from its view.
 */
public interface LoginMainPresenter {

    void onAttach();

    void onDetach();

    void onLoginTypeSelected(int loginType);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onPhoneNumberChanged(String phoneNumber);

}

/*
 * Connects the main login screen to the network and the login action. onAttach shows the saved
 * country code, picks one-tap or phone login from the server config and loads the policy version.
 * countryCode and phoneNumber are shared state: typing and the country picker update them, and
 * isValidPhone and mobile() read them for Next, the SMS code and the login. onDetach must be
 * called to dispose requests and release the login action.
 */
package cn.com.evsano.account.login.presenter.impl;

import android.app.Activity;
import android.content.Intent;

import cn.com.evsano.account.base.utils.GsonCore;
import cn.com.evsano.account.login.action.user.impl.UserLoginActionImpl;
import cn.com.evsano.account.login.common.model.bean.QuickBindConfigBean;
import cn.com.evsano.account.login.common.net.LoginHttpCore;
import cn.com.evsano.account.login.presenter.LoginMainPresenter;
import cn.com.evsano.account.login.ui.activity.LoginCountryCodeSelectActivity;
import cn.com.evsano.account.login.ui.activity.LoginMainActivity;
import cn.com.evsano.country.code.CountryCodeManager;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The main login: offers the one-tap login when the server's "quick_bind_config" turns it on,
 * else the phone login; the phone login sends an SMS code to the number and logs in with it. A
 * number of China mainland (+86) has 11 digits starting with 1 and is sent as it is; any other
 * has 5 to 15 digits and is sent with its "+code" before it. A number without an account goes to registration (request 10010), whose success ends the
 * login.
 */
public class LoginMainPresenterImpl implements LoginMainPresenter {

    /**
     * Used both as the config key requested and as the key looked up in the reply.
     */
    public static final String QUICK_BIND_CONFIG = "quick_bind_config";
    static final int REQUEST_REGISTER = 10010;
    static final int REQUEST_COUNTRY_CODE = 1040;

    private final LoginMainActivity view;
    private final UserLoginActionImpl loginAction;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Starts empty so the number counts as invalid until something is typed.
     */
    private String phoneNumber = "";
    private String countryCode;
    /**
     * Stays 1 if the policy request fails or has not returned, and a registration opened then uses
     * 1.
     */
    private int policyVersion = 1;

    public LoginMainPresenterImpl(LoginMainActivity view) {
        this.view = view;
        this.loginAction = new UserLoginActionImpl(view);
    }

    @Override
    public void onAttach() {
        countryCode = CountryCodeManager.getInstance(view).getCountryCode();
        view.showCountryCode(countryCode);
        disposables.add(LoginHttpCore.getKeyValueConfigs(QUICK_BIND_CONFIG).subscribe(configs -> {
            // Any reply without the key, a config with one-tap off, or a failed request all fall
            // back to the phone login.
            QuickBindConfigBean config = configs.has(QUICK_BIND_CONFIG)
                    ? GsonCore.fromJson(configs.get(QUICK_BIND_CONFIG).toString(), QuickBindConfigBean.class) : null;
            if (config != null && config.isQuickBindLogin()) {
                view.showQuickBind(config);
            } else {
                view.switchToOtherLogin();
            }
        }, e -> view.switchToOtherLogin()));
        // A failed policy request is only printed; policyVersion keeps its last value.
        disposables.add(LoginHttpCore.getPrivacyPolicy().subscribe(policy -> policyVersion = policy.getVersion(), Throwable::printStackTrace));
    }

    @Override
    public void onDetach() {
        // Disposing first means no config or policy reply reaches the view after detach.
        disposables.dispose();
        loginAction.release();
    }

    @Override
    public void onLoginTypeSelected(int loginType) {
        // Only the phone type with a valid number sends a code; any other type or number does
        // nothing here.
        if (loginType == LOGIN_TYPE_PHONE && isValidPhone(countryCode, phoneNumber)) {
            loginAction.sendCode(mobile(), sent -> view.showCodeInput());
        }
    }

    @Override
    public void onPhoneNumberChanged(String phoneNumber) {
        // Null becomes "" and spaces are trimmed, so " 10000000000 " is checked as "10000000000".
        this.phoneNumber = phoneNumber == null ? "" : phoneNumber.trim();
        view.setNextEnabled(isValidPhone(countryCode, this.phoneNumber));
    }

    @Override
    public void onVerifyCode(String code) {
        // A null or blank code sends no request.
        if (code == null || code.trim().isEmpty()) {
            return;
        }
        loginAction.login(mobile(), code.trim(), bean -> view.finishLogin());
    }

    /** A number without an account registers with the policy version in force. */
    public void openRegister(String mobile) {
        view.openRegister(mobile, policyVersion, REQUEST_REGISTER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_COUNTRY_CODE && resultCode == Activity.RESULT_OK && data != null) {
            countryCode = data.getStringExtra(LoginCountryCodeSelectActivity.EXTRA_COUNTRY_CODE);
            view.showCountryCode(countryCode);
            // Rechecks the stored number under the new code's rule: eight digits are valid for
            // "44" but not for "86", so Next must be updated.
            onPhoneNumberChanged(phoneNumber);
        }
        // A finished registration ends the login just as a code login does.
        if (requestCode == REQUEST_REGISTER && resultCode == Activity.RESULT_OK) {
            view.finishLogin();
        }
    }

    /** Opens the country code picker. */
    public void pickCountryCode() {
        LoginCountryCodeSelectActivity.startForResult(view, REQUEST_COUNTRY_CODE);
    }

    private String mobile() {
        // For "86", "10000000000" is sent as it is; for "44", "12345678" becomes "+4412345678".
        return "86".equals(countryCode) ? phoneNumber : "+" + countryCode + phoneNumber;
    }

    static boolean isValidPhone(String countryCode, String phone) {
        // A null phone is invalid. A null countryCode is not "86", so it gets the 5 to 15 digit
        // rule.
        if (phone == null) {
            return false;
        }
        // For "86", "10000000000" matches but "20000000000" and "1000000000" (10 digits) do not.
        // For other codes, "1234" fails and "12345" passes.
        return "86".equals(countryCode) ? phone.matches("1\\d{10}") : phone.matches("\\d{5,15}");
    }
}

/*
 * Adds a phone to a third-party account identified by its union id and account token.
 * sendVerifyCode asks for the SMS code. bindPhone, with that code, or quickBind, with a carrier
 * token, share one bind path: it saves the login and closes the screen. A service error
 * "need_profile" opens the profile screen for a new number instead. release disposes pending
 * requests.
 */
package cn.com.evsano.account.login.presenter.impl;

import cn.com.evsano.account.R;
import cn.com.evsano.account.login.LoginInnerInfoHelper;
import cn.com.evsano.account.login.common.model.bean.LoginBean;
import cn.com.evsano.account.login.common.model.bean.LoginQuickBindBean;
import cn.com.evsano.account.login.common.net.LoginHttpCore;
import cn.com.evsano.account.login.presenter.ThirdLoginRegisterQuickBindPresenter;
import cn.com.evsano.account.login.ui.activity.LoginThirdAddProfileActivity;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import retrofit.nio.rx2.NServiceException;

/**
 * Adds the phone to a third-party account (its union id and account token): sends the SMS code,
 * then binds with it or with the carrier's token; a new number goes on to its profile (request
 * 10001).
 */
public class ThirdLoginRegisterQuickBindPresenterImpl implements ThirdLoginRegisterQuickBindPresenter {

    /**
     * The request code the profile screen is started with; its result comes back to the host
     * activity.
     */
    public static final int REQUEST_ADD_PROFILE = 10001;
    /**
     * The service result code that sends the bind to the profile screen instead of an error
     * dialog.
     */
    static final String NEED_PROFILE = "need_profile";

    private final ThirdLoginRegisterQuickBindPresenter.View view;
    private final String unionId;
    private final String accountToken;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ThirdLoginRegisterQuickBindPresenterImpl(ThirdLoginRegisterQuickBindPresenter.View view, String unionId, String accountToken) {
        this.view = view;
        this.unionId = unionId;
        this.accountToken = accountToken;
    }

    @Override
    public void loadPrivacyPolicy() {
        // A failed policy request is only printed; the view gets nothing.
        disposables.add(LoginHttpCore.getPrivacyPolicy().subscribe(view::showPrivacyPolicy, Throwable::printStackTrace));
    }

    /** Next comes back once the code is sent or refused, so a failed number can be corrected. */
    @Override
    public void sendVerifyCode(String phone) {
        view.showLoading();
        // Only completion matters, so any reply body is dropped. Both outcomes hide the loading
        // and re-enable the bind button for the number, so a refused number can be corrected and
        // sent again.
        disposables.add(LoginHttpCore.sendSmsCode(phone).ignoreElements().subscribe(() -> {
            view.hideLoading();
            view.setBindButtonEnabled(phone, true);
            view.showMessage(view.getContext().getString(R.string.verify_code_content),
                    view.getContext().getString(R.string.account_third_code_sent, phone));
        }, e -> {
            view.hideLoading();
            view.setBindButtonEnabled(phone, true);
            view.showErrorToast(0, e.getMessage());
        }));
    }

    @Override
    public void bindPhone(String phone, String code) {
        // A phone bind sends phone and code and leaves the token null.
        bind(phone, LoginHttpCore.bindThirdPhone(unionId, accountToken, phone, code, null));
    }

    @Override
    public void quickBind(String token) {
        // A token bind sends no phone or code, so a new number reaches the profile screen with a
        // null number.
        bind(null, LoginHttpCore.bindThirdPhone(unionId, accountToken, null, null, token));
    }

    private void bind(String phone, Observable<LoginBean> call) {
        view.showLoading();
        // saveLoginInfo runs before the subscriber, so the login is stored before the view is
        // finished.
        disposables.add(call.doOnNext(LoginInnerInfoHelper::saveLoginInfo).subscribe(bean -> {
            view.hideLoading();
            view.finishView();
        }, e -> {
            view.hideLoading();
            // All three must hold: a service exception, marked as a service error, carrying
            // "need_profile". Anything else goes to the error dialog.
            if (e instanceof NServiceException && ((NServiceException) e).isServiceError()
                    && NEED_PROFILE.equals(((NServiceException) e).getModel().getResultCode())) {
                // Carries the phone used for the bind into the profile screen: the typed number,
                // or null after a token bind.
                LoginQuickBindBean number = new LoginQuickBindBean();
                number.setNumber(phone);
                LoginThirdAddProfileActivity.start(view.getActivity(), unionId, accountToken, number, null, REQUEST_ADD_PROFILE);
                return;
            }
            view.showErrorDialog(0, e.getMessage());
        }));
    }

    @Override
    public void release() {
        // Disposes pending policy, code and bind requests, so no callback reaches the view
        // afterwards.
        disposables.dispose();
    }
}

/*
 * Runs an SMS-code login against the account server and reports to a BaseView. Each request first
 * shows a blocking wait message. It then either hides that message and hands its result to the
 * caller's consumer, or goes to handleError, which hides it and picks an error kind from the
 * exception. The mobile of the latest sendCode or login call is kept so that a need-register
 * answer can hand it back. Every subscription joins one CompositeDisposable, and once release
 * disposes it, later results reach neither the view nor the consumers.
 */
package cn.com.evsano.account.login.action.user.impl;

import cn.com.evsano.account.R;
import cn.com.evsano.account.login.action.BaseView;
import cn.com.evsano.account.login.action.LoginError;
import cn.com.evsano.account.login.action.qucikbind.impl.QuickBindActionImpl;
import cn.com.evsano.account.login.common.model.bean.LoginBean;
import cn.com.evsano.account.login.common.net.LoginHttpCore;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import retrofit.nio.rx2.NServiceException;

/**
 * The login with a mobile number and the code the server sends to it by SMS. A successful login
 * is saved before the screen hears of it.
 */
public class UserLoginActionImpl {

    private final BaseView view;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Overwritten by every sendCode and login call, so when calls overlap, handleError reports the
     * latest number.
     */
    private String mobile;

    public UserLoginActionImpl(BaseView view) {
        this.view = view;
    }

    public void sendCode(String mobile, Consumer<Object> onSent) {
        this.mobile = mobile;
        view.showLoading(view.getActivity().getString(R.string.account_please_wait), true);
        disposables.add(LoginHttpCore.sendSmsCode(mobile)
                .doOnComplete(() -> {
                    // LoginHttpCore.sendSmsCode allows empty data, so a successful reply may
                    // complete without any item. The wait is therefore ended and the consumer told
                    // on completion rather than in onNext. The consumer receives the mobile, not
                    // the reply.
                    view.showLoading(null, false);
                    onSent.accept(mobile);
                })
                .subscribe(o -> { }, new UserLoginActionImpl$$Lambda$2(this)));
    }

    public void login(String mobile, String code, Consumer<LoginBean> onLogin) {
        this.mobile = mobile;
        view.showLoading(view.getActivity().getString(R.string.account_please_wait), true);
        disposables.add(LoginHttpCore.login(mobile, code)
                .doOnNext(new UserLoginActionImpl$1(this))
                .subscribe(bean -> {
                    view.showLoading(null, false);
                    onLogin.accept(bean);
                }, new UserLoginActionImpl$$Lambda$2(this)));
    }

    /**
     * Any failure ends here with the wait hidden. An exception that is not an NServiceException,
     * such as one a consumer throws inside the subscriber, shows its own message as NETWORK. A
     * service refusal carrying the NEED_REGISTER code hands back the stored mobile, while other
     * refusals pass their result code in that place.
     */
    void handleError(Throwable throwable) {
        view.showLoading(null, false);
        if (!(throwable instanceof NServiceException)) {
            view.showError(throwable.getMessage(), LoginError.NETWORK, null);
            return;
        }
        NServiceException e = (NServiceException) throwable;
        if (!e.isServiceError()) {
            view.showError(view.getActivity().getString(R.string.login_main_login_network_hint), LoginError.NETWORK, null);
        } else if (QuickBindActionImpl.NEED_REGISTER.equals(e.getModel().getResultCode())) {
            view.showError(e.getMessage(), LoginError.NEED_REGISTER, mobile);
        } else {
            view.showError(e.getMessage(), LoginError.REFUSED, e.getModel().getResultCode());
        }
    }

    /**
     * RxJava's CompositeDisposable also disposes anything added after this, so a sendCode or login
     * made later never reaches the view.
     */
    public void release() {
        disposables.dispose();
    }
}

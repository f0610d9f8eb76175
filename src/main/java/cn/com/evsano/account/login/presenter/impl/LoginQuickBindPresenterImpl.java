/*
 * Presenter for the one-tap login screen. It builds the carrier action with itself as the
 * callback, so phone info, token, login and registration results come back through the callback
 * methods and on to the view. Weibo and WeChat logins run beside it; the Weibo action is created
 * on first use and must get onActivityResult. Every success reports to the view, sets RESULT_OK
 * and finishes the activity, so the caller learns the login is done.
 */
package cn.com.evsano.account.login.presenter.impl;

import android.app.Activity;
import android.content.Intent;

import cn.com.evsano.account.R;
import cn.com.evsano.account.login.action.qucikbind.impl.QuickBindActionImpl;
import cn.com.evsano.account.login.action.wechat.impl.WechatLoginActionImpl;
import cn.com.evsano.account.login.action.weibo.impl.WeiboLoginActionImpl;
import cn.com.evsano.account.login.common.model.bean.LoginBean;
import cn.com.evsano.account.login.common.net.LoginHttpCore;
import cn.com.evsano.account.login.presenter.LoginQuickBindPresenter;
import cn.com.evsano.common.base.utils.ToastUtil;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Drives the one-tap login screen: asks the carrier for the number, loads the policy version,
 * logs in with the carrier's token and sends new numbers to registration. The result of the
 * registration (request 10010) or the profile (request 10001) ends the login.
 */
public class LoginQuickBindPresenterImpl implements LoginQuickBindPresenter, QuickBindActionImpl.Callback, WeiboLoginActionImpl.Callback {

    /**
     * Request codes whose RESULT_OK counts as a finished login in onActivityResult.
     */
    static final int REQUEST_ADD_PROFILE = 10001;
    static final int REQUEST_REGISTER = 10010;

    private final Activity activity;
    private final View view;
    private final QuickBindActionImpl quickBindAction;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until the first Weibo login or weiboAction call; onActivityResult skips it while null.
     */
    private WeiboLoginActionImpl weiboLoginAction;

    public LoginQuickBindPresenterImpl(Activity activity, View view) {
        this.activity = activity;
        this.view = view;
        this.quickBindAction = new QuickBindActionImpl(this);
    }

    @Override
    public void start() {
        quickBindAction.getPhoneInfo();
        // A failed policy request is only printed, so the view may never get onPolicyLoaded.
        disposables.add(LoginHttpCore.getPrivacyPolicy().subscribe(view::onPolicyLoaded, Throwable::printStackTrace));
    }

    @Override
    public void agreePolicy(int policyVersion) {
        // The reply is ignored and a failure is only printed; the caller is not told either way.
        disposables.add(LoginHttpCore.agreePrivacyPolicy(policyVersion).subscribe(o -> { }, Throwable::printStackTrace));
    }

    @Override
    public void getLoginToken(int maxTime) {
        // Progress is shown before the token request; the result arrives later in onToken.
        view.showProgress();
        quickBindAction.getLoginToken(maxTime);
    }

    @Override
    public void loginWithToken(String token, int policyVersion) {
        quickBindAction.loginWithToken(token, policyVersion);
    }

    @Override
    public void loginWithWechat() {
        // Any progress is hidden before the WeChat authorization starts.
        view.hideProgress();
        // the WeChat app authorizes; without it no request can go
        if (!new WechatLoginActionImpl(activity, null).authorize()) {
            ToastUtil.show(activity, R.string.account_wechat_not_installed);
        }
    }

    @Override
    public void loginWithWeibo() {
        // Goes through weiboAction so the same instance later gets onActivityResult.
        weiboAction().authorize();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded for every request code, before the login checks, so the Weibo authorization
        // can finish on its own result.
        if (weiboLoginAction != null) {
            weiboLoginAction.onActivityResult(requestCode, resultCode, data);
        }
        // A cancelled registration or profile keeps the screen open.
        if ((requestCode == REQUEST_REGISTER || requestCode == REQUEST_ADD_PROFILE) && resultCode == Activity.RESULT_OK) {
            view.onLoginSuccess();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void onPhoneInfo(int code, String info) {
        view.onQuickBindInfoResult(code, info);
    }

    @Override
    public void onToken(int code, String info) {
        view.onTokenResult(code, info);
    }

    /**
     * The shared success path for the carrier login and Weibo: the view is told, then the activity
     * closes with RESULT_OK.
     */
    @Override
    public void onLoginSuccess(LoginBean bean) {
        view.onLoginSuccess();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onNeedRegister(LoginBean bean) {
        // The number came from the carrier, not a third-party account, so registration is opened
        // without a union id.
        view.openRegister(bean.getMobile(), false);
    }

    @Override
    public void onLoginFailure(String message, String resultCode) {
        // The message is shown as a toast, and the view also gets it with the result code.
        ToastUtil.show(activity, message);
        view.onLoginFailure(message, resultCode);
    }

    /**
     * Created lazily and kept, so authorize and onActivityResult always reach the same instance.
     */
    WeiboLoginActionImpl weiboAction() {
        if (weiboLoginAction == null) {
            weiboLoginAction = new WeiboLoginActionImpl(activity, this);
        }
        return weiboLoginAction;
    }

    /** Logged in with Weibo. */
    @Override
    public void onLogin(LoginBean bean) {
        // Same as the carrier login success: view notified, RESULT_OK set, activity finished.
        onLoginSuccess(bean);
    }

    /** A new Weibo account: its profile is completed first (request 10001). */
    @Override
    public void onNeedProfile(String unionId, String accountToken) {
        view.openThirdAddProfile(unionId, accountToken);
    }

    @Override
    public void onError(String message) {
        // The view is told first, then the message is shown as a toast.
        view.onLoginError(message);
        ToastUtil.show(activity, message);
    }
}

/*
 * Runs the one-tap phone login screen. It creates a LoginQuickBindPresenterImpl, shows a progress
 * dialog and then waits for the presenter to call back through the View interface.
 * onQuickBindInfoResult fills in the phone number and protocol, and onTokenResult parses the token
 * JSON into a loginWithToken call. The success and failure callbacks hide the dialog, re-enable
 * the login button and report analytics. WeChat and Weibo logins are gated by checkPrivacyAgreed.
 * The host activity's type decides where success, third-party profile completion and the
 * other-login switch lead.
 */
package cn.com.evsano.account.login.ui.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.com.evsano.account.AccountAnalytics;
import cn.com.evsano.account.R;
import cn.com.evsano.account.base.utils.GsonCore;
import cn.com.evsano.account.login.common.model.bean.LoginPrivacyPolicyBean;
import cn.com.evsano.account.login.common.model.bean.LoginQuickBindBean;
import cn.com.evsano.account.login.common.model.bean.QuickBindConfigBean;
import cn.com.evsano.account.login.common.model.bean.QuickBindTokenBean;
import cn.com.evsano.account.login.presenter.LoginQuickBindPresenter;
import cn.com.evsano.account.login.presenter.impl.LoginQuickBindPresenterImpl;
import cn.com.evsano.account.login.ui.activity.LoginMainActivity;
import cn.com.evsano.account.login.ui.activity.LoginThirdAddProfileActivity;
import cn.com.evsano.account.login.ui.activity.NioUserRegisterActivity;
import cn.com.evsano.account.login.ui.view.LoginPolicyLayout;
import cn.com.evsano.account.utils.AccountUtils;
import cn.com.evsano.base.utils.ToastUtils;
import cn.com.evsano.common.base.utils.ResUtil;
import cn.com.evsano.country.code.CountryCodeManager;

import com.jakewharton.rxbinding2.view.RxView;
import com.nio.statistics.NioStats;
import com.nio.statistics.StatMap;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 一键登录绑定界面
 */

public class LoginQuickBindFragment extends AccountLifecycleFragment implements View.OnClickListener, LoginQuickBindPresenter.View {

    /**
     * Null until initPresenter runs from onViewCreated; the policy listener checks for null, while
     * onClick and onActivityResult call it directly.
     */
    private LoginQuickBindPresenter presenter;

    private Button wechatButton; //微信授权登录按钮
    private Button weiboButton; //微博授权登录按钮

    private ProgressDialog progressDialog; //通用菊花弹框
    private TextView otherLoginView; //其他登录方式入口
    private TextView loginButton; //登录按钮
    private TextView phoneText;  //页面填充的手机号码
    /**
     * Only a positive maxTime from the quick_bind_config argument replaces the default; zero or
     * less is ignored.
     */
    private int maxTime = 50; //默认为50，如果配置了该值就取配置的值
    private LoginQuickBindBean quickBindBean; //一键绑定信息（手机号码、协议）
    private QuickBindConfigBean configBean; //一键绑定配置
    private String token;  //保存拿到的token
    /**
     * Overwritten by onPolicyLoaded and sent with agreePolicy, loginWithToken and openRegister, so
     * each call uses whatever version was loaded at that moment.
     */
    private int policyVersion = 1;   //隐私政策声明和用户协议版本号
    private LoginPolicyLayout policyLayout;  //隐私政策声明和用户协议容器
    private RelativeLayout bottomLayout;  //底部布局，需要为底部虚拟键预留空间

    /**
     * Created when the field is initialised, before initViews attaches it to the login button.
     */
    View.OnClickListener loginClickListener = new LoginQuickBindFragment$1(this);

    // 供同包内的监听器类访问私有成员
    static void access$2600(LoginQuickBindFragment fragment, String buttonName) {
        fragment.trackButtonClick(buttonName);
    }

    /**
     * Calling this also shows the toast and the shake animation whenever the policy is not yet
     * agreed.
     */
    static boolean access$4400(LoginQuickBindFragment fragment) {
        return fragment.checkPrivacyAgreed();
    }

    /**
     * Exposes maxTime, which is either the configured limit or 50.
     */
    static int access$4600(LoginQuickBindFragment fragment) {
        return fragment.maxTime;
    }

    static LoginQuickBindPresenter access$5300(LoginQuickBindFragment fragment) {
        return fragment.presenter;
    }

    static TextView access$5400(LoginQuickBindFragment fragment) {
        return fragment.loginButton;
    }


    /**
     * 初始化所有控件
     *
     * @param rootView 跟节点View
     */
    private void initViews(View rootView) {

        wechatButton = rootView.findViewById(R.id.login_main_wechat_login_button);
        weiboButton = rootView.findViewById(R.id.login_main_weibo_login_button);
        wechatButton.setOnClickListener(this);
        weiboButton.setOnClickListener(this);
        loginButton = rootView.findViewById(R.id.login_main_login_button);
        phoneText = rootView.findViewById(R.id.login_main_login_phone_edit);
        otherLoginView = rootView.findViewById(R.id.other_login);
        policyLayout = rootView.findViewById(R.id.pl_login_policy);
        loginButton.setOnClickListener(loginClickListener);
        // Throttled to one switch per second; the switch runs before the context check, so a
        // detached fragment skips only the tracking.
        RxView.clicks(otherLoginView).throttleFirst(1, TimeUnit.SECONDS).subscribe(obj -> {
            returnToLoginMain();
            Context context = getContext();
            if (context == null) return;
            trackButtonClick(ResUtil.getString(context, R.string.account_login_other_phone));
        });
        // Only checking the box, not unchecking it, records agreement, using the current
        // policyVersion, which is 1 until onPolicyLoaded runs.
        policyLayout.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked && presenter != null) {
                presenter.agreePolicy(policyVersion);
            }
        });
        bottomLayout = rootView.findViewById(R.id.bottom_layout);

    }

    /**
     * 切换到其他登录方式
     */
    private void returnToLoginMain() {

        FragmentActivity parent = getActivity();
        // A finishing or destroyed host, or any host other than LoginMainActivity, makes this a
        // no-op.
        if (parent != null && !parent.isFinishing() && !parent.isDestroyed()) {
            if (parent instanceof LoginMainActivity) {
                ((LoginMainActivity) parent).switchToOtherLogin();
            }
        }
    }

    /**
     * 登录结果跟踪上报策略
     *
     * @param isSuccess      是否登录成功
     * @param failureMessage 登录失败信息
     * @param failureReason  登录失败原因
     */
    private void trackLoginResult(boolean isSuccess, String failureMessage, String failureReason) {
        // Analytics must not break the login flow, so any exception while building or sending the
        // event is only printed.
        try {
            Context context = getContext();
            if (context == null) return;
            Map<String, Object> map = new HashMap<>();
            map.put("login_type", ResUtil.getString(context, R.string.login_content));
            map.put("is_success", isSuccess);
            // Empty strings are left out, so the success call from onLoginSuccess, which passes ""
            // twice, sends only login_type and is_success.
            if (!TextUtils.isEmpty(failureMessage)) {
                map.put("failure_message", failureMessage);
            }
            if (!TextUtils.isEmpty(failureReason)) {
                map.put("failure_reason", failureReason);
            }
            AccountAnalytics.track(context, "LogInResult", map);
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }


    /**
     * 点击跟踪上报
     *
     * @param buttonName 按钮名称
     */
    private void trackButtonClick(String buttonName) {
        try {
            Context context = getContext();
            if (context == null) return;
            Map<String, Object> map = new HashMap<>();
            map.put("button_name", buttonName);
            AccountAnalytics.track(context, "LogInClick", map);
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * 支持沉浸式登陆，适配底部虚拟键
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setupWindow() {
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        Window window = activity.getWindow();
        if (window == null) return;
        // The layout-fullscreen and hide-navigation flags let content draw under the now
        // transparent navigation bar, and the padding below keeps the bottom controls above it.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        window.setNavigationBarColor(Color.TRANSPARENT);
        int height = AccountUtils.getNavigationBarHeight(activity);
        // A height of zero, meaning no on-screen navigation bar, leaves the bottom padding
        // unchanged.
        if (height > 0)
            bottomLayout.setPadding(0, 0, 0, height);
    }

    /**
     * 初始化presenter并显示菊花
     */
    private void initPresenter() {
        // The presenter and dialog must exist before showProgress and start; readQuickBindConfig
        // runs before start, so maxTime and configBean are set before the presenter begins.
        presenter = new LoginQuickBindPresenterImpl(getActivity(), this);
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(ResUtil.getString(getContext(), R.string.account_please_wait));
        // The spinner stays up until a presenter callback such as onQuickBindInfoResult,
        // onLoginError or a token failure hides it.
        showProgress();
        readQuickBindConfig(); //尝试读取配置
        presenter.start();

    }


    /**
     * 尝试读取配置，如果存在则生效
     */
    private void readQuickBindConfig() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            configBean = bundle.getParcelable("quick_bind_config");
            // For example, a configured maxTime of 30 replaces 50, while 0, a missing config or
            // missing arguments keep 50.
            if (configBean != null && configBean.getMaxTime() > 0) {
                maxTime = configBean.getMaxTime();
            }
        }
    }

    private boolean checkPrivacyAgreed() {
        // Returns true silently when agreed; otherwise it toasts and shakes the policy layout, so
        // callers only need to stop on false.
        if (policyLayout.isAgreed()) {
            return true;
        } else {
            ToastUtils.show(getContext(), R.string.account_agree_privacy_agreement);
            policyLayout.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_transla_nio_privacy));
            return false;
        }
    }

    @Override
    public void onLoginSuccess() {
        hideProgress();
        // Always passes true here; only a live LoginMainActivity host reacts.
        setMainLoading(true);
        trackSignUpStep("success");
        trackLoginResult(true, "", "");
    }

    @Override
    public void onQuickBindInfoResult(int resultCode, String info) {
        if (getContext() == null) return;
        hideProgress();
        // Only result code 1022 with non-empty info is parsed; any other code shows the default
        // protocol and leaves the phone field as it was.
        if (resultCode == 1022 && !TextUtils.isEmpty(info)) {
            try {
                Type type = new LoginQuickBindFragment$2(this).getType();
                quickBindBean = GsonCore.fromJson(info, type);
                // A bean without a number returns early, leaving the login button and policy
                // layout untouched; a parse exception is swallowed with the same effect.
                if (quickBindBean == null || TextUtils.isEmpty(quickBindBean.getNumber())) {
                    return;
                }
                loginButton.setEnabled(true);
                String phone = quickBindBean.getNumber();
                String protocolName = quickBindBean.getProtocolName();
                String protocolUrl = quickBindBean.getProtocolUrl();
                // The number always gets a fixed +86 prefix, matching applyCountryCode("86") in
                // onViewCreated; for example, 13800000000 shows as "+86 13800000000".
                phoneText.setText("+86 " + phone);
                policyLayout.setVisibility(View.VISIBLE);
                policyLayout.setProtocol(protocolName, protocolUrl);
            } catch (Exception ignore) {
            }
        } else {
            policyLayout.setVisibility(View.VISIBLE);
            policyLayout.showDefaultProtocol();
        }
    }

    @Override
    public void onPolicyLoaded(LoginPrivacyPolicyBean policyBean) {
        if (policyBean == null) return;
        // A null bean keeps the previous version, which starts at 1.
        policyVersion = policyBean.getVersion();
    }

    @Override
    public void onLoginError(String error) {
        hideProgress();
    }

    @Override
    public void openThirdAddProfile(String unionId, String accountToken) {
        hideProgress();
        FragmentActivity activity = getActivity();
        // A finishing or destroyed host skips navigation, but the dialog has already been hidden.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        // On the login screen the account adds its phone first, then its profile.
        if (activity instanceof cn.com.evsano.account.login.ui.activity.LoginMainActivity) {
            ((cn.com.evsano.account.login.ui.activity.LoginMainActivity) activity).showThirdQuickBind(unionId, accountToken);
            return;
        }
        // Other hosts open the profile activity directly with the phone and config beans gathered
        // here; quickBindBean is still null if the number lookup never succeeded.
        LoginThirdAddProfileActivity.start(activity, unionId, accountToken, quickBindBean, configBean, 10001);
    }

    @Override
    public void openRegister(String phone, boolean hasUnionId) {
        hideProgress();
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        // Re-enabled before leaving, so the button works again if the user comes back from
        // registration.
        loginButton.setEnabled(true);
        NioUserRegisterActivity.start(activity, phone, policyVersion, hasUnionId, "quick_phone", 10010);
    }

    @Override
    public void setMainLoading(boolean hasUnionId) {
        Activity activity = getActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing() || !(activity instanceof LoginMainActivity)) {
            return;
        }
        ((LoginMainActivity) activity).setMainLoading(hasUnionId);
    }

    @Override
    public void triggerLogin() {
        // Simulates a tap so the same loginClickListener path runs as for a real click.
        loginButton.performClick();
    }

    @Override
    public void onTokenResult(int resultCode, String tokenInfo) {

        Context context = getContext();
        if (context == null) return;
        // Only code 1000 with non-empty JSON goes on; every failure path hides the dialog and
        // shows the same failure toast.
        if (resultCode == 1000 && !TextUtils.isEmpty(tokenInfo)) {
            try {
                Type type = new LoginQuickBindFragment$3(this).getType();
                QuickBindTokenBean tokenBean = GsonCore.fromJson(tokenInfo, type);
                if (tokenBean == null || TextUtils.isEmpty(tokenBean.getToken())) {
                    ToastUtils.show(context, R.string.account_quick_bind_failed_tips);
                    hideProgress();
                    return;
                }
                // The token is kept and sent with the current policyVersion; the dialog stays up
                // until a login callback hides it.
                this.token = tokenBean.getToken();
                presenter.loginWithToken(token, policyVersion);
            } catch (Exception ignore) {
                ignore.printStackTrace();
                hideProgress();
                ToastUtils.show(context, R.string.account_quick_bind_failed_tips);
            }
        } else {
            hideProgress();
            ToastUtils.show(context, R.string.account_quick_bind_failed_tips);
        }
    }

    @Override
    public void onLoginFailure(String errorMessage, String errorCode) {
        hideProgress();
        // Login is re-enabled for a retry, and errorCode is reported as the failure reason.
        loginButton.setEnabled(true);
        trackSignUpStep("fail");
        trackLoginResult(false, errorMessage, errorCode);
    }

    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }

    @Override
    public void showProgress() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded unfiltered, and the presenter decides which request codes
        // matter.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        Context context = getContext();
        // A detached fragment still reports the click to the Sensors Data helper before returning.
        if (context == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (v.getId() == R.id.login_main_wechat_login_button) {
            // Progress shows only after the privacy check passes, so a refusal leaves the screen
            // idle.
            if (checkPrivacyAgreed()) {
                showProgress();
                presenter.loginWithWechat();
                trackButtonClick(ResUtil.getString(context, R.string.login_bind_main_wechat_dinder));
            }
        } else if (v.getId() == R.id.login_main_weibo_login_button) {
            if (checkPrivacyAgreed()) {
                showProgress();
                presenter.loginWithWeibo();
                trackButtonClick(ResUtil.getString(context, R.string.login_bind_main_weibo_binder));
            }
        }
        // Every click is reported, whether or not a login started.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_quick_bind, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        initPresenter();
        // Fixes the country code to 86, matching the +86 prefix shown before the phone number.
        applyCountryCode("86");
        NioStats.trackEvent(getContext(), "sign_up_flow",
                new StatMap().add("step", "begin").add("get_phone_number", "null"));
        // Runs last because it pads bottomLayout, which initViews binds.
        setupWindow();
    }

    /**
     * 应用中国手机号
     *
     * @param countryCode 国家码
     */
    private void applyCountryCode(String countryCode) {
        try {
            // Failures are printed and ignored so the screen still opens.
            CountryCodeManager.getInstance(getContext()).setCountryCode(countryCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 埋点
     *
     * @param stepAction 步骤
     */
    private void trackSignUpStep(String stepAction) {
        Context context = getContext();
        if (context == null) return;
        // Each result step is tagged as a quick_phone login with get_phone_number "true", unlike
        // the "begin" event in onViewCreated, which sends "null".
        NioStats.trackEvent(
                context,
                "sign_up_flow",
                new StatMap()
                        .add("step", stepAction)
                        .add("way", "quick_phone")
                        .add("type", "login")
                        .add("get_phone_number", "true")
        );
    }

}

/*
 * Shows the device's phone number from OneTapLogin and binds it to a third-party account through
 * ThirdLoginRegisterQuickBindPresenterImpl, built from the "union_id" and "account_token"
 * arguments. The number is requested as soon as the view exists. useOtherPhone asks the
 * LoginMainActivity host to switch to the SMS screen with the same ids; this happens when the
 * number cannot be had, when the other-phone link is tapped, or when a token cannot be used. The
 * bind button requests a token, and onTokenResult passes a usable one to presenter.quickBind; the
 * presenter's loading calls disable and re-enable that button.
 */
package cn.com.evsano.account.login.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.chuanglan.shanyan_sdk.OneTapLogin;

import java.lang.reflect.Type;

import cn.com.evsano.account.R;
import cn.com.evsano.account.base.utils.GsonCore;
import cn.com.evsano.account.login.common.model.bean.LoginPrivacyPolicyBean;
import cn.com.evsano.account.login.common.model.bean.LoginQuickBindBean;
import cn.com.evsano.account.login.common.model.bean.QuickBindTokenBean;
import cn.com.evsano.account.login.common.model.bean.UserProfileBean;
import cn.com.evsano.account.login.presenter.ThirdLoginRegisterQuickBindPresenter;
import cn.com.evsano.account.login.presenter.impl.ThirdLoginRegisterQuickBindPresenterImpl;
import cn.com.evsano.account.login.ui.activity.LoginMainActivity;
import cn.com.evsano.common.base.utils.ToastUtil;

/**
 * A third-party account adds the phone in the device by the carrier's one-tap token; without the
 * carrier's number the host offers the SMS code way (LoginThirdAddPhoneFragment). Hosted by
 * LoginMainActivity; args "union_id" and "account_token".
 */
public class LoginThirdQuickBindFragment extends Fragment implements ThirdLoginRegisterQuickBindPresenter.View {

    /**
     * Result code for a successful getPhoneInfo; CODE_TOKEN_SUCCESS below holds the same value for
     * getLoginToken.
     */
    static final int CODE_SUCCESS = 1000;
    static final int CODE_TOKEN_SUCCESS = 1000;

    private TextView phoneText;
    private View bindButton;
    private ThirdLoginRegisterQuickBindPresenter presenter;

    public static LoginThirdQuickBindFragment newInstance(String unionId, String accountToken) {
        Bundle args = new Bundle();
        args.putString("union_id", unionId);
        args.putString("account_token", accountToken);
        LoginThirdQuickBindFragment fragment = new LoginThirdQuickBindFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_third_quick_bind, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        phoneText = view.findViewById(R.id.third_quick_bind_phone);
        bindButton = view.findViewById(R.id.third_quick_bind_button);
        presenter = new ThirdLoginRegisterQuickBindPresenterImpl(this, requireArguments().getString("union_id"),
                requireArguments().getString("account_token"));
        // Each tap starts a new token request, and the answer goes to onTokenResult.
        bindButton.setOnClickListener(v -> OneTapLogin.getInstance().getLoginToken(30, this::onTokenResult));
        view.findViewById(R.id.third_quick_bind_other).setOnClickListener(v -> useOtherPhone());
        // Started on every view creation; any code other than CODE_SUCCESS switches straight to
        // the SMS screen without a message.
        OneTapLogin.getInstance().getPhoneInfo((code, info) -> {
            if (code == CODE_SUCCESS) {
                // Parsed with the class directly; showQuickBind uses only the bean's number.
                LoginQuickBindBean number = GsonCore.fromJson(info, LoginQuickBindBean.class);
                showQuickBind(null, null, number, ThirdLoginRegisterQuickBindPresenter.LOGIN_TYPE_THIRD);
            } else {
                useOtherPhone();
            }
        });
    }

    /** The carrier's token: parsed, it binds the number. */
    void onTokenResult(int code, String tokenInfo) {
        // Three cases fall through to the failure toast and the switch: a code other than 1000, an
        // empty answer, or JSON whose token is empty or absent. For example, code 1000 with a body
        // lacking a token ends in the toast, not in quickBind.
        if (code == CODE_TOKEN_SUCCESS && !TextUtils.isEmpty(tokenInfo)) {
            Type type = new LoginThirdQuickBindFragment$3(this).getType();
            QuickBindTokenBean tokenBean = GsonCore.fromJson(tokenInfo, type);
            if (tokenBean != null && !TextUtils.isEmpty(tokenBean.getToken())) {
                // Only the token string goes to the presenter, and the return skips the failure
                // path.
                presenter.quickBind(tokenBean.getToken());
                return;
            }
        }
        showErrorToast(code, getString(R.string.account_quick_bind_failed_tips));
        useOtherPhone();
    }

    /** The SMS code way instead. */
    void useOtherPhone() {
        Activity activity = getActivity();
        // Only a LoginMainActivity host can switch, so under any other host the call does nothing.
        // The same ids are passed so that the SMS screen binds the same account.
        if (activity instanceof LoginMainActivity) {
            ((LoginMainActivity) activity).showThirdAddPhone(requireArguments().getString("union_id"),
                    requireArguments().getString("account_token"));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A REQUEST_ADD_PROFILE result with RESULT_OK ends the login; other results are ignored.
        if (requestCode == ThirdLoginRegisterQuickBindPresenterImpl.REQUEST_ADD_PROFILE && resultCode == Activity.RESULT_OK) {
            finishView();
        }
    }

    @Override
    public void showLoading() {
        // While loading, the bind button stays disabled, so it cannot start another token request
        // until hideLoading.
        bindButton.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        bindButton.setEnabled(true);
    }

    @Override
    public void showQuickBind(String name, UserProfileBean userProfile, LoginQuickBindBean loginQuickBind, int loginType) {
        // A null bean clears the number text.
        phoneText.setText(loginQuickBind == null ? null : loginQuickBind.getNumber());
    }

    @Override
    public void showErrorDialog(int code, String message) {
        showErrorToast(code, message);
    }

    @Override
    public void showErrorToast(int code, String message) {
        if (getContext() != null) {
            ToastUtil.show(getContext(), message);
        }
    }

    @Override
    public void showMessage(String title, String message) {
        // Plain messages use the toast path with code 0; showErrorToast never displays the code.
        showErrorToast(0, message);
    }

    @Override
    public void showPrivacyPolicy(LoginPrivacyPolicyBean loginPrivacyPolicyBean) {
    }

    @Override
    public void finishView() {
        Activity activity = getActivity();
        // Unlike the SMS screen, a host other than LoginMainActivity is left open.
        if (activity instanceof LoginMainActivity) {
            ((LoginMainActivity) activity).finishLogin();
        }
    }

    @Override
    public void setBindButtonEnabled(String phone, boolean isEnabled) {
        bindButton.setEnabled(isEnabled);
    }

    @Override
    public void onDestroyView() {
        // Released with each view; onViewCreated builds a new one.
        presenter.release();
        super.onDestroyView();
    }
}

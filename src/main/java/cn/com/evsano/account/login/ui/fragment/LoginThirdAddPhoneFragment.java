/*
 * Collects a phone number and an SMS code for an account signed in through a third party, and
 * delegates every request to ThirdLoginRegisterQuickBindPresenterImpl, built from the "union_id"
 * and "account_token" arguments. Next is handled by a separate listener that reads this fragment
 * through the static getters; the bind button sends the typed number together with the code. The
 * presenter answers through the View methods: a loading dialog, toasts, revealing the code field,
 * enabling Next and ending the login. The presenter is released and the dialog closed together
 * with the view.
 */
package cn.com.evsano.account.login.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import cn.com.evsano.account.AccountAnalytics;
import cn.com.evsano.account.R;
import cn.com.evsano.account.login.common.model.bean.LoginPrivacyPolicyBean;
import cn.com.evsano.account.login.common.model.bean.LoginQuickBindBean;
import cn.com.evsano.account.login.common.model.bean.UserProfileBean;
import cn.com.evsano.account.login.presenter.ThirdLoginRegisterQuickBindPresenter;
import cn.com.evsano.account.login.presenter.impl.ThirdLoginRegisterQuickBindPresenterImpl;
import cn.com.evsano.account.login.ui.activity.LoginMainActivity;
import cn.com.evsano.account.login.ui.view.LoginPolicyLayout;
import cn.com.evsano.common.base.utils.ToastUtil;
import cn.com.evsano.country.code.CountryCodeManager;

/**
 * A third-party account adds its phone: the number (with the policy agreed) gets an SMS code, and
 * the code binds it. Hosted by LoginMainActivity; args "union_id" and "account_token".
 */
public class LoginThirdAddPhoneFragment extends Fragment implements ThirdLoginRegisterQuickBindPresenter.View {

    private EditText phoneEdit;
    private EditText codeEdit;
    private View codeLayout;
    private TextView nextButton;
    private LoginPolicyLayout policyLayout;
    private ThirdLoginRegisterQuickBindPresenter presenter;
    private ProgressDialog progressDialog;

    /**
     * The arguments are the only way the two ids reach the presenter, so the fragment must be
     * created here or given the same two keys.
     */
    public static LoginThirdAddPhoneFragment newInstance(String unionId, String accountToken) {
        Bundle args = new Bundle();
        args.putString("union_id", unionId);
        args.putString("account_token", accountToken);
        LoginThirdAddPhoneFragment fragment = new LoginThirdAddPhoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // for the Next listener in this package
    static String getPhoneNumber(LoginThirdAddPhoneFragment fragment) {
        // The bind button also reads the number through this method, so both paths use the trimmed
        // value.
        return fragment.phoneEdit.getText().toString().trim();
    }

    static LoginPolicyLayout getPolicyLayout(LoginThirdAddPhoneFragment fragment) {
        return fragment.policyLayout;
    }

    static String getCountryCode(LoginThirdAddPhoneFragment fragment) {
        // Read from the CountryCodeManager instance on every call, not cached; the area-code label
        // in onViewCreated shows the same value.
        return CountryCodeManager.getInstance(fragment.requireContext()).getCountryCode();
    }

    static TextView getNextButton(LoginThirdAddPhoneFragment fragment) {
        return fragment.nextButton;
    }

    static ThirdLoginRegisterQuickBindPresenter getPresenter(LoginThirdAddPhoneFragment fragment) {
        return fragment.presenter;
    }

    static void trackButtonClick(LoginThirdAddPhoneFragment fragment, String buttonName) {
        Context context = fragment.getContext();
        // A detached fragment has no context, so the click is not tracked.
        if (context == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("button_name", buttonName);
        // Sent as the event "LogInClick" with the single property button_name.
        AccountAnalytics.track(context, "LogInClick", map);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_third_add_phone, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        phoneEdit = view.findViewById(R.id.third_add_phone_edit);
        codeEdit = view.findViewById(R.id.third_add_phone_code_edit);
        codeLayout = view.findViewById(R.id.third_add_phone_code_layout);
        nextButton = view.findViewById(R.id.third_add_phone_next);
        policyLayout = view.findViewById(R.id.pl_login_policy);
        ((TextView) view.findViewById(R.id.third_add_phone_country_code))
                .setText(getString(R.string.account_text_area_code, getCountryCode(this)));
        // A new presenter is created for every view and released in onDestroyView, so each view
        // has its own; requireArguments() throws when no arguments were set.
        presenter = new ThirdLoginRegisterQuickBindPresenterImpl(this, requireArguments().getString("union_id"),
                requireArguments().getString("account_token"));
        nextButton.setOnClickListener(new LoginThirdAddPhoneFragment$2(this));
        view.findViewById(R.id.third_add_phone_bind).setOnClickListener(v -> {
            String code = codeEdit.getText().toString().trim();
            // An empty code sends nothing and shows nothing. Otherwise the presenter gets the
            // trimmed number and the code together.
            if (!code.isEmpty()) {
                presenter.bindPhone(getPhoneNumber(this), code);
            }
        });
        // The policy answer only triggers showPrivacyPolicy, which ignores the bean's content and
        // shows the default protocol.
        presenter.loadPrivacyPolicy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A REQUEST_ADD_PROFILE result with RESULT_OK ends the login here too; other results leave
        // the screen open.
        if (requestCode == ThirdLoginRegisterQuickBindPresenterImpl.REQUEST_ADD_PROFILE && resultCode == Activity.RESULT_OK) {
            finishView();
        }
    }

    @Override
    public void showLoading() {
        // One dialog per fragment, created on first use and reused by later calls.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage(getString(R.string.account_please_wait));
        }
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing when the dialog was never created or is already closed, so onDestroyView
        // can call it unconditionally.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showQuickBind(String name, UserProfileBean userProfile, LoginQuickBindBean loginQuickBind, int loginType) {
        // the carrier's number is offered by LoginThirdQuickBindFragment, not here
    }

    @Override
    public void showErrorDialog(int code, String message) {
        // This screen has no dialog: errors meant for a dialog also show as a toast.
        showErrorToast(code, message);
    }

    @Override
    public void showErrorToast(int code, String message) {
        // The code argument is not displayed; with no context the message is dropped.
        if (getContext() != null) {
            ToastUtil.show(getContext(), message);
        }
    }

    /** The code was sent: it can be entered. */
    @Override
    public void showMessage(String title, String message) {
        // The code field is made visible and focused so the code can be typed at once, and the
        // presenter's message shows as a toast.
        codeLayout.setVisibility(View.VISIBLE);
        codeEdit.requestFocus();
        ToastUtil.show(requireContext(), message);
    }

    @Override
    public void showPrivacyPolicy(LoginPrivacyPolicyBean loginPrivacyPolicyBean) {
        policyLayout.showDefaultProtocol();
    }

    /** The phone is added and its account logged in: the login ends. */
    @Override
    public void finishView() {
        Activity activity = getActivity();
        // A LoginMainActivity host ends the whole login, any other host is simply finished, and a
        // detached fragment does nothing.
        if (activity instanceof LoginMainActivity) {
            ((LoginMainActivity) activity).finishLogin();
        } else if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void setBindButtonEnabled(String phone, boolean isEnabled) {
        // The phone argument is not used; only the enabled state of Next follows the presenter.
        nextButton.setEnabled(isEnabled);
    }

    @Override
    public void onDestroyView() {
        // The presenter is released first, then any open dialog is closed so it does not outlive
        // the view.
        presenter.release();
        hideLoading();
        super.onDestroyView();
    }
}

package cn.com.evsano.account.login.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import cn.com.evsano.account.R;
import cn.com.evsano.account.login.action.BaseView;
import cn.com.evsano.account.login.action.LoginError;
import cn.com.evsano.account.login.common.model.bean.QuickBindConfigBean;
import cn.com.evsano.account.login.presenter.LoginMainPresenter;
import cn.com.evsano.account.login.presenter.impl.LoginMainPresenterImpl;
import cn.com.evsano.account.login.ui.fragment.LoginQuickBindFragment;
import cn.com.evsano.account.login.ui.fragment.LoginThirdAddPhoneFragment;
import cn.com.evsano.account.login.ui.fragment.LoginThirdQuickBindFragment;
import cn.com.evsano.common.base.activity.CommonBaseActivity;
import cn.com.evsano.common.base.utils.ToastUtil;

/**
 * The main login screen, the app's launcher: the one-tap login when it is offered, else the phone
 * number login.
 */
public class LoginMainActivity extends CommonBaseActivity implements BaseView {

    private View quickBindContainer;
    private View phoneLayout;
    private View loading;
    private View nextButton;
    private View codeLayout;
    private EditText codeEdit;
    private LoginMainPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_main);
        quickBindContainer = findViewById(R.id.login_main_quick_bind_container);
        phoneLayout = findViewById(R.id.login_main_phone_layout);
        loading = findViewById(R.id.login_main_loading);
        nextButton = findViewById(R.id.login_main_next_button);
        codeLayout = findViewById(R.id.login_main_code_layout);
        codeEdit = findViewById(R.id.login_main_code_edit);
        findViewById(R.id.login_main_close).setOnClickListener(new LoginMainActivity$$Lambda$0(this));
        presenter = new LoginMainPresenterImpl(this);
        EditText phoneEdit = findViewById(R.id.login_main_phone_edit);
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                presenter.onPhoneNumberChanged(s.toString());
            }
        });
        findViewById(R.id.login_main_country_code).setOnClickListener(v -> ((LoginMainPresenterImpl) presenter).pickCountryCode());
        nextButton.setEnabled(false);
        nextButton.setOnClickListener(v -> presenter.onLoginTypeSelected(LoginMainPresenter.LOGIN_TYPE_PHONE));
        findViewById(R.id.login_main_code_login_button).setOnClickListener(v -> presenter.onVerifyCode(codeEdit.getText().toString()));
        presenter.onAttach();
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    /**
     * The close button: leaves the login.
     */
    void a(View view) {
        finish();
    }

    /**
     * Shows the one-tap login, with the server's settings for it.
     */
    public void showQuickBind(QuickBindConfigBean config) {
        if (getSupportFragmentManager().findFragmentById(R.id.login_main_quick_bind_container) == null) {
            Bundle args = new Bundle();
            args.putParcelable(LoginMainPresenterImpl.QUICK_BIND_CONFIG, config);
            LoginQuickBindFragment fragment = new LoginQuickBindFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.login_main_quick_bind_container, fragment).commitNow();
        }
        phoneLayout.setVisibility(View.GONE);
        quickBindContainer.setVisibility(View.VISIBLE);
    }

    /**
     * An account made by a third-party login adds its phone: first by the carrier's one-tap number.
     */
    public void showThirdQuickBind(String unionId, String accountToken) {
        showInContainer(LoginThirdQuickBindFragment.newInstance(unionId, accountToken), true);
    }

    /**
     * An account made by a third-party login adds its phone by an SMS code.
     */
    public void showThirdAddPhone(String unionId, String accountToken) {
        // also asked from a fragment's start, while a transaction runs: not at once
        showInContainer(LoginThirdAddPhoneFragment.newInstance(unionId, accountToken), false);
    }

    private void showInContainer(Fragment fragment, boolean now) {
        if (isFinishing()) {
            return;
        }
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.login_main_quick_bind_container, fragment);
        if (now) {
            transaction.commitNow();
        } else {
            transaction.commit();
        }
        phoneLayout.setVisibility(View.GONE);
        quickBindContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves the one-tap login for the phone number login.
     */
    public void switchToOtherLogin() {
        quickBindContainer.setVisibility(View.GONE);
        phoneLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows or hides the loading over the screen while a login completes.
     */
    public void setMainLoading(boolean show) {
        loading.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showCountryCode(String countryCode) {
        ((android.widget.TextView) findViewById(R.id.login_main_country_code)).setText(getString(R.string.account_text_area_code, countryCode));
    }

    public void setNextEnabled(boolean enabled) {
        nextButton.setEnabled(enabled);
    }

    /** The code was sent: it can be entered. */
    public void showCodeInput() {
        codeLayout.setVisibility(View.VISIBLE);
        codeEdit.requestFocus();
    }

    public void openRegister(String mobile, int policyVersion, int requestCode) {
        NioUserRegisterActivity.start(this, mobile, policyVersion, false, "phone", requestCode);
    }

    /** The login went through: the screen closes with RESULT_OK. */
    public void finishLogin() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The one-tap login starts its screens from this activity: their results go on to it.
        Fragment quickBind = getSupportFragmentManager().findFragmentById(R.id.login_main_quick_bind_container);
        if (quickBind != null && quickBindContainer.getVisibility() == View.VISIBLE) {
            quickBind.onActivityResult(requestCode, resultCode, data);
        } else {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showToast(String message) {
        ToastUtil.show(this, message);
    }

    @Override
    public void showError(String message, LoginError error, String detail) {
        if (error == LoginError.NEED_REGISTER) {
            ((LoginMainPresenterImpl) presenter).openRegister(detail);
        } else {
            showToast(message);
        }
    }

    @Override
    public void showLoading(String message, boolean show) {
        setMainLoading(show);
    }
}

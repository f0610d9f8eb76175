package cn.com.evsano.account.login.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.evsano.account.R;
import cn.com.evsano.account.login.LoginInnerInfoHelper;
import cn.com.evsano.account.login.common.net.LoginHttpCore;
import cn.com.evsano.account.utils.AccountUtils;
import cn.com.evsano.common.base.activity.CommonBaseActivity;
import cn.com.evsano.common.base.utils.ToastUtil;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Registers a number that has no account yet, with a nickname, under the policy version agreed
 * to; the new account is logged in and goes on to its profile task, and the screen closes with
 * RESULT_OK.
 */
public class NioUserRegisterActivity extends CommonBaseActivity {

    private final CompositeDisposable disposables = new CompositeDisposable();
    private EditText nicknameEdit;
    private View registerButton;
    private String phone;
    private int policyVersion;

    public static void start(Activity activity, String phone, int policyVersion, boolean hasUnionId, String sourceWay, int requestCode) {
        Intent intent = new Intent(activity, NioUserRegisterActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("policy_version", policyVersion);
        intent.putExtra("has_union_id", hasUnionId);
        intent.putExtra("source_way", sourceWay);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nio_user_register);
        phone = getIntent().getStringExtra("phone");
        policyVersion = getIntent().getIntExtra("policy_version", 1);
        ((TextView) findViewById(R.id.register_phone)).setText(phone);
        nicknameEdit = findViewById(R.id.register_nickname_edit);
        registerButton = findViewById(R.id.register_button);
        registerButton.setOnClickListener(new NioUserRegisterActivity$$Lambda$0(this));
    }

    /**
     * The register button: an empty or emoji nickname is refused before any request.
     */
    void a(View view) {
        String nickname = nicknameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            ToastUtil.show(this, R.string.account_connot_name_empty);
            return;
        }
        if (AccountUtils.containsEmoji(nickname)) {
            ToastUtil.show(this, R.string.account_connot_input_emoji);
            return;
        }
        registerButton.setEnabled(false);
        disposables.add(LoginHttpCore.register(phone, nickname, policyVersion)
                .doOnNext(LoginInnerInfoHelper::saveLoginInfo)
                .subscribe(bean -> {
                    NioUserTaskActivity.start(this, getIntent().getStringExtra("source_way"));
                    setResult(RESULT_OK);
                    finish();
                }, e -> {
                    registerButton.setEnabled(true);
                    ToastUtil.show(this, e.getMessage());
                }));
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }
}
